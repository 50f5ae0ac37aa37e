/*
 * Response message that holds a list of LocationPayment entries, filled from JSON under the
 * payments key and passed between Android components as a Parcel. Writing and reading both use
 * getPayments, which swaps a null list for an empty one, so a response read from a Parcel always
 * has a list. The superclass's fields come first on both sides.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class PaymentsReceivedResponse extends Response implements Parcelable {

    @SerializedName("payments")
    protected ArrayList<LocationPayment> payments;

    public PaymentsReceivedResponse() {}

    /**
     * Stores a new empty list when the field is null, so the result can be added to at once.
     * equals, hashCode and toString use the field directly, so a null list and an empty list
     * differ until this has been called.
     */
    public ArrayList getPayments() {
        if (payments == null)
            payments = new ArrayList<>();
        return payments;
    }

    /* Parcelable */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(this.getPayments());
    }

    protected PaymentsReceivedResponse(Parcel in) {
        super(in);
        // Reads the entries into the list that getPayments creates, after the superclass's fields,
        // matching the write order.
        in.readTypedList(this.getPayments(), LocationPayment.CREATOR);
    }

    public static final Parcelable.Creator<PaymentsReceivedResponse> CREATOR = new Parcelable.Creator<PaymentsReceivedResponse>() {
        @Override
        public PaymentsReceivedResponse createFromParcel(Parcel source) {
            return new PaymentsReceivedResponse(source);
        }

        @Override
        public PaymentsReceivedResponse[] newArray(int size) {
            return new PaymentsReceivedResponse[size];
        }
    };

    /* Object lifecycle utilities */

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PaymentsReceivedResponse other = (PaymentsReceivedResponse) obj;
        if (payments == null) {
            if (other.payments != null)
                return false;
        } else if (!payments.equals(other.payments))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null list adds 0, so the sum is 31 plus super.hashCode().
        result = prime * result + ((payments == null) ? 0 : payments.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentsReceivedResponse [payments= " + payments + "]";
    }
}

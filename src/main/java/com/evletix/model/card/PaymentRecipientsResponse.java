/*
 * Response message that holds a list of PaymentRecipient entries, filled from JSON under the
 * paymentRecipients key and passed between Android components as a Parcel. Both Parcel directions
 * go through getPaymentRecipients, which turns a null list into an empty one, so the list is never
 * null after a round trip. The superclass's fields are written and read before the list, and the
 * two sides must keep that order.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class PaymentRecipientsResponse extends Response implements Parcelable {

    @SerializedName("paymentRecipients")
    protected ArrayList<PaymentRecipient> paymentRecipients;

    public PaymentRecipientsResponse() {}

    /**
     * On the first call with a null field, this creates and stores an empty list, so callers can
     * add to the returned list directly. equals and hashCode read the field itself, so a null list
     * and an empty list compare unequal until this getter has run.
     */
    public ArrayList getPaymentRecipients() {
        if (paymentRecipients == null)
            paymentRecipients = new ArrayList<>();
        return paymentRecipients;
    }

    /* Parcelable */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // writeTypedList writes the size and then each entry, so an empty list is written as a
        // count of zero.
        parcel.writeTypedList(this.getPaymentRecipients());
    }

    /**
     * Reads in the same order writeToParcel wrote: the superclass's fields first, then the typed
     * list, which is filled into the list the getter creates.
     */
    protected PaymentRecipientsResponse(Parcel in) {
        super(in);
        in.readTypedList(this.getPaymentRecipients(), PaymentRecipient.CREATOR);
    }

    public static final Parcelable.Creator<PaymentRecipientsResponse> CREATOR = new Parcelable.Creator<PaymentRecipientsResponse>() {
        @Override
        public PaymentRecipientsResponse createFromParcel(Parcel source) {
            return new PaymentRecipientsResponse(source);
        }

        @Override
        public PaymentRecipientsResponse[] newArray(int size) {
            return new PaymentRecipientsResponse[size];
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
        PaymentRecipientsResponse other = (PaymentRecipientsResponse) obj;
        if (paymentRecipients == null) {
            if (other.paymentRecipients != null)
                return false;
        } else if (!paymentRecipients.equals(other.paymentRecipients))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With a null list this gives 31 * 1 + 0 = 31, and then super.hashCode() is added.
        result = prime * result + ((paymentRecipients == null) ? 0 : paymentRecipients.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentRecipientsResponse [paymentRecipients= " + paymentRecipients + "]";
    }
}

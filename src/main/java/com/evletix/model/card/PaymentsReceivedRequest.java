/*
 * Request message that carries one paymentRequestID string, sent as JSON and passed between
 * Android components as a Parcel. getObjectCopy builds a separate copy by writing this object into
 * a pooled Parcel and reading it back through CREATOR. The copy is only right while writeToParcel
 * and the Parcel constructor handle the same fields in the same order, with the superclass's
 * fields first.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class PaymentsReceivedRequest extends Request implements Parcelable {

    @SerializedName("paymentRequestID")
    protected String paymentRequestID;

    public PaymentsReceivedRequest() {}

    @Override
    public PaymentsReceivedRequest getObjectCopy() {
        // Parcel.obtain takes a Parcel from Android's pool, and recycle below gives it back once
        // the copy is built.
        Parcel in = Parcel.obtain();
        this.writeToParcel(in, 0);
        // Moves the read position back to the start, so createFromParcel reads from the first
        // field written and not from the end of the data.
        in.setDataPosition(0);
        PaymentsReceivedRequest copiedObj = PaymentsReceivedRequest.CREATOR.createFromParcel(in);
        in.recycle();
        return copiedObj;
    }

    /* Parcelable */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(paymentRequestID);
    }

    protected PaymentsReceivedRequest(Parcel in) {
        super(in);
        // readString returns null when null was written, so a null ID stays null in a copy.
        paymentRequestID = in.readString();
    }

    public static final Parcelable.Creator<PaymentsReceivedRequest> CREATOR = new Parcelable.Creator<PaymentsReceivedRequest>() {
        @Override
        public PaymentsReceivedRequest createFromParcel(Parcel source) {
            return new PaymentsReceivedRequest(source);
        }

        @Override
        public PaymentsReceivedRequest[] newArray(int size) {
            return new PaymentsReceivedRequest[size];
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
        PaymentsReceivedRequest other = (PaymentsReceivedRequest) obj;
        if (paymentRequestID == null) {
            if (other.paymentRequestID != null)
                return false;
        } else if (!paymentRequestID.equals(other.paymentRequestID))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null ID adds 0, giving 31 before super.hashCode() is added; equal IDs give equal
        // contributions.
        result = prime * result + ((paymentRequestID == null) ? 0 : paymentRequestID.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentsReceivedRequest [paymentRequestID= " + paymentRequestID + "]";
    }
}

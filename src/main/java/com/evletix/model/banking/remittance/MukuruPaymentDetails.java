/*
 * Carries whether payment is being accepted, kept as a raw string, and the amount still
 * outstanding, with Gson field mapping and Parcel transport. The Parcel layout is the string
 * followed by the nested amount object, and the Parcel constructor reads them back in that order.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MukuruPaymentDetails implements Parcelable {

    @SerializedName("acceptingPayment")
    protected String acceptingPayment;

    @SerializedName("outstandingAmount")
    protected MukuruAmountCurrency outstandingAmount;


    public MukuruPaymentDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        MukuruPaymentDetails other = (MukuruPaymentDetails) obj;
        if (acceptingPayment == null) {
            if (other.acceptingPayment != null) return false;
        } else if (!acceptingPayment.equals(other.acceptingPayment)) return false;
        if (outstandingAmount == null) {
            if (other.outstandingAmount != null) return false;
        } else if (!outstandingAmount.equals(other.outstandingAmount)) return false;
        return true;
    }

    /**
     * Folds the two fields in with the 31 multiplier and uses 0 for null, which keeps it
     * consistent with equals.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((acceptingPayment == null) ? 0 : acceptingPayment.hashCode());
        result = prime * result + ((outstandingAmount == null) ? 0 : outstandingAmount.hashCode());
        return result;
    }

    public String toString() {
        return "MukuruPaymentDetails [acceptingPayment= " + acceptingPayment + ", outstandingAmount= " + outstandingAmount
                + "]";

    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so the string needs no presence byte. The nested amount may
        // also be null.
        dest.writeString(acceptingPayment);
        dest.writeParcelable(outstandingAmount, flags);
    }

    protected MukuruPaymentDetails(Parcel in) {
        // The reads must follow writeToParcel's order; swapping them would misread the Parcel.
        acceptingPayment = in.readString();
        outstandingAmount = in.readParcelable(MukuruAmountCurrency.class.getClassLoader());
    }

    public static final Creator<MukuruPaymentDetails> CREATOR = new Creator<MukuruPaymentDetails>() {
        public MukuruPaymentDetails createFromParcel(Parcel in) {
            return new MukuruPaymentDetails(in);
        }

        public MukuruPaymentDetails[] newArray(int size) {
            return new MukuruPaymentDetails[size];
        }
    };
}

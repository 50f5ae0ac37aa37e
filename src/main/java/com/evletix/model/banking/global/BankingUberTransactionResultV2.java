/*
 * Holds the outcome of one banking transaction like the V1 result, with one more optional slot for
 * a scheduled payment response. Gson fills the six fields from their JSON keys, and the object
 * travels between Android components as a Parcel. Equality and hashing cover all six fields, and
 * the parcel constructor reads them back in the exact order writeToParcel writes them, so the
 * scheduled response sits second in the parcel layout.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.services.requestresponse.AccountTransferResponse;
import com.evletix.model.banking.global.services.requestresponse.GlobalPaymentResponse;
import com.evletix.model.banking.global.services.requestresponse.PurchasePrepaidResponse;
import com.evletix.model.banking.global.services.requestresponse.ScheduledPaymentResponseV1;

public class BankingUberTransactionResultV2 implements Parcelable {

    @SerializedName("paymentResponse")
    protected GlobalPaymentResponse paymentResponse;

    /**
     * Sits second in every member below (equals, hashCode, toString and both parcel methods);
     * moving it in one parcel method but not the other breaks unparcelling.
     */
    @SerializedName("scheduledPaymentResponse")
    protected ScheduledPaymentResponseV1 scheduledPaymentResponse;

    @SerializedName("transactionNumber")
    protected String transactionNumber;

    @SerializedName("transactionType")
    protected GlobalTransactionType transactionType;

    @SerializedName("transferResponse")
    protected AccountTransferResponse transferResponse;

    @SerializedName("vasResponse")
    protected PurchasePrepaidResponse vasResponse;

    public BankingUberTransactionResultV2() {
    }

    /**
     * Walks the six fields in declaration order, returning false at the first difference; a null
     * field equals only null, and the getClass check excludes subclasses.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        BankingUberTransactionResultV2 other = (BankingUberTransactionResultV2) obj;
        if (paymentResponse == null) {
            if (other.paymentResponse != null) return false;
        } else if (!paymentResponse.equals(other.paymentResponse)) return false;

        if (scheduledPaymentResponse == null) {
            if (other.scheduledPaymentResponse != null) return false;
        } else if (!scheduledPaymentResponse.equals(other.scheduledPaymentResponse)) return false;

        if (transactionNumber == null) {
            if (other.transactionNumber != null) return false;
        } else if (!transactionNumber.equals(other.transactionNumber)) return false;

        if (transactionType == null) {
            if (other.transactionType != null) return false;
        } else if (!transactionType.equals(other.transactionType)) return false;

        if (transferResponse == null) {
            if (other.transferResponse != null) return false;
        } else if (!transferResponse.equals(other.transferResponse)) return false;

        if (vasResponse == null) {
            return other.vasResponse == null;
        } else return vasResponse.equals(other.vasResponse);
    }

    @Override
    public int hashCode() {
        // Folds six hashes with multiplier 31, using 0 for null; with every field null the result
        // is 31^6 = 887503681, and larger sums wrap in int arithmetic.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((paymentResponse == null) ? 0 : paymentResponse.hashCode());
        result = prime * result + ((scheduledPaymentResponse == null) ? 0 :
                scheduledPaymentResponse.hashCode());
        result = prime * result + ((transactionNumber == null) ? 0 :
                transactionNumber.hashCode());
        result = prime * result + ((transactionType == null) ? 0 : transactionType.hashCode());
        result = prime * result + ((transferResponse == null) ? 0 : transferResponse.hashCode());
        return prime * result + ((vasResponse == null) ? 0 : vasResponse.hashCode());
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the word null.
        return "BankingUberTransactionResultV2 [paymentResponse= " + paymentResponse + ", " +
                "scheduledPaymentResponse= " + scheduledPaymentResponse + ", transactionNumber= " +
                transactionNumber + ", transactionType= " + transactionType + ", " +
                "transferResponse= " + transferResponse + ", vasResponse= " + vasResponse + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel layout: payment, scheduled payment, number string, type, transfer, prepaid; nested
     * parcelables record their class name or a null marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.paymentResponse, flags);
        dest.writeParcelable(this.scheduledPaymentResponse, flags);
        dest.writeString(this.transactionNumber);
        dest.writeParcelable(this.transactionType, flags);
        dest.writeParcelable(this.transferResponse, flags);
        dest.writeParcelable(this.vasResponse, flags);
    }

    /**
     * Reads in writeToParcel's order; because this layout has the scheduled slot second, a parcel
     * written by the V1 result class does not line up with these reads.
     */
    protected BankingUberTransactionResultV2(Parcel in) {
        this.paymentResponse = in.readParcelable(GlobalPaymentResponse.class.getClassLoader());
        this.scheduledPaymentResponse = in.readParcelable(
                ScheduledPaymentResponseV1.class.getClassLoader());
        this.transactionNumber = in.readString();
        this.transactionType = in.readParcelable(GlobalTransactionType.class.getClassLoader());
        this.transferResponse = in.readParcelable(AccountTransferResponse.class.getClassLoader());
        this.vasResponse = in.readParcelable(PurchasePrepaidResponse.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild instances and typed arrays;
     * createFromParcel defers to the protected constructor.
     */
    public static final Parcelable.Creator<BankingUberTransactionResultV2> CREATOR = new
            Parcelable.Creator<BankingUberTransactionResultV2>() {
        @Override
        public BankingUberTransactionResultV2 createFromParcel(Parcel source) {
            return new BankingUberTransactionResultV2(source);
        }

        @Override
        public BankingUberTransactionResultV2[] newArray(int size) {
            return new BankingUberTransactionResultV2[size];
        }
    };
}

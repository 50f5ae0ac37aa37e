/*
 * Holds the outcome of one banking transaction: a transaction number, its type and up to three
 * typed responses for payment, transfer and prepaid purchase, mapped from JSON through Gson and
 * sent between Android components as a Parcel. The class does not enforce which response slot is
 * filled. Equality and hashing use all five fields, and the parcel constructor reads them in
 * writeToParcel's order.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.services.requestresponse.AccountTransferResponse;
import com.evletix.model.banking.global.services.requestresponse.GlobalPaymentResponse;
import com.evletix.model.banking.global.services.requestresponse.PurchasePrepaidResponse;

public class BankingUberTransactionResultV1 implements Parcelable {
    @SerializedName("paymentResponse")
    protected GlobalPaymentResponse paymentResponse;

    @SerializedName("transactionNumber")
    protected String transactionNumber;

    /**
     * Parcelled as a nested parcelable like the response objects, so its own CREATOR decides how
     * it is restored.
     */
    @SerializedName("transactionType")
    protected GlobalTransactionType transactionType;

    @SerializedName("transferResponse")
    protected AccountTransferResponse transferResponse;

    @SerializedName("vasResponse")
    protected PurchasePrepaidResponse vasResponse;

    public BankingUberTransactionResultV1() {
    }

    /**
     * Checks fields in declaration order and stops at the first difference; a null matches only
     * null, and the exact-class test rejects subclasses.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        BankingUberTransactionResultV1 other = (BankingUberTransactionResultV1) obj;
        if (paymentResponse == null) {
            if (other.paymentResponse != null) return false;
        } else if (!paymentResponse.equals(other.paymentResponse)) return false;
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
        // Combines the five field hashes with multiplier 31 in equals order, 0 for null; all-null
        // gives 28629151, and the int product wraps without error.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((paymentResponse == null) ? 0 : paymentResponse.hashCode());
        result = prime * result + ((transactionNumber == null) ? 0 : transactionNumber.hashCode());
        result = prime * result + ((transactionType == null) ? 0 : transactionType.hashCode());
        result = prime * result + ((transferResponse == null) ? 0 : transferResponse.hashCode());
        return prime * result + ((vasResponse == null) ? 0 : vasResponse.hashCode());
    }

    @Override
    public String toString() {
        return "BankingUberTransactionResultV1 [paymentResponse= " + paymentResponse + ", " +
                "transactionNumber= " + transactionNumber + ", transactionType= " +
                transactionType + ", transferResponse= " + transferResponse + ", " +
                "vasResponse= " + vasResponse + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel layout: payment response, number string, type, transfer response, prepaid response;
     * each parcelable carries its class name or a null marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.paymentResponse, flags);
        dest.writeString(this.transactionNumber);
        dest.writeParcelable(this.transactionType, flags);
        dest.writeParcelable(this.transferResponse, flags);
        dest.writeParcelable(this.vasResponse, flags);
    }

    /**
     * Must read in exactly the order written, or one field's bytes go to the next reader; each
     * class loader lets the recorded class name resolve.
     */
    protected BankingUberTransactionResultV1(Parcel in) {
        this.paymentResponse = in.readParcelable(GlobalPaymentResponse.class.getClassLoader());
        this.transactionNumber = in.readString();
        this.transactionType = in.readParcelable(GlobalTransactionType.class.getClassLoader());
        this.transferResponse = in.readParcelable(AccountTransferResponse.class.getClassLoader());
        this.vasResponse = in.readParcelable(PurchasePrepaidResponse.class.getClassLoader());
    }

    /**
     * Android reads this static field by name to recreate instances and typed arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<BankingUberTransactionResultV1> CREATOR = new
            Parcelable.Creator<BankingUberTransactionResultV1>() {
        @Override
        public BankingUberTransactionResultV1 createFromParcel(Parcel source) {
            return new BankingUberTransactionResultV1(source);
        }

        @Override
        public BankingUberTransactionResultV1[] newArray(int size) {
            return new BankingUberTransactionResultV1[size];
        }
    };
}

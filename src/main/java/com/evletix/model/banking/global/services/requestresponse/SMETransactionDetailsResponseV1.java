/*
 * Carries the details returned for a single transaction as one SMETransactionDetailsV1 value,
 * serialized by Gson under the key transactionDetails. The value follows the inherited Response
 * data in the Parcel. writeToParcel writes super first, and the protected constructor reads in the
 * same order. equals and hashCode compare the details before the inherited state.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.SMETransactionDetailsV1;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class SMETransactionDetailsResponseV1 extends Response implements Parcelable {

    @SerializedName("transactionDetails")
    protected SMETransactionDetailsV1 transactionDetails;

    public SMETransactionDetailsResponseV1() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual;
        if (this == obj) {
            isEqual = true;
        } else if (obj == null) {
            isEqual = false;
        } else if (getClass() != obj.getClass()) {
            isEqual = false;
        } else {
            SMETransactionDetailsResponseV1 other = (SMETransactionDetailsResponseV1) obj;
            // Null details equal only null details. Otherwise the comparison depends on
            // SMETransactionDetailsV1's own equals, and a mismatch skips super.equals.
            if (transactionDetails == null) {
                isEqual = other.transactionDetails == null;
            } else {
                isEqual = transactionDetails.equals(other.transactionDetails);
            }
            if (!isEqual) {
                return false;
            } else {
                isEqual = super.equals(obj);
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        int mult = 31;
        // Null details give 31 plus super.hashCode(). Otherwise the result is 31 plus the details'
        // hash, then the inherited hash is added.
        hashCode = mult * hashCode + ((transactionDetails == null) ? 0 : transactionDetails.hashCode());
        hashCode = hashCode + super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SMETransactionDetailsResponseV1 [transactionDetails= ").append(transactionDetails).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The details are written with their class recorded, after the Response data. A null value
        // is written as a marker that reads back as null.
        parcel.writeParcelable(transactionDetails, flags);
    }

    public static final Parcelable.Creator<SMETransactionDetailsResponseV1> CREATOR = new Parcelable.Creator<SMETransactionDetailsResponseV1>() {
        @Override
        public SMETransactionDetailsResponseV1 createFromParcel(Parcel parcel) {
            return new SMETransactionDetailsResponseV1(parcel);
        }

        @Override
        public SMETransactionDetailsResponseV1[] newArray(int size) {
            return new SMETransactionDetailsResponseV1[size];
        }
    };

    protected SMETransactionDetailsResponseV1(Parcel parcel) {
        super(parcel);
        // Must follow super(parcel). The class loader of SMETransactionDetailsV1 resolves the
        // class name that writeParcelable stored.
        transactionDetails = parcel.readParcelable(SMETransactionDetailsV1.class.getClassLoader());
    }
}

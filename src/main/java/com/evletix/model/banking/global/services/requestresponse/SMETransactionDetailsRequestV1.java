/*
 * Asks for the details of one transaction, identified by a reference id string and an
 * SMETransactionType, both serialized by Gson under their annotated keys. In the Parcel the
 * inherited Request data comes first, then the reference id and then the type. The protected
 * constructor reads them in that same order, and getObjectCopy relies on that to rebuild a
 * duplicate. equals and hashCode cover both fields and the inherited state, while toString shows
 * only the two fields.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.SMETransactionType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class SMETransactionDetailsRequestV1 extends Request implements Parcelable {

    @SerializedName("referenceId")
    protected String referenceId;

    @SerializedName("transactionType")
    protected SMETransactionType transactionType;

    public SMETransactionDetailsRequestV1() {
        super();
    }

    /**
     * Returns A deep duplicate of this object
     */
    @Override
    public SMETransactionDetailsRequestV1 getObjectCopy() {
        // Writes this object into a pooled Parcel and rewinds to position zero so the read starts
        // at the first written byte. It then rebuilds the object through CREATOR and recycles the
        // Parcel. Only what writeToParcel writes reaches the copy.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SMETransactionDetailsRequestV1 instance = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return instance;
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
            SMETransactionDetailsRequestV1 other = (SMETransactionDetailsRequestV1) obj;
            // The reference id is compared first, then the type, each with null matching only
            // null. A mismatch returns false before super.equals runs.
            if (referenceId == null) {
                isEqual = other.referenceId == null;
            } else {
                isEqual = referenceId.equals(other.referenceId);
            }
            if (!isEqual) {
                return false;
            } else {
                if (transactionType == null) {
                    isEqual = other.transactionType == null;
                } else {
                    isEqual = transactionType.equals(other.transactionType);
                }
                if (!isEqual) {
                    return false;
                } else {
                    isEqual = super.equals(obj);
                }
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Folds the fields as 31 times the running value plus each hash, with null as 0. With both
        // fields null: 31*1+0 = 31, then 31*31+0 = 961, and super.hashCode() is added to that.
        int hashCode = 1;
        int mult = 31;
        hashCode = mult * hashCode + ((referenceId == null) ? 0 : referenceId.hashCode());
        hashCode = mult * hashCode + ((transactionType == null) ? 0 : transactionType.hashCode());
        hashCode = hashCode + super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields print as null, and no Request data is included.
        builder.append("SMETransactionDetailsRequestV1 [referenceId= ").append(referenceId).append(", transactionType= ").append(transactionType).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Order matters: the constructor reads the string first and then the parcelable, both
        // after the superclass data.
        parcel.writeString(referenceId);
        // writeParcelable records the type's class with its contents. A null type reads back as
        // null.
        parcel.writeParcelable(transactionType, flags);
    }

    /**
     * Android finds this public static CREATOR field by name, and getObjectCopy calls it directly.
     */
    public static final Parcelable.Creator<SMETransactionDetailsRequestV1> CREATOR = new Parcelable.Creator<SMETransactionDetailsRequestV1>() {
        @Override
        public SMETransactionDetailsRequestV1 createFromParcel(Parcel parcel) {
            return new SMETransactionDetailsRequestV1(parcel);
        }

        @Override
        public SMETransactionDetailsRequestV1[] newArray(int size) {
            return new SMETransactionDetailsRequestV1[size];
        }
    };

    protected SMETransactionDetailsRequestV1(Parcel parcel) {
        super(parcel);
        referenceId = parcel.readString();
        // The class loader of SMETransactionType lets the Parcel resolve the class name written
        // alongside the value.
        transactionType = parcel.readParcelable(SMETransactionType.class.getClassLoader());
    }
}

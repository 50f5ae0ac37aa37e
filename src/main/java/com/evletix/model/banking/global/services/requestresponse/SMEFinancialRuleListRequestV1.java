/*
 * Requests the list of financial rules, carrying one optional currency string that Gson serializes
 * under the key currency. In the Parcel, the currency follows the inherited Request data.
 * writeToParcel writes super first and the string second, and the protected constructor reads them
 * in that order. getObjectCopy duplicates the object by passing it through a Parcel.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class SMEFinancialRuleListRequestV1 extends Request implements Parcelable {

    @SerializedName("currency")
    protected String currency;

    public SMEFinancialRuleListRequestV1() {
        super();
    }

    /**
     * Returns A deep duplicate of this object
     */
    @Override
    public SMEFinancialRuleListRequestV1 getObjectCopy() {
        // Writes to a pooled Parcel, rewinds so reading begins where writing began, rebuilds
        // through CREATOR and recycles the Parcel. A field left out of writeToParcel would come
        // back null in the copy.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SMEFinancialRuleListRequestV1 instance = CREATOR.createFromParcel(parcel);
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
            SMEFinancialRuleListRequestV1 other = (SMEFinancialRuleListRequestV1) obj;
            // A null currency equals only another null. Otherwise this is case-sensitive String
            // equality, so "abc" and "ABC" differ.
            if (currency == null) {
                isEqual = other.currency == null;
            } else {
                isEqual = currency.equals(other.currency);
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
        // A null currency gives 31 plus super.hashCode(). Otherwise the result is 31 plus the
        // string's hash, before the inherited hash is added.
        hashCode = mult * hashCode + ((currency == null) ? 0 : currency.hashCode());
        hashCode = hashCode + super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SMEFinancialRuleListRequestV1 [currency= ").append(currency).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // A null string is written so that readString returns null.
        parcel.writeString(currency);
    }

    public static final Parcelable.Creator<SMEFinancialRuleListRequestV1> CREATOR = new Parcelable.Creator<SMEFinancialRuleListRequestV1>() {
        @Override
        public SMEFinancialRuleListRequestV1 createFromParcel(Parcel parcel) {
            return new SMEFinancialRuleListRequestV1(parcel);
        }

        @Override
        public SMEFinancialRuleListRequestV1[] newArray(int size) {
            return new SMEFinancialRuleListRequestV1[size];
        }
    };

    protected SMEFinancialRuleListRequestV1(Parcel parcel) {
        super(parcel);
        // This read must follow super(parcel), because the superclass data comes before the
        // currency in the Parcel.
        currency = parcel.readString();
    }
}

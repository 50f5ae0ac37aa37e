/*
 * Requests the non-financial rule list with no fields of its own, so all of its state is inherited
 * from Request. Its parcel code only delegates to the superclass. Equality and hashing add nothing
 * beyond the exact class check and the inherited values, and getObjectCopy duplicates the object
 * by a round trip through a Parcel. The only declared constructor takes a Parcel, so Java supplies
 * no no-argument constructor, and instances come from CREATOR or from a subclass.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.framework.communication.messageenvelopes.Request;

public class SMENonFinancialRuleListRequestV1 extends Request implements Parcelable {

    /**
     * Returns A deep duplicate of this object
     */
    @Override
    public SMENonFinancialRuleListRequestV1 getObjectCopy() {
        // Writes the inherited data into a pooled Parcel, rewinds to position zero, rebuilds the
        // object through CREATOR and returns the Parcel to the pool.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SMENonFinancialRuleListRequestV1 instance = CREATOR.createFromParcel(parcel);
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
            // The exact class check still matters here: a subclass instance with equal Request
            // data is not equal.
            isEqual = false;
        } else {
            SMENonFinancialRuleListRequestV1 other = (SMENonFinancialRuleListRequestV1) obj;
            isEqual = super.equals(obj);
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        // The result is always 1 plus super.hashCode(), so equal inherited data yields equal
        // hashes.
        hashCode = hashCode + super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The text is fixed and shows none of the inherited Request data.
        builder.append("SMENonFinancialRuleListRequestV1 []");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the superclass data is written, which is why the constructor reads nothing beyond
        // super(parcel).
        super.writeToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<SMENonFinancialRuleListRequestV1> CREATOR = new Parcelable.Creator<SMENonFinancialRuleListRequestV1>() {
        @Override
        public SMENonFinancialRuleListRequestV1 createFromParcel(Parcel parcel) {
            return new SMENonFinancialRuleListRequestV1(parcel);
        }

        @Override
        public SMENonFinancialRuleListRequestV1[] newArray(int size) {
            return new SMENonFinancialRuleListRequestV1[size];
        }
    };

    protected SMENonFinancialRuleListRequestV1(Parcel parcel) {
        super(parcel);
    }
}

/*
 * Holds a list of FinancialRuleV1 entries returned for a non-financial rule request, serialized by
 * Gson under the key financialRules. The getter creates the list on first use. Both parcel
 * directions go through the getter, so writing never meets a null list and reading fills a new
 * empty one. equals and hashCode check the list before the inherited Response state.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.FinancialRuleV1;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class SMENonFinancialRuleListResponseV1 extends Response implements Parcelable {

    @SerializedName("financialRules")
    protected ArrayList<FinancialRuleV1> financialRules;

    public SMENonFinancialRuleListResponseV1() {
        super();
    }

    /**
     * Turns a null field into a stored empty list, so callers always receive a live list that
     * belongs to this object. The raw ArrayList type returns elements as Object, and callers cast
     * them to FinancialRuleV1.
     */
    public ArrayList getFinancialRules() {
        if (financialRules == null) {
            financialRules = new ArrayList<>();
        }
        return financialRules;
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
            SMENonFinancialRuleListResponseV1 other = (SMENonFinancialRuleListResponseV1) obj;
            // A null list equals only a null list, not an empty one. Once writeToParcel has run,
            // the getter has replaced a null field with an empty list.
            if (financialRules == null) {
                isEqual = other.financialRules == null;
            } else {
                isEqual = financialRules.equals(other.financialRules);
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
        // A null list gives 31 plus super.hashCode(). An empty list, whose hash is 1, gives 32
        // plus super.hashCode().
        hashCode = mult * hashCode + ((financialRules == null) ? 0 : financialRules.hashCode());
        hashCode = hashCode + super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SMENonFinancialRuleListResponseV1 [financialRules= ").append(financialRules).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The Response data goes first, then the element count and each rule's parcel data in list
        // order.
        parcel.writeTypedList(getFinancialRules());
    }

    public static final Parcelable.Creator<SMENonFinancialRuleListResponseV1> CREATOR = new Parcelable.Creator<SMENonFinancialRuleListResponseV1>() {
        @Override
        public SMENonFinancialRuleListResponseV1 createFromParcel(Parcel parcel) {
            return new SMENonFinancialRuleListResponseV1(parcel);
        }

        @Override
        public SMENonFinancialRuleListResponseV1[] newArray(int size) {
            return new SMENonFinancialRuleListResponseV1[size];
        }
    };

    protected SMENonFinancialRuleListResponseV1(Parcel parcel) {
        super(parcel);
        // Must come after super(parcel). The getter provides the empty list that readTypedList
        // fills through FinancialRuleV1.CREATOR.
        parcel.readTypedList(getFinancialRules(), FinancialRuleV1.CREATOR);
    }
}

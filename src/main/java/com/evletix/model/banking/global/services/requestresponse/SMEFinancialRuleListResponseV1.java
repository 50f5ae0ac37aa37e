/*
 * Holds the financial rules returned for a rule list request, serialized by Gson under the key
 * financialRules. The list is created lazily by its getter. writeToParcel and the Parcel
 * constructor both go through that getter, so the Parcel always carries a list, possibly empty.
 * equals and hashCode look at the list first and then at the inherited Response state.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.FinancialRuleV1;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class SMEFinancialRuleListResponseV1 extends Response implements Parcelable {

    @SerializedName("financialRules")
    protected ArrayList<FinancialRuleV1> financialRules;

    public SMEFinancialRuleListResponseV1() {
        super();
    }

    /**
     * Stores a new empty list when the field is null, so repeated calls return the same list and
     * callers can add to it. The raw ArrayList return type hands elements back as Object, so they
     * must be cast to FinancialRuleV1.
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
            SMEFinancialRuleListResponseV1 other = (SMEFinancialRuleListResponseV1) obj;
            // Null matches only null, so a null list and an empty list are unequal. Parceling an
            // object runs the getter and turns its null field into an empty list.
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
        // A null list contributes 0 and gives 31 plus super.hashCode(). An empty list hashes to 1,
        // giving 32 plus super.hashCode().
        hashCode = mult * hashCode + ((financialRules == null) ? 0 : financialRules.hashCode());
        hashCode = hashCode + super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SMEFinancialRuleListResponseV1 [financialRules= ").append(financialRules).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Writes the element count and then each rule's own parcel data, after the Response data
        // written by super.
        parcel.writeTypedList(getFinancialRules());
    }

    public static final Parcelable.Creator<SMEFinancialRuleListResponseV1> CREATOR = new Parcelable.Creator<SMEFinancialRuleListResponseV1>() {
        @Override
        public SMEFinancialRuleListResponseV1 createFromParcel(Parcel parcel) {
            return new SMEFinancialRuleListResponseV1(parcel);
        }

        @Override
        public SMEFinancialRuleListResponseV1[] newArray(int size) {
            return new SMEFinancialRuleListResponseV1[size];
        }
    };

    protected SMEFinancialRuleListResponseV1(Parcel parcel) {
        super(parcel);
        // super(parcel) must run first to consume the Response data. The getter then creates an
        // empty list that readTypedList fills, building each element with FinancialRuleV1.CREATOR.
        parcel.readTypedList(getFinancialRules(), FinancialRuleV1.CREATOR);
    }
}

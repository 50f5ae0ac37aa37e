/*
 * Empty Parcelable model: the no-argument constructor and the Parcel constructor both leave the
 * object without state, and writeToParcel emits nothing.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Financial rulev1 as sent by the service.
 */
public class FinancialRuleV1 implements Parcelable {

    public FinancialRuleV1() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<FinancialRuleV1> CREATOR = new Parcelable.Creator<FinancialRuleV1>() {
        @Override
        public FinancialRuleV1 createFromParcel(Parcel source) {
            return new FinancialRuleV1(source);
        }

        @Override
        public FinancialRuleV1[] newArray(int size) {
            return new FinancialRuleV1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing. The Parcel constructor must read back exactly what is written here, in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected FinancialRuleV1(Parcel in) {

    }
}

/*
 * Serializes to an empty Parcel payload, since the class has no fields to write and its Parcel
 * constructor consumes none.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Investment term as sent by the service.
 */
public class InvestmentTerm implements Parcelable {

    public InvestmentTerm() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<InvestmentTerm> CREATOR = new Parcelable.Creator<InvestmentTerm>() {
        @Override
        public InvestmentTerm createFromParcel(Parcel source) {
            // Passes the Parcel to the protected constructor that pairs with writeToParcel.
            return new InvestmentTerm(source);
        }

        @Override
        public InvestmentTerm[] newArray(int size) {
            return new InvestmentTerm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected InvestmentTerm(Parcel in) {

    }
}

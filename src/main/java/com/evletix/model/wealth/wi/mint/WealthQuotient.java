/*
 * Holds a wealth quotient with no fields, so its parcel form is empty: writeToParcel writes
 * nothing and the Parcel constructor reads nothing, which keeps the two in step.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wealth quotient as sent by the service.
 */
public class WealthQuotient implements Parcelable {

    public WealthQuotient() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<WealthQuotient> CREATOR = new Parcelable.Creator<WealthQuotient>() {
        @Override
        public WealthQuotient createFromParcel(Parcel source) {
            return new WealthQuotient(source);
        }

        @Override
        public WealthQuotient[] newArray(int size) {
            return new WealthQuotient[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected WealthQuotient(Parcel in) {

    }
}

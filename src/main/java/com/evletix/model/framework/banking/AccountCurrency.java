/*
 * Carries no state, so both sides of its Parcelable contract are empty: writeToParcel appends
 * nothing and the Parcel constructor consumes nothing. Android uses CREATOR to rebuild single
 * instances and to allocate arrays of them. describeContents returns 0 because there are no file
 * descriptors.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account currency as sent by the service.
 */
public class AccountCurrency implements Parcelable {

    public AccountCurrency() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AccountCurrency> CREATOR = new Parcelable.Creator<AccountCurrency>() {
        @Override
        public AccountCurrency createFromParcel(Parcel source) {
            return new AccountCurrency(source);
        }

        @Override
        public AccountCurrency[] newArray(int size) {
            return new AccountCurrency[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AccountCurrency(Parcel in) {

    }
}

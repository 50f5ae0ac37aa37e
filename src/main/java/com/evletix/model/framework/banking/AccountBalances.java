/*
 * With no fields, this type parcels to nothing: writeToParcel writes no data and the Parcel
 * constructor reads none. Every rebuilt instance therefore matches a new one. CREATOR supplies the
 * rebuild and the array allocation Android expects, and describeContents reports no file
 * descriptors.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account balances as sent by the service.
 */
public class AccountBalances implements Parcelable {

    public AccountBalances() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AccountBalances> CREATOR = new Parcelable.Creator<AccountBalances>() {
        @Override
        public AccountBalances createFromParcel(Parcel source) {
            return new AccountBalances(source);
        }

        @Override
        public AccountBalances[] newArray(int size) {
            return new AccountBalances[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AccountBalances(Parcel in) {

    }
}

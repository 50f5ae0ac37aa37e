/*
 * Declares no fields, and its writeToParcel and Parcel constructor are both empty. Nothing is
 * added to or taken from the Parcel, so the two sides stay in step. CREATOR rebuilds instances and
 * allocates arrays for Android, and describeContents reports no file descriptors.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account feature as sent by the service.
 */
public class AccountFeature implements Parcelable {

    public AccountFeature() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AccountFeature> CREATOR = new Parcelable.Creator<AccountFeature>() {
        @Override
        public AccountFeature createFromParcel(Parcel source) {
            return new AccountFeature(source);
        }

        @Override
        public AccountFeature[] newArray(int size) {
            return new AccountFeature[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AccountFeature(Parcel in) {

    }
}

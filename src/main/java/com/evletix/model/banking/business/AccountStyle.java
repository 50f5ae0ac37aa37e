/*
 * No state crosses a Parcel: the empty writeToParcel pairs with an empty Parcel constructor,
 * giving back a default instance.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account style as sent by the service.
 */
public class AccountStyle implements Parcelable {

    public AccountStyle() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AccountStyle> CREATOR = new Parcelable.Creator<AccountStyle>() {
        @Override
        public AccountStyle createFromParcel(Parcel source) {
            return new AccountStyle(source);
        }

        @Override
        public AccountStyle[] newArray(int size) {
            // Returned array entries are null until set.
            return new AccountStyle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field needs a write here and a read in the same order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AccountStyle(Parcel in) {

    }
}

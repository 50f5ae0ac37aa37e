/*
 * Field-less Parcelable whose write and read sides are both empty, so a round trip yields an
 * object like one from the public constructor.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account field as sent by the service.
 */
public class AccountField implements Parcelable {

    public AccountField() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AccountField> CREATOR = new Parcelable.Creator<AccountField>() {
        @Override
        public AccountField createFromParcel(Parcel source) {
            // Hands source to the protected constructor, which reads no data.
            return new AccountField(source);
        }

        @Override
        public AccountField[] newArray(int size) {
            return new AccountField[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AccountField(Parcel in) {

    }
}

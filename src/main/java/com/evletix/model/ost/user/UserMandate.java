/*
 * Parcelable mandate type with no state. Both the write and the read side are empty, so CREATOR
 * returns a fresh empty UserMandate and consumes no bytes of the surrounding parcel.
 */
package com.evletix.model.ost.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * User mandate as sent by the service.
 */
public class UserMandate implements Parcelable {

    public UserMandate() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<UserMandate> CREATOR = new Parcelable.Creator<UserMandate>() {
        @Override
        public UserMandate createFromParcel(Parcel source) {
            return new UserMandate(source);
        }

        @Override
        public UserMandate[] newArray(int size) {
            return new UserMandate[size];
        }
    };

    /**
     * Zero: the object writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected UserMandate(Parcel in) {

    }
}

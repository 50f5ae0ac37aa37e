/*
 * Enumerates authentication levels, with UNKNOWN_DEFAULT as the one constant, and stores on the
 * constant the raw string it was read from. A Parcel carries the ordinal and then that string, and
 * CREATOR reads both back in that order.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of authentication level, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum AuthenticationLevel implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<AuthenticationLevel> CREATOR = new Creator<AuthenticationLevel>() {
        public AuthenticationLevel createFromParcel(Parcel source) {
            // An ordinal outside the range of values() throws ArrayIndexOutOfBoundsException; with
            // one constant, only 0 is accepted.
            AuthenticationLevel value = AuthenticationLevel.values()[source.readInt()];
            // Sets the field on the shared constant, so every holder of it sees the latest string
            // read.
            value.setOriginalValue(source.readString());
            return value;
        }

        public AuthenticationLevel[] newArray(int size) {
            return new AuthenticationLevel[size];
        }
    };
    private String originalValue;

    @Override
    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }
}

/*
 * Pairs the one constant UNKNOWN_DEFAULT with a raw text value, and writes and reads it through a
 * Parcel as an ordinal int followed by the text.
 */
package com.evletix.model.framework.platform.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * How a digital id authenticates. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum AuthenticationMode implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<AuthenticationMode> CREATOR = new Creator<AuthenticationMode>() {
        public AuthenticationMode createFromParcel(Parcel source) {
            // Only ordinal 0 exists, so reading any other int throws
            // ArrayIndexOutOfBoundsException.
            AuthenticationMode value = AuthenticationMode.values()[source.readInt()];
            // Sets the text on the single shared constant, so every holder of UNKNOWN_DEFAULT sees
            // the value just read.
            value.setOriginalValue(source.readString());
            return value;
        }

        public AuthenticationMode[] newArray(int size) {
            return new AuthenticationMode[size];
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

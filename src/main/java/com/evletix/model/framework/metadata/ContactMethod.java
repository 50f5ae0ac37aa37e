/*
 * Holds one constant, UNKNOWN_DEFAULT, plus a raw text value, and sends both through a Parcel: the
 * ordinal as an int, then the text.
 */
package com.evletix.model.framework.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * How the bank contacts a customer. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum ContactMethod implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<ContactMethod> CREATOR = new Creator<ContactMethod>() {
        public ContactMethod createFromParcel(Parcel source) {
            // Reading any ordinal but 0 throws ArrayIndexOutOfBoundsException, since values() has
            // one entry.
            ContactMethod value = ContactMethod.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public ContactMethod[] newArray(int size) {
            return new ContactMethod[size];
        }
    };
    /**
     * Belongs to the constant itself, a single instance, so a value set through any reference is
     * seen through all of them.
     */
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

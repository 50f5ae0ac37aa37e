/*
 * Gives the one constant UNKNOWN_DEFAULT a raw text value and moves both across a Parcel as the
 * ordinal followed by that text.
 */
package com.evletix.model.framework.forms;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of field type, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum FieldType implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<FieldType> CREATOR = new Creator<FieldType>() {
        public FieldType createFromParcel(Parcel source) {
            // Only ordinal 0 exists, so any other int read here throws
            // ArrayIndexOutOfBoundsException.
            FieldType value = FieldType.values()[source.readInt()];
            // Sets the text on the single shared constant, so every reference to UNKNOWN_DEFAULT
            // sees the value last read or set.
            value.setOriginalValue(source.readString());
            return value;
        }

        public FieldType[] newArray(int size) {
            return new FieldType[size];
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

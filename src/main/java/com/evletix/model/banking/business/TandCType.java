/*
 * Enum whose single constant keeps the raw service text in originalValue and crosses a Parcel as
 * its ordinal followed by that text.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of tandc type, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum TandCType implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<TandCType> CREATOR = new Creator<TandCType>() {
        public TandCType createFromParcel(Parcel source) {
            // The ordinal picks the constant: UNKNOWN_DEFAULT is written as 0, so values()[0]
            // returns it; an ordinal outside values() throws ArrayIndexOutOfBoundsException.
            TandCType value = TandCType.values()[source.readInt()];
            // The constant is one shared instance, so this replaces the text that every other
            // reference to it sees.
            value.setOriginalValue(source.readString());
            return value;
        }

        public TandCType[] newArray(int size) {
            return new TandCType[size];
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

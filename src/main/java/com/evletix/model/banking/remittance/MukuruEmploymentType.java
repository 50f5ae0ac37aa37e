/*
 * Single-constant enum that also keeps the raw service text in originalValue. It travels through a
 * Parcel as the ordinal followed by that string, and CREATOR reads them back in the same order.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of mukuru employment type, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum MukuruEmploymentType implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<MukuruEmploymentType> CREATOR = new Creator<MukuruEmploymentType>() {
        public MukuruEmploymentType createFromParcel(Parcel source) {
            // Reading 0 gives UNKNOWN_DEFAULT. With one constant, any other int is out of range
            // for values() and throws ArrayIndexOutOfBoundsException.
            MukuruEmploymentType value = MukuruEmploymentType.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public MukuruEmploymentType[] newArray(int size) {
            return new MukuruEmploymentType[size];
        }
    };
    /**
     * Held by the one shared constant, so each setOriginalValue call, including the one during
     * unparcelling, replaces the text seen by every reference.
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

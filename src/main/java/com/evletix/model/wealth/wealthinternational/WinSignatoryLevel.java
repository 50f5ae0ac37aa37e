/*
 * Pairs a single constant, UNKNOWN_DEFAULT, with a raw text value. A Parcel carries the ordinal
 * first and the text second, and CREATOR reads them in that order.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of win signatory level, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum WinSignatoryLevel implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<WinSignatoryLevel> CREATOR = new Creator<WinSignatoryLevel>() {
        public WinSignatoryLevel createFromParcel(Parcel source) {
            // With one constant, only ordinal 0 is valid; any other read value throws
            // ArrayIndexOutOfBoundsException.
            WinSignatoryLevel value = WinSignatoryLevel.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public WinSignatoryLevel[] newArray(int size) {
            return new WinSignatoryLevel[size];
        }
    };
    /**
     * Shared by every use of UNKNOWN_DEFAULT, because an enum constant is a single instance; each
     * setOriginalValue call or Parcel read overwrites it for all of them.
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

/*
 * Enum with one constant that also keeps the raw value it was read from. It crosses a Parcel as
 * its ordinal followed by that raw string.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of site refresh action enum, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum SiteRefreshActionEnum implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<SiteRefreshActionEnum> CREATOR = new Creator<SiteRefreshActionEnum>() {
        public SiteRefreshActionEnum createFromParcel(Parcel source) {
            // The ordinal picks the constant and the following string restores its raw value. An
            // enum constant is a single shared instance, so this call changes originalValue for
            // every holder of UNKNOWN_DEFAULT, not only the one being read.
            SiteRefreshActionEnum value = SiteRefreshActionEnum.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public SiteRefreshActionEnum[] newArray(int size) {
            return new SiteRefreshActionEnum[size];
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
        // The ordinal is written first, then the raw string, matching the read order in CREATOR. A
        // null raw value is written and read back as null.
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }
}

/*
 * Single-constant enum that also keeps the raw string it was read from, and passes the ordinal
 * plus that string through a parcel.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of mfa response type enum, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum MFAResponseTypeEnum implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<MFAResponseTypeEnum> CREATOR = new Creator<MFAResponseTypeEnum>() {
        public MFAResponseTypeEnum createFromParcel(Parcel source) {
            // Looks up the constant by ordinal, so 0 gives UNKNOWN_DEFAULT and any other int
            // throws ArrayIndexOutOfBoundsException.
            MFAResponseTypeEnum value = MFAResponseTypeEnum.values()[source.readInt()];
            // The constant is a shared singleton, so this overwrites the original value seen by
            // every reference to it.
            value.setOriginalValue(source.readString());
            return value;
        }

        public MFAResponseTypeEnum[] newArray(int size) {
            return new MFAResponseTypeEnum[size];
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
        // Writes the ordinal first, then the string, matching the read order in CREATOR.
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }
}

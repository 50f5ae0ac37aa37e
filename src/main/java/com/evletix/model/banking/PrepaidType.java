/*
 * An enum with a single constant whose Parcel form is its ordinal followed by the stored original
 * string, read back in that same order.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of prepaid type, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum PrepaidType implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<PrepaidType> CREATOR = new Creator<PrepaidType>() {
        public PrepaidType createFromParcel(Parcel source) {
            // Looks the constant up by position, so the ordinal 0 written for UNKNOWN_DEFAULT maps
            // back to it; an int outside the values range throws.
            PrepaidType value = PrepaidType.values()[source.readInt()];
            // Enum constants are single shared instances, so this overwrites the original value
            // seen by every holder of the constant.
            value.setOriginalValue(source.readString());
            return value;
        }

        public PrepaidType[] newArray(int size) {
            return new PrepaidType[size];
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

/*
 * An enum with one constant that also keeps the raw string it was read from. Parcelling writes the
 * ordinal and then that string, and CREATOR looks the constant up by ordinal and puts the string
 * back on it.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of confirmation type, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum ConfirmationType implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<ConfirmationType> CREATOR = new Creator<ConfirmationType>() {
        public ConfirmationType createFromParcel(Parcel source) {
            // With one constant only ordinal 0 is valid; any other number throws
            // ArrayIndexOutOfBoundsException.
            ConfirmationType value = ConfirmationType.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public ConfirmationType[] newArray(int size) {
            return new ConfirmationType[size];
        }
    };
    /**
     * Stored on the constant itself, so every reference to UNKNOWN_DEFAULT sees the last value
     * set.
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

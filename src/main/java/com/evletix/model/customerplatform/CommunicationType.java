/*
 * Two-constant enum in which each constant can also carry the raw string it was parsed from.
 * writeToParcel sends the ordinal and then that string, and CREATOR reads them back in the same
 * order.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of communication type, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum CommunicationType implements OriginalValueHolder, Parcelable {
    CELLPHONE,
    UNKNOWN_DEFAULT;

    public static final Creator<CommunicationType> CREATOR = new Creator<CommunicationType>() {
        public CommunicationType createFromParcel(Parcel source) {
            // Looks the constant up by ordinal, so 0 gives CELLPHONE and 1 gives UNKNOWN_DEFAULT.
            // Any other int throws ArrayIndexOutOfBoundsException.
            CommunicationType value = CommunicationType.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public CommunicationType[] newArray(int size) {
            return new CommunicationType[size];
        }
    };
    /**
     * The value lives on the shared enum constant, so setting it changes what every holder of that
     * constant sees.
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

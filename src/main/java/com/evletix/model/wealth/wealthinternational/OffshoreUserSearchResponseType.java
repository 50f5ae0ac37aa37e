/*
 * Holds one constant, UNKNOWN_DEFAULT, plus a raw text value in originalValue. writeToParcel
 * writes the ordinal and then that text, and CREATOR reads both back in the same order.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of offshore user search response type, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum OffshoreUserSearchResponseType implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<OffshoreUserSearchResponseType> CREATOR = new Creator<OffshoreUserSearchResponseType>() {
        public OffshoreUserSearchResponseType createFromParcel(Parcel source) {
            // values() has length 1, so only ordinal 0 resolves; any other number throws
            // ArrayIndexOutOfBoundsException.
            OffshoreUserSearchResponseType value = OffshoreUserSearchResponseType.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public OffshoreUserSearchResponseType[] newArray(int size) {
            return new OffshoreUserSearchResponseType[size];
        }
    };
    /**
     * An enum constant is one shared instance, so every setOriginalValue call or Parcel read
     * replaces this value for all users of UNKNOWN_DEFAULT in the process.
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

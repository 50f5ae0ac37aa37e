/*
 * Lists thirteen territory codes with ordinals 0 to 12, UNKNOWN_DEFAULT last, each carrying a raw
 * text value; a constant crosses a Parcel as its ordinal followed by that text.
 */
package com.evletix.model.framework.platform.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Banking territory codes. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum BankingTerritoryKey implements OriginalValueHolder, Parcelable {
    SBSA,
    SBOG,
    SBNAM,
    SBUGA,
    SBBWA,
    SBGHA,
    SBSWZ,
    SBTZA,
    SBZMB,
    SBZWE,
    SBLSO,
    SBMWI,
    UNKNOWN_DEFAULT;

    public static final Creator<BankingTerritoryKey> CREATOR = new Creator<BankingTerritoryKey>() {
        public BankingTerritoryKey createFromParcel(Parcel source) {
            // An int of 2, for example, gives SBNAM; a value outside 0 to 12 throws
            // ArrayIndexOutOfBoundsException.
            BankingTerritoryKey key = BankingTerritoryKey.values()[source.readInt()];
            key.setOriginalValue(source.readString());
            return key;
        }

        public BankingTerritoryKey[] newArray(int size) {
            return new BankingTerritoryKey[size];
        }
    };
    /**
     * Lives on the constant itself, so setting it through one reference changes it for every user
     * of that constant.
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

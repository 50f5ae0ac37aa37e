/*
 * An enum with one constant that also holds a mutable raw string, written to an Android Parcel as
 * the ordinal and then the string, and read back by CREATOR in that same order.
 */
package com.evletix.model.card.cardlimits;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of credit card limit increase status, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum CreditCardLimitIncreaseStatus implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<CreditCardLimitIncreaseStatus> CREATOR = new Creator<CreditCardLimitIncreaseStatus>() {
        public CreditCardLimitIncreaseStatus createFromParcel(Parcel source) {
            // Only ordinal 0 maps to a constant here; any other int read from the Parcel throws
            // ArrayIndexOutOfBoundsException.
            CreditCardLimitIncreaseStatus value = CreditCardLimitIncreaseStatus.values()[source.readInt()];
            // Sets the string on the shared constant, so every reference to UNKNOWN_DEFAULT sees
            // the value read last.
            value.setOriginalValue(source.readString());
            return value;
        }

        public CreditCardLimitIncreaseStatus[] newArray(int size) {
            return new CreditCardLimitIncreaseStatus[size];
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
        // The order matters: CREATOR reads the int first and the string second.
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }
}

/*
 * Enum of banking prepaid types that keeps the raw string it was read from and crosses a Parcel as
 * its ordinal, then that string, which CREATOR reads back in the same order.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of banking prepaid type, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum BankingPrepaidType implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<BankingPrepaidType> CREATOR = new Creator<BankingPrepaidType>() {
        public BankingPrepaidType createFromParcel(Parcel source) {
            // values() is indexed by the written ordinal, so with only UNKNOWN_DEFAULT any int but
            // 0 throws ArrayIndexOutOfBoundsException.
            BankingPrepaidType value = BankingPrepaidType.values()[source.readInt()];
            // The constant is a shared instance, so this overwrites the original value that every
            // other holder of it sees.
            value.setOriginalValue(source.readString());
            return value;
        }

        public BankingPrepaidType[] newArray(int size) {
            return new BankingPrepaidType[size];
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

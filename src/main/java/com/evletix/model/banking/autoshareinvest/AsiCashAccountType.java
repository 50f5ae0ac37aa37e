/*
 * Lists the cash account types, each constant holding a settable original string, and carries a
 * constant across an Android Parcel as its ordinal followed by that string.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum AsiCashAccountType implements OriginalValueHolder, Parcelable {

    JSET(0),
    MoneyMarket(1),
    //Default unknown value for unknown status
    UNKNOWN_DEFAULT(-1);

    private int code;
    /**
     * Stored on the shared constant itself, so a value set while reading one payload stays visible
     * to every later use of that constant until it is overwritten.
     */
    private String originalValue;

    private AsiCashAccountType(int code) {
        this.code = code;
    }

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
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.ordinal());
        parcel.writeString(this.originalValue);
    }

    public static final Parcelable.Creator<AsiCashAccountType> CREATOR = new Parcelable.Creator<AsiCashAccountType>() {
        public AsiCashAccountType createFromParcel(Parcel in) {
            // The int is an ordinal, with JSET 0, MoneyMarket 1 and UNKNOWN_DEFAULT 2; a value
            // outside that range throws ArrayIndexOutOfBoundsException.
            AsiCashAccountType value = AsiCashAccountType.values()[in.readInt()];
            value.setOriginalValue(in.readString());
            return value;
        }

        public AsiCashAccountType[] newArray(int size) {
            return new AsiCashAccountType[size];
        }
    };
}

/*
 * Eleven account kinds, each of which can keep the raw string it was parsed from. writeToParcel
 * sends the ordinal and then that string. CREATOR reads both back in that order and sets the
 * string on the matching constant.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of account type, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum AccountType implements OriginalValueHolder, Parcelable {
    CREDIT_CARD,
    CURRENT,
    FIXED_TERM_INVESTMENT,
    HOME_LOAN,
    NOTICE,
    RCP,
    SAVINGS,
    TERM_LOAN,
    VAF,
    VEHICLE,
    UNKNOWN_DEFAULT;

    public static final Creator<AccountType> CREATOR = new Creator<AccountType>() {
        public AccountType createFromParcel(Parcel source) {
            // Ordinal lookup: VAF is written as 8, and values()[8] returns it. Any int outside 0
            // to 10 throws ArrayIndexOutOfBoundsException.
            AccountType value = AccountType.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public AccountType[] newArray(int size) {
            return new AccountType[size];
        }
    };
    /**
     * Shared by every reference to the constant, so each read from a Parcel overwrites it for all
     * of them.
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

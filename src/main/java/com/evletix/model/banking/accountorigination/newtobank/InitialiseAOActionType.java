/*
 * Lists the action types an account-origination start can take and lets each constant keep the raw
 * text it came from, carrying both through a Parcel. A constant is written as its ordinal plus
 * that text and read back by indexing values() and restoring the text.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum InitialiseAOActionType implements OriginalValueHolder, Parcelable {
    VALIDATE_ADDRESS(0),
    START_AO(1),
    VERIFY_CUSTOMER(2),
    UNKNOWN_DEFAULT(-1);

    InitialiseAOActionType(int value) {
        this.code = value;
    }
    private String originalValue;
    private int code;

    @Override
    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal is written rather than code, so UNKNOWN_DEFAULT travels as 3 and any
        // reordering of constants changes the indexes.
        dest.writeInt(this.ordinal());
        dest.writeString(originalValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InitialiseAOActionType> CREATOR = new Creator<InitialiseAOActionType>() {
        @Override
        public InitialiseAOActionType createFromParcel(Parcel source) {
            // Direct indexing means an int outside 0 to 3 throws ArrayIndexOutOfBoundsException.
            InitialiseAOActionType ident = values()[source.readInt()];
            ident.setOriginalValue(source.readString());
            return ident;
        }

        @Override
        public InitialiseAOActionType[] newArray(int size) {
            return new InitialiseAOActionType[size];
        }
    };

}

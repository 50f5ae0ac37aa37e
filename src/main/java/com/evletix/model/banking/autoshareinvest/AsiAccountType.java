/*
 * Maps an account type to one of three constants, each holding a settable original string, and
 * sends a constant through an Android Parcel as its ordinal followed by that string.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum AsiAccountType implements OriginalValueHolder, Parcelable {

    ASI(0),
    TFIA(1),
    //Default unknown value for unknown status
    UNKNOWN_DEFAULT(-1);

    private int code;
    /**
     * Enum constants are single shared instances, so setting this on one constant changes it for
     * every reference to that constant.
     */
    private String originalValue;

    private AsiAccountType(int code) {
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

    public static final Parcelable.Creator<AsiAccountType> CREATOR = new Parcelable.Creator<AsiAccountType>() {
        public AsiAccountType createFromParcel(Parcel in) {
            // Indexes by ordinal, not by code: UNKNOWN_DEFAULT travels as 2, not -1, so the order
            // of the constants must match on both sides.
            AsiAccountType value = AsiAccountType.values()[in.readInt()];
            value.setOriginalValue(in.readString());
            return value;
        }

        public AsiAccountType[] newArray(int size) {
            return new AsiAccountType[size];
        }
    };
}

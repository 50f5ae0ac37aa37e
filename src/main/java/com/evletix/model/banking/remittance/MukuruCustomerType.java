/*
 * Lists customer kinds, individual or business, with a fallback constant, keeps an original-value
 * string on the constant itself, and parcels as the ordinal then that string, which the CREATOR
 * uses to look up the constant and set the string again.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum MukuruCustomerType implements OriginalValueHolder, Parcelable {
    INDIVIDUAL(0),
    BUSINESS(1),
    UNKNOWN_DEFAULT(-1);

    private String originalValue;
    /**
     * Not what gets parcelled: BUSINESS has code 1 and ordinal 1, but UNKNOWN_DEFAULT has code -1
     * and ordinal 2.
     */
    private int code;

    MukuruCustomerType(int code) {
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    public static final Parcelable.Creator<MukuruCustomerType> CREATOR = new Parcelable.Creator<MukuruCustomerType>() {
        @Override
        public MukuruCustomerType createFromParcel(Parcel source) {
            // The ordinal read must be 0, 1 or 2 or the array lookup throws; the string set next
            // replaces the one held on that shared constant.
            MukuruCustomerType type = MukuruCustomerType.values()[source.readInt()];
            type.setOriginalValue(source.readString());
            return type;
        }

        @Override
        public MukuruCustomerType[] newArray(int size) {
            return new MukuruCustomerType[size];
        }
    };
}

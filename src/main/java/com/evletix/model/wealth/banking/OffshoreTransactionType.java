/*
 * Lists the kinds of offshore transaction, each with a numeric code, and parcels a constant as its
 * ordinal followed by a mutable original value.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum OffshoreTransactionType implements OriginalValueHolder, Parcelable {
    INTER_ACCOUNT_TRANSFER(0),
    INTER_CUSTOMER_TRANSFER(1),
    STORED_PAYMENT(2),
    SWIFT_PAYMENT(3),
    CHAPS_PAYMENT(4),
    UNKNOWN_DEFAULT(-1);

    /**
     * The code differs from the ordinal: UNKNOWN_DEFAULT has code -1 but ordinal 5.
     */
    private int code;
    /**
     * Each enum constant is a single shared instance, so setting this value in one place changes
     * it for every holder of that constant.
     */
    private String originalValue;

    private OffshoreTransactionType(int code)
    {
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
        // Writes the ordinal, not the code, so reordering the constants changes what a parcelled
        // number means.
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }

    // parcelable code
    public static final Parcelable.Creator<OffshoreTransactionType> CREATOR = new Creator<OffshoreTransactionType>()
    {
        @Override
        public OffshoreTransactionType createFromParcel(Parcel source) {
            // Indexes values() by the ordinal read, so an out-of-range int throws
            // ArrayIndexOutOfBoundsException. Setting the original value here overwrites it on the
            // shared constant.
            OffshoreTransactionType value = OffshoreTransactionType.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        @Override
        public OffshoreTransactionType[] newArray(int size) {
            return new OffshoreTransactionType[size];
        }
    };
}

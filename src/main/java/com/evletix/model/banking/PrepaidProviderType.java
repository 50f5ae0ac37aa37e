/*
 * Lists the prepaid providers plus All and UNKNOWN_DEFAULT, each with an int code, and stores a
 * settable original string on the shared constant. A constant is parcelled as its ordinal followed
 * by that string.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum PrepaidProviderType implements OriginalValueHolder, Parcelable {
    CellC(0), Electricity(1), Heita(2), MTN(3), Virgin(4), Vodacom(5), Telkom(6), All(7), UNKNOWN_DEFAULT(-1);

    private int code;
    private String originalValue;

    /**
     * Instantiates a new prepaid provider type.
     */
    private PrepaidProviderType(int code) {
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
        // Writes the ordinal, not code, so UNKNOWN_DEFAULT is sent as 8 rather than -1. The reader
        // therefore depends on declaration order.
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }

    public static final Parcelable.Creator<PrepaidProviderType> CREATOR = new Parcelable.Creator<PrepaidProviderType>() {
        public PrepaidProviderType createFromParcel(Parcel in) {
            // An ordinal outside 0 to 8 throws ArrayIndexOutOfBoundsException. The string read
            // next overwrites originalValue on the shared constant, and every holder of that
            // constant sees the change.
            PrepaidProviderType providerType = PrepaidProviderType.values()[in.readInt()];
            providerType.setOriginalValue(in.readString());
            return providerType;
        }

        public PrepaidProviderType[] newArray(int size) {
            return new PrepaidProviderType[size];
        }
    };
}

/*
 * Enumerates contact kinds plus a fallback constant, keeps an original-value string on the
 * constant itself, and parcels as the ordinal followed by that string, which the CREATOR reads
 * back to pick the constant and set the string again.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum MukuruContactTypes implements OriginalValueHolder, Parcelable {
    MOBILE(0),
    EMAIL(1),
    UNKNOWN_DEFAULT(-1);

    private String originalValue;
    /**
     * Differs from the ordinal: UNKNOWN_DEFAULT has code -1 but ordinal 2, and only the ordinal is
     * written to parcels.
     */
    private int code;

    MukuruContactTypes(int code) {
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

    public static final Parcelable.Creator<MukuruContactTypes> CREATOR = new Parcelable.Creator<MukuruContactTypes>() {
        @Override
        public MukuruContactTypes createFromParcel(Parcel source) {
            // Indexes values() by the int read, so it must be 0 to 2 or the lookup throws; setting
            // originalValue here changes that constant for every reference to it.
            MukuruContactTypes type = MukuruContactTypes.values()[source.readInt()];
            type.setOriginalValue(source.readString());
            return type;
        }

        @Override
        public MukuruContactTypes[] newArray(int size) {
            return new MukuruContactTypes[size];
        }
    };
}

/*
 * An enum of one constant that also carries the raw string it was set from, moving both through an
 * Android Parcel as an int ordinal and then that string.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of mukuru relationship code, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum MukuruRelationshipCode implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<MukuruRelationshipCode> CREATOR = new Creator<MukuruRelationshipCode>() {
        public MukuruRelationshipCode createFromParcel(Parcel source) {
            // values() is indexed by ordinal, so with a single constant only 0 is accepted and any
            // other int throws ArrayIndexOutOfBoundsException.
            MukuruRelationshipCode value = MukuruRelationshipCode.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public MukuruRelationshipCode[] newArray(int size) {
            return new MukuruRelationshipCode[size];
        }
    };
    /**
     * Held on the enum constant itself, so this one value is shared by every reference to that
     * constant and changes for all of them when set.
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

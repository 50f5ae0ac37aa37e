/*
 * An enum with one constant that also carries a mutable raw string, sent across an Android Parcel
 * as the ordinal followed by that string, which CREATOR reads back in the same order onto the
 * shared constant.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of mukuru legal id capture method type, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum MukuruLegalIdCaptureMethodType implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<MukuruLegalIdCaptureMethodType> CREATOR = new Creator<MukuruLegalIdCaptureMethodType>() {
        public MukuruLegalIdCaptureMethodType createFromParcel(Parcel source) {
            // Only ordinal 0 has a constant here, so any other int read from the Parcel makes this
            // array index throw ArrayIndexOutOfBoundsException.
            MukuruLegalIdCaptureMethodType value = MukuruLegalIdCaptureMethodType.values()[source.readInt()];
            // This writes onto the single shared constant, so every holder of UNKNOWN_DEFAULT then
            // sees the string read last.
            value.setOriginalValue(source.readString());
            return value;
        }

        public MukuruLegalIdCaptureMethodType[] newArray(int size) {
            return new MukuruLegalIdCaptureMethodType[size];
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

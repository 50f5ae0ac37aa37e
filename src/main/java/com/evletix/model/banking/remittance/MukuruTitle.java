/*
 * An enum with one constant that keeps a mutable raw string beside it and sends the ordinal then
 * the string through an Android Parcel, which CREATOR reads back in that order.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of mukuru title, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum MukuruTitle implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<MukuruTitle> CREATOR = new Creator<MukuruTitle>() {
        public MukuruTitle createFromParcel(Parcel source) {
            MukuruTitle value = MukuruTitle.values()[source.readInt()];
            // Overwrites the string on the one shared constant, replacing whatever was stored
            // there before.
            value.setOriginalValue(source.readString());
            return value;
        }

        public MukuruTitle[] newArray(int size) {
            return new MukuruTitle[size];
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
        // The ordinal goes first because CREATOR reads the int before the string.
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }
}

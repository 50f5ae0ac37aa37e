/*
 * A one-constant enum that stores a mutable raw string on that constant and passes the ordinal and
 * then the string through an Android Parcel, which CREATOR reads back in the same order.
 */
package com.evletix.model.card.taptopay;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of mdes token status, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum MdesTokenStatus implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<MdesTokenStatus> CREATOR = new Creator<MdesTokenStatus>() {
        public MdesTokenStatus createFromParcel(Parcel source) {
            // values() is indexed by ordinal, so only 0 is valid here and any other int throws.
            MdesTokenStatus value = MdesTokenStatus.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public MdesTokenStatus[] newArray(int size) {
            return new MdesTokenStatus[size];
        }
    };
    /**
     * Kept on the enum constant, so it is one value shared by every reference and replaced by each
     * read from a Parcel.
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

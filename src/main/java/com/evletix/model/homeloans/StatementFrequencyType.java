/*
 * Enum whose constant also holds the raw text it came from; writeToParcel and CREATOR carry both
 * the constant and that text across a Parcel.
 */
package com.evletix.model.homeloans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of statement frequency type, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum StatementFrequencyType implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<StatementFrequencyType> CREATOR = new Creator<StatementFrequencyType>() {
        public StatementFrequencyType createFromParcel(Parcel source) {
            // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; with
            // one constant only 0 is valid.
            StatementFrequencyType value = StatementFrequencyType.values()[source.readInt()];
            // Sets the text on the shared constant itself, so every holder of UNKNOWN_DEFAULT sees
            // the last text read.
            value.setOriginalValue(source.readString());
            return value;
        }

        public StatementFrequencyType[] newArray(int size) {
            return new StatementFrequencyType[size];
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
        // Ordinal first, then text, in the order createFromParcel reads them; UNKNOWN_DEFAULT with
        // text "x" becomes int 0 followed by "x".
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }
}

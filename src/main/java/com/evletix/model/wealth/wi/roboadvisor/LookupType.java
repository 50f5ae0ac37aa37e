/*
 * Names the kinds of lookup data, with each constant also carrying the raw text it came from, and
 * moves both the constant and that text through a Parcel.
 */
package com.evletix.model.wealth.wi.roboadvisor;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of lookup type, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum LookupType implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT, sourceOfFunds, sourceOfIncome, occupation, industry;

    public static final Creator<LookupType> CREATOR = new Creator<LookupType>() {
        public LookupType createFromParcel(Parcel source) {
            // Reads the ordinal and then the text, the order writeToParcel writes them; 2 gives
            // sourceOfIncome, while 5 or more throws ArrayIndexOutOfBoundsException.
            LookupType value = LookupType.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public LookupType[] newArray(int size) {
            return new LookupType[size];
        }
    };
    /**
     * Enum constants are single shared instances, so every use of a constant shares this text, and
     * each read from a Parcel replaces it for all of them.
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

/*
 * Enumerates special instructions that carry their raw source value and pass through a Parcel by
 * ordinal.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum SpecialInstruction implements OriginalValueHolder, Parcelable {

    RTC (0),
    /**
     * Ordinal 1, not -1: parcels store the ordinal, so the code value plays no part in them.
     */
    UNKNOWN_DEFAULT (-1);

    private int code;

    /**
     * Held once per constant, so setting it changes what every reference to that constant returns.
     */
    private String originalValue;

    private SpecialInstruction(final int code) {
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


    /* Parcelable implementation */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    public static final Parcelable.Creator<SpecialInstruction> CREATOR = new Parcelable.Creator<SpecialInstruction>() {
        @Override
        public SpecialInstruction createFromParcel(final Parcel in) {
            // Reads the ordinal, then the original value, matching the write order; the ordinal
            // must be 0 or 1 to index values().
            SpecialInstruction type = SpecialInstruction.values()[in.readInt()];
            type.setOriginalValue(in.readString());
            return type;
        }

        @Override
        public SpecialInstruction[] newArray(final int size) {
            return new SpecialInstruction[size];
        }
    };
}

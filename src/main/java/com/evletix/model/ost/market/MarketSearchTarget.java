/*
 * Lists the search targets and lets each constant carry, through OriginalValueHolder, the raw
 * string it was mapped from. Each constant travels as a Parcelable made of its ordinal plus that
 * string.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum MarketSearchTarget implements OriginalValueHolder, Parcelable {

    INSTRUMENTS(0),
    UNKNOWN_DEFAULT(-1);

    private int code;

    MarketSearchTarget(int code) {
        this.code = code;
    }

    /**
     * Stored on the enum constant itself, which is a single shared instance, so setting it on
     * INSTRUMENTS changes the value that every reference to INSTRUMENTS sees.
     */
    private String originalValue;

    @Override
    public String getOriginalValue() {
        return this.originalValue;
    }

    @Override
    public void setOriginalValue(String value) {
        this.originalValue = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        // The ordinal, not the code, identifies the constant, so reordering the constants changes
        // how existing parcels decode.
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    public static final Creator<com.evletix.model.ost.market.MarketSearchTarget> CREATOR = new Creator<com.evletix.model.ost.market.MarketSearchTarget>() {

        @Override
        public com.evletix.model.ost.market.MarketSearchTarget createFromParcel(Parcel in) {
            final com.evletix.model.ost.market.MarketSearchTarget result = com.evletix.model.ost.market.MarketSearchTarget.values()[in.readInt()];
            result.setOriginalValue(in.readString());
            return result;
        }

        @Override
        public com.evletix.model.ost.market.MarketSearchTarget[] newArray(int size) {
            return new com.evletix.model.ost.market.MarketSearchTarget[size];
        }

    };

}

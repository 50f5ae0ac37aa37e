/*
 * Lists the tile types, each with a wire number and an original string held through
 * OriginalValueHolder. In a Parcel a constant travels as its ordinal plus that string, and CREATOR
 * picks it back out of values() by that ordinal, so the declaration order is part of the format.
 */
package com.evletix.model.platform.tiles;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum TileType implements OriginalValueHolder, Parcelable {
    ACCOUNT_TILE(1),
    IMPULSE_SAVE(2),
    SBIS(3),
    RECIPIENTS(4),
    PRODUCT_TILE(5),
    PRIVATE_CLIENT(6),
    SHARE_TRADING_MARKET_OVERVIEW(7),
    SHARE_TRADING_REGISTER(8),
    REGISTER_TILE(9),
    LIBRARY(10),
    NEW(11),
    EMPTY(12),
    SHARE_TRADING_ACCOUNT(13),
    SHARE_TRADING_DOWNLOAD(14),
    ACTIVITY_FEED(15),
    PAYMENTS_DUE(16),
    YOU_OWE_ME(17),
    VALIDATE_SP(18),
    WIDGET_TILE(19),
    ACTIVATE_OTP(20),
    HOME_LOAN(21),
    UNKNOWN_DEFAULT(-1);

    /**
     * Never the same as the ordinal here: ACCOUNT_TILE has value 1 and ordinal 0, and HOME_LOAN
     * has value 21 and ordinal 20.
     */
    private int value;

    public int getValue() {
        return this.value;
    }

    /**
     * Held on the shared constant, so setting it for one tile changes what every other user of
     * that constant reads.
     */
    private String originalValue;

    @Override
    public String getOriginalValue() {
        return this.originalValue;
    }

    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ordinal rather than value, so HOME_LOAN goes out as 20, not 21.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    TileType(int value) {
        this.value = value;
    }

    public static final Parcelable.Creator<TileType> CREATOR = new Parcelable.Creator<TileType>() {

        @Override
        public TileType createFromParcel(Parcel source) {
            // Reads an ordinal, not a value: 20 selects HOME_LOAN, and anything outside 0 to 21
            // throws. The string read after it replaces the shared constant's original value.
            TileType selected = TileType.values()[source.readInt()];
            selected.setOriginalValue(source.readString());
            return selected;
        }

        @Override
        public TileType[] newArray(int size) {
            return new TileType[size];
        }
    };
}

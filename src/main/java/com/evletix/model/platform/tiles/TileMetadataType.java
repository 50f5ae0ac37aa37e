/*
 * Names the kinds of metadata a tile can carry, each constant paired with a wire number. A
 * constant also stores an original string through OriginalValueHolder. In a Parcel a constant goes
 * as its ordinal and that string, and CREATOR looks the ordinal up again in values().
 */
package com.evletix.model.platform.tiles;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum TileMetadataType implements OriginalValueHolder, Parcelable {
    ACCOUNT_UNIQUE_NUMBER(0),
    OTHER(1),
    GOAL_AMOUNT(2),
    GOAL_DATE(3),
    GOAL_NAME(4),
    TILE_CONFIGURED(5),
    BALANCE_PEEK(6),
    NOTIFICATION(7),
    VAF_LOAN_AMOUNT(8),
    VAF_ACCOUNT_BALANCE(9),
    OST_PORTFOLIO_WATCH(10),
    KIDZ_ID(11),
    KIDZ_NOTIFICATION(12),
    ACCOUNT_TYPE(13),
    CELL_NUMBER(14),
    WEB_URL(15),
    UNKNOWN_DEFAULT(-1);

    /**
     * The number passed to the constructor, which is not the ordinal: UNKNOWN_DEFAULT has value -1
     * but ordinal 16.
     */
    private int value;

    public int getValue() {
        return this.value;
    }

    /**
     * Kept on the constant itself, and each constant is a single shared instance, so a string set
     * here is seen through every reference to that constant until it is set again.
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
     * Writes the ordinal, not value, so reordering or inserting constants changes what earlier
     * Parcels decode to.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    TileMetadataType(int value) {
        this.value = value;
    }

    public static final Parcelable.Creator<TileMetadataType> CREATOR = new Parcelable.Creator<TileMetadataType>() {

        @Override
        public TileMetadataType createFromParcel(Parcel source) {
            // Indexes values() by the ordinal read back, so a number outside 0 to 16 throws
            // ArrayIndexOutOfBoundsException. The original string then goes onto the shared
            // constant.
            TileMetadataType selected = TileMetadataType.values()[source.readInt()];
            selected.setOriginalValue(source.readString());
            return selected;
        }

        @Override
        public TileMetadataType[] newArray(int size) {
            return new TileMetadataType[size];
        }
    };
}

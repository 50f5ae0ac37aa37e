/*
 * Lists the theme colours a tile may use, each with a wire number and an original string held
 * through OriginalValueHolder. A Parcel carries a constant as its ordinal and that string, and
 * CREATOR selects the constant again from values() by that ordinal.
 */
package com.evletix.model.platform.tiles;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum TileThemeColor implements OriginalValueHolder, Parcelable {
    BLUE(0),
    GREEN(1),
    GREY_BLUE(2),
    ORANGE(3),
    PURPLE(4),
    YELLOW(5),
    TEAL(6),
    MEDIUM_GREY(7),
    UNKNOWN_DEFAULT(-1);

    /**
     * Differs from the ordinal only for UNKNOWN_DEFAULT, whose value is -1 and whose ordinal is 8.
     */
    private int value;

    public int getValue() {
        return this.value;
    }

    /**
     * Stored on the single shared constant, so every holder of that constant sees the latest
     * string set.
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
     * The ordinal ties the Parcel format to the order in which the constants are declared.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    TileThemeColor(int value) {
        this.value = value;
    }

    public static final Parcelable.Creator<TileThemeColor> CREATOR = new Parcelable.Creator<TileThemeColor>() {

        @Override
        public TileThemeColor createFromParcel(Parcel source) {
            // An int outside 0 to 8 makes the values() lookup throw. Reading also overwrites the
            // shared constant's original string.
            TileThemeColor selected = TileThemeColor.values()[source.readInt()];
            selected.setOriginalValue(source.readString());
            return selected;
        }

        @Override
        public TileThemeColor[] newArray(int size) {
            return new TileThemeColor[size];
        }
    };
}

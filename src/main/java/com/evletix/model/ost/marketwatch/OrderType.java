/*
 * Enumerates order sides, each able to carry the raw text it was parsed from, and moves across
 * Android parcels as its ordinal plus that text.
 */
package com.evletix.model.ost.marketwatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

import lombok.Getter;
import lombok.Setter;

public enum OrderType implements OriginalValueHolder, Parcelable {

    SELL(0), BUY(1), UNKNOWN_DEFAULT(-1);

    @Getter
    @Setter
    private String originalValue;

    private int code;

    private OrderType(int code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal is written, not code, so UNKNOWN_DEFAULT goes out as 2, not -1. Reordering
        // the constants changes what existing parcels decode to.
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OrderType> CREATOR = new Parcelable.Creator<OrderType>() {
        public OrderType createFromParcel(Parcel in) {
            OrderType type = OrderType.values()[in.readInt()];
            // The text is set on the single shared constant, so it replaces the value seen by
            // every holder of that constant.
            type.setOriginalValue(in.readString());
            return type;
        }

        public OrderType[] newArray(int size) {
            return new OrderType[size];
        }
    };
}

/*
 * Lists the ways a punchout can be carried out. Each constant holds a mutable originalValue string
 * that is parcelled along with its ordinal.
 */
package com.evletix.model.card.priceless;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum PricelessPunchoutType implements Parcelable, OriginalValueHolder {
    /**
     * The numbers given here are stored in value, but the parcel carries ordinal().
     * UNKNOWN_DEFAULT has value -1 yet is written as ordinal 5, so reordering the constants
     * changes what a parcel decodes to.
     */
    LINK(0), PHONE_CALL(1), EMAIL(2), VOUCHER(3), ON_LOCATION(4), UNKNOWN_DEFAULT(-1);

    private int value;
    private String originalValue;

    PricelessPunchoutType(int value) {
        this.value = value;
    }

    @Override
    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PricelessPunchoutType> CREATOR = new Creator<PricelessPunchoutType>() {
        public PricelessPunchoutType createFromParcel(Parcel in) {
            // Indexes values() by the ordinal written above. It then sets originalValue on that
            // shared constant, which replaces the value seen by every other reference to the same
            // constant.
            PricelessPunchoutType enumValue = PricelessPunchoutType.values()[in.readInt()];
            enumValue.setOriginalValue(in.readString());
            return enumValue;
        }

        public PricelessPunchoutType[] newArray(int size) {
            return new PricelessPunchoutType[size];
        }
    };
}

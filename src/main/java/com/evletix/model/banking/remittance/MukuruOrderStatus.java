/*
 * Lists the order states, each with an int, and holds the raw string a value came from. It writes
 * a constant to a Parcel as its ordinal plus that string.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum MukuruOrderStatus implements OriginalValueHolder, Parcelable {
    CREATED(0),
    VALIDATED(1),
    PENDING(2),
    HOLD(3),
    PAID(4),
    RELEASED(5),
    COMPLETED(6),
    CANCELLED(7),
    REFUNDED(8),
    FRAUDULENT(9),
    UNKNOWN_DEFAULT(-1);

    private int value;

    MukuruOrderStatus(int value) {
        this.value = value;
    }

    /**
     * Used to store the actual value on the Enum
     */
    private String originalValue;

    @Override
    public String getOriginalValue() {
        return originalValue;
    }

    /**
     * Each constant is one shared instance, so a value set here is seen by every holder of that
     * constant.
     */
    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes ordinal(), not the value field, so UNKNOWN_DEFAULT travels as 10 rather than -1.
        // Reordering the constants changes what a reader restores.
        dest.writeInt(this.ordinal());
        dest.writeString(originalValue);
    }

    public static final Creator<MukuruOrderStatus> CREATOR = new Creator<MukuruOrderStatus>() {
        @Override
        public MukuruOrderStatus createFromParcel(final Parcel source) {
            // Looks up the constant by the ordinal read first, then stores the string that follows
            // on that shared constant before returning it.
            MukuruOrderStatus enumValue = MukuruOrderStatus.values()[source.readInt()];
            enumValue.setOriginalValue(source.readString());
            return enumValue;
        }

        @Override
        public MukuruOrderStatus[] newArray(final int size) {
            return new MukuruOrderStatus[size];
        }
    };
}

/*
 * Lists the statement period types, each with a fixed int code, and keeps the raw string the
 * constant was parsed from in originalValue through the OriginalValueHolder methods. In a Parcel,
 * a constant travels as its ordinal followed by that string, and CREATOR looks the constant up by
 * ordinal and restores the string onto it.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum OffshoreStatementType implements OriginalValueHolder, Parcelable {

    DATERANGE(0),
    PROVISIONAL(1),
    THIRTY(2),
    SIXTY(3),
    NINETY(4),
    ONEHUNDREDEIGHTY(5),
    THREEHUNDREDSIXTY(6),
    SEVENHUNDREDTWENTY(7),
    MINI(8),
    TRANSACTIONSCALENDARMONTH(9),
    TRANSACTIONSPREVIOUSCALENDARMONTH(10),
    UNKNOWN_DEFAULT(-1);

    /**
     * Enum constants are single shared instances, so setting originalValue on one changes it for
     * every holder of that constant.
     */
    private String originalValue;
    private int code;

    OffshoreStatementType(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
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
        // Writes the ordinal, not code. For example, UNKNOWN_DEFAULT is sent as 11 although its
        // code is -1, so both sides must share the same constant order.
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    public static final Parcelable.Creator<OffshoreStatementType> CREATOR = new Parcelable.Creator<OffshoreStatementType>() {
        @Override
        public OffshoreStatementType createFromParcel(Parcel source) {
            // An index outside 0 to 11 throws ArrayIndexOutOfBoundsException. The string read next
            // overwrites originalValue on the shared constant.
            OffshoreStatementType formType = OffshoreStatementType.values()[source.readInt()];
            formType.setOriginalValue(source.readString());
            return formType;
        }

        @Override
        public OffshoreStatementType[] newArray(int size) {
            return new OffshoreStatementType[size];
        }
    };
}

/*
 * Names purchase history categories. Each constant can hold a raw original string and is parcelled
 * as its ordinal followed by that string.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum PurchseHistoryType implements OriginalValueHolder, Parcelable {
    PAYMENT_HISTORY(0),
    INSTANT_MONEY_TRANSFER(1),
    CONFIRMATION_HISTORY(2),
    PREPAID_HISTORY(3),
    UNKNOWN_DEFAULT(-1);

    private String originalValue;

    @Override
    public String getOriginalValue() {
        return this.originalValue;
    }

    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    private int value;

    PurchseHistoryType(int value){
        this.value = value;
    }

    @Override
    public int describeContents() {return 0;}

    public static final Creator<PurchseHistoryType> CREATOR = new Creator<PurchseHistoryType>() {

        @Override
        public PurchseHistoryType createFromParcel(Parcel source) {
            // The constant is found by ordinal, not by the constructor's int, so UNKNOWN_DEFAULT
            // comes back from index 4 and an index outside 0 to 4 throws
            // ArrayIndexOutOfBoundsException. The string read next replaces the stored value on
            // the single shared constant.
            PurchseHistoryType type = PurchseHistoryType.values()[source.readInt()];
            type.setOriginalValue(source.readString());
            return type;
        }

        @Override
        public PurchseHistoryType[] newArray(int size) {
            return new PurchseHistoryType[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The ordinal is written before the string to match the read order in createFromParcel.
        dest.writeInt(ordinal());

        dest.writeString(originalValue);
    }
}

/*
 * Lists offshore transaction kinds. Each constant can carry a raw original string and travels
 * through an Android Parcel as its ordinal followed by that string.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum OffshoreTransactionType implements OriginalValueHolder, Parcelable {
    INTER_ACCOUNT_TRANSFER(0),
    INTER_CUSTOMER_TRANSFER(1),
    STORED_PAYMENT(2),
    SWIFT_PAYMENT(3),
    CHAPS_PAYMENT(4),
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

    OffshoreTransactionType(int value){
        this.value = value;
    }

    @Override
    public int describeContents() {return 0;}

    public static final Creator<OffshoreTransactionType> CREATOR = new Creator<OffshoreTransactionType>() {

        @Override
        public OffshoreTransactionType createFromParcel(Parcel source) {
            // The constant is looked up by ordinal, not by the int given to the constructor, so
            // UNKNOWN_DEFAULT arrives as index 5 and an index outside 0 to 5 throws
            // ArrayIndexOutOfBoundsException. Reordering constants changes which one a parcel maps
            // to. Each constant is a single instance, so the string read next replaces the value
            // every holder of that constant sees.
            OffshoreTransactionType type = OffshoreTransactionType.values()[source.readInt()];
            type.setOriginalValue(source.readString());
            return type;
        }

        @Override
        public OffshoreTransactionType[] newArray(int size) {
            return new OffshoreTransactionType[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The ordinal must come before the string, in the same order createFromParcel reads them.
        dest.writeInt(ordinal());

        dest.writeString(originalValue);
    }
}

/*
 * Lists the product kinds plus a fallback, each holding the raw text it came from. A constant is
 * parcelled as its ordinal then its raw text, and restored by indexing values(), so changing the
 * order of constants changes how Parcels decode.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum MukuruProductType implements OriginalValueHolder, Parcelable {
    BANK_TOP_UP(0),
    CASH_COLLECTION(1),
    MOBILE_WALLET(2),
    UNKNOWN_DEFAULT(-1);

    /**
     * Taken from the constructor argument, distinct from the ordinal: UNKNOWN_DEFAULT has code -1
     * but ordinal 3.
     */
    private int code;
    private String originalValue;

    MukuruProductType(int i) {
        this.code = i;
    }

    public String getOriginalValue() {
        return this.originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    public static final Creator<MukuruProductType> CREATOR = new Creator<MukuruProductType>() {
        @Override
        public MukuruProductType createFromParcel(Parcel source) {
            // The raw text read next is set on the shared constant, replacing the value every
            // other reference saw.
            MukuruProductType item = MukuruProductType.values()[source.readInt()];
            item.setOriginalValue(source.readString());
            return item;
        }

        @Override
        public MukuruProductType[] newArray(int size) {
            return new MukuruProductType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

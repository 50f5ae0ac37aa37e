/*
 * Lists the banking query kinds plus a fallback and keeps the raw string each was read from; a
 * constant crosses a Parcel as its ordinal followed by that string.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum BankingUberQueryTypeV1 implements OriginalValueHolder, Parcelable {
    REVIEWDATA(0),
    PAYMENTCOUNTRY(1),
    TRANSACTIONLIMITS(2),
    UNKNOWN_DEFAULT(-1);

    private String originalValue;
    private int value;

    BankingUberQueryTypeV1(int value) {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, not the number given in the constructor: UNKNOWN_DEFAULT goes out as
        // 3, not -1.
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    public static final Creator<BankingUberQueryTypeV1> CREATOR = new Creator<BankingUberQueryTypeV1>() {
        @Override
        public BankingUberQueryTypeV1 createFromParcel(Parcel source) {
            // An int outside 0..3 throws ArrayIndexOutOfBoundsException; setting the string
            // changes the single shared constant, so every holder of it sees the last value read.
            BankingUberQueryTypeV1 bankingUberQueryType = BankingUberQueryTypeV1.values()[source.readInt()];
            bankingUberQueryType.setOriginalValue(source.readString());
            return bankingUberQueryType;
        }

        @Override
        public BankingUberQueryTypeV1[] newArray(int size) {
            return new BankingUberQueryTypeV1[size];
        }
    };
}

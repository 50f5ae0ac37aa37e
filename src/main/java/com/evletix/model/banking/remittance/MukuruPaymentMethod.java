/*
 * Lists the payment methods plus a fallback constant, each able to hold its raw source text. A
 * constant crosses a Parcel as its ordinal then its raw text, and is rebuilt by indexing values()
 * with that ordinal. The order of constants is therefore part of the Parcel format.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum MukuruPaymentMethod implements OriginalValueHolder, Parcelable {
    CASH(0),
    CREDIT_CARD(1),
    DEBIT_CARD(2),
    EFT(3),
    BANK(4),
    VOUCHER(5),
    AFFILIATE_CREDITS(6),
    MUKURU_CARD(7),
    MUKURU_WALLET(8),
    UNKNOWN_DEFAULT(-1);

    /**
     * Taken from the constructor argument, not the ordinal: UNKNOWN_DEFAULT has code -1 but
     * ordinal 9.
     */
    private int code;
    private String originalValue;

    MukuruPaymentMethod(int i) {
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

    public static final Creator<MukuruPaymentMethod> CREATOR = new Creator<MukuruPaymentMethod>() {
        @Override
        public MukuruPaymentMethod createFromParcel(Parcel source) {
            // Setting the raw text here changes it on the shared constant, for every reference to
            // it.
            MukuruPaymentMethod item = MukuruPaymentMethod.values()[source.readInt()];
            item.setOriginalValue(source.readString());
            return item;
        }

        @Override
        public MukuruPaymentMethod[] newArray(int size) {
            return new MukuruPaymentMethod[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

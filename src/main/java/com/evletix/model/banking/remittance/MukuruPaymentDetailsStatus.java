/*
 * Lists the payment-acceptance states plus a fallback constant, and each constant can hold the raw
 * text it was built from. Across a Parcel a constant travels as its ordinal and its raw text, so
 * reordering the constants changes what existing Parcels decode to.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum MukuruPaymentDetailsStatus implements OriginalValueHolder, Parcelable {
    ACCEPTING(0),
    NOT_ACCEPTING(1),
    UNKNOWN_DEFAULT(-1);

    /**
     * Set from the constructor argument and separate from the ordinal: UNKNOWN_DEFAULT has code -1
     * but ordinal 2.
     */
    private int code;
    /**
     * Stored on the single shared constant, so setting it through one reference changes it for
     * every user of that constant.
     */
    private String originalValue;

    MukuruPaymentDetailsStatus(int i) {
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

    public static final Creator<MukuruPaymentDetailsStatus> CREATOR = new Creator<MukuruPaymentDetailsStatus>() {
        @Override
        public MukuruPaymentDetailsStatus createFromParcel(Parcel source) {
            // The ordinal indexes values(), so 2 yields UNKNOWN_DEFAULT.
            MukuruPaymentDetailsStatus item = MukuruPaymentDetailsStatus.values()[source.readInt()];
            item.setOriginalValue(source.readString());
            return item;
        }

        @Override
        public MukuruPaymentDetailsStatus[] newArray(int size) {
            return new MukuruPaymentDetailsStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

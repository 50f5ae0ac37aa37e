/*
 * Names the kinds of control a proxy card can carry, each with an integer code, and lets the raw
 * server string ride along on the constant. Parcelling writes the ordinal rather than the code, so
 * the declared order must stay the same on both ends.
 */
package com.evletix.model.card.proxycard;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum Control implements OriginalValueHolder, Parcelable {

    TRANSACTION_LIMIT(0),
    CARD_LIMITS(1),
    TRANSACTION_ENVIRONMENT(2),
    MERCHANT_CATEGORY(3),
    AUTHORIZATION_PERIOD(4),
    UNKNOWN_DEFAULT(-1);

    private int code;

    private String originalValue;

    @Override
    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    Control(int code) {
        this.code = code;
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

    public static final Creator<Control> CREATOR = new Creator<Control>() {
        public Control createFromParcel(Parcel source) {
            // Indexes values() by the stored ordinal, so UNKNOWN_DEFAULT travels as 5 rather than
            // its code -1; the string is set on the shared constant, changing it for every holder.
            Control enumInstance = Control.values()[source.readInt()];
            enumInstance.setOriginalValue(source.readString());
            return enumInstance;
        }

        public Control[] newArray(int size) {
            return new Control[size];
        }
    };
}

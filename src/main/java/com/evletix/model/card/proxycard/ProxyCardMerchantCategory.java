/*
 * Names merchant categories for proxy cards, each with an integer code, plus an UNKNOWN_DEFAULT
 * fallback, and keeps the raw server string on the constant. It parcels as the ordinal and that
 * string, so constants must keep their declared order.
 */
package com.evletix.model.card.proxycard;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum ProxyCardMerchantCategory implements OriginalValueHolder, Parcelable {

    RETAIL(1),
    AIRLINE(2),
    HOTEL(3),
    CAR_RENTALS(4),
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

    ProxyCardMerchantCategory(int code) {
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

    public static final Creator<ProxyCardMerchantCategory> CREATOR = new Creator<ProxyCardMerchantCategory>() {
        public ProxyCardMerchantCategory createFromParcel(Parcel source) {
            // The ordinal indexes values(), so RETAIL arrives as 0 although its code is 1; setting
            // the string here changes it on the one shared constant.
            ProxyCardMerchantCategory enumInstance = ProxyCardMerchantCategory.values()[source.readInt()];
            enumInstance.setOriginalValue(source.readString());
            return enumInstance;
        }

        public ProxyCardMerchantCategory[] newArray(int size) {
            return new ProxyCardMerchantCategory[size];
        }
    };
}

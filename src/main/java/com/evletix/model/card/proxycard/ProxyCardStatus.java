/*
 * Names the states a proxy card can be in, each with an integer code, plus an UNKNOWN_DEFAULT
 * fallback, and keeps the raw server string on the constant. The parcel form is the ordinal
 * followed by that string, read back by indexing values().
 */
package com.evletix.model.card.proxycard;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum ProxyCardStatus implements OriginalValueHolder, Parcelable {

    ISSUED(1),
    AUTHORIZED(2),
    SETTLED(3),
    DELETED(4),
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

    ProxyCardStatus(int code) {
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

    public static final Creator<ProxyCardStatus> CREATOR = new Creator<ProxyCardStatus>() {
        public ProxyCardStatus createFromParcel(Parcel source) {
            // An ordinal outside values() throws ArrayIndexOutOfBoundsException. DELETED, for
            // example, travels as 3 rather than its code 4, and the string set here is shared by
            // every use of the constant.
            ProxyCardStatus enumInstance = ProxyCardStatus.values()[source.readInt()];
            enumInstance.setOriginalValue(source.readString());
            return enumInstance;
        }

        public ProxyCardStatus[] newArray(int size) {
            return new ProxyCardStatus[size];
        }
    };
}

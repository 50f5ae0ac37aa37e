/*
 * Names the environments a proxy card transaction can happen in, each with an integer code, plus
 * an UNKNOWN_DEFAULT fallback, and holds the raw server string on the constant. Parcelling writes
 * the ordinal and that string, so the declared order is part of the wire form.
 */
package com.evletix.model.card.proxycard;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum ProxyCardTransactionEnvironment implements OriginalValueHolder, Parcelable {

    ECOM(1),
    MOTO(2),
    POS(3),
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

    ProxyCardTransactionEnvironment(int code) {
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

    public static final Creator<ProxyCardTransactionEnvironment> CREATOR = new Creator<ProxyCardTransactionEnvironment>() {
        public ProxyCardTransactionEnvironment createFromParcel(Parcel source) {
            // POS travels as ordinal 2 though its code is 3; the string read next is stored on the
            // single shared constant, replacing whatever an earlier read left there.
            ProxyCardTransactionEnvironment enumInstance = ProxyCardTransactionEnvironment.values()[source.readInt()];
            enumInstance.setOriginalValue(source.readString());
            return enumInstance;
        }

        public ProxyCardTransactionEnvironment[] newArray(int size) {
            return new ProxyCardTransactionEnvironment[size];
        }
    };
}

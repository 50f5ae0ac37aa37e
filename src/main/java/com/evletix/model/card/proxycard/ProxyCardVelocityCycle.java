/*
 * Names the velocity cycles, from daily through yearly plus continuous, each with an integer code,
 * plus an UNKNOWN_DEFAULT fallback, and holds the raw server string on the constant. It parcels as
 * the ordinal and that string, so constants must not be reordered or inserted before others.
 */
package com.evletix.model.card.proxycard;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum ProxyCardVelocityCycle implements OriginalValueHolder, Parcelable {

    DAILY(1),
    WEEKLY(2),
    MONTHLY(3),
    QUATERLY(4),
    YEARLY(5),
    CONTINUOUS(6),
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

    ProxyCardVelocityCycle(int code) {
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

    public static final Creator<ProxyCardVelocityCycle> CREATOR = new Creator<ProxyCardVelocityCycle>() {
        public ProxyCardVelocityCycle createFromParcel(Parcel source) {
            // CONTINUOUS is written as ordinal 5 against its code 6; the string read here replaces
            // the one held on the shared constant for all its users.
            ProxyCardVelocityCycle enumInstance = ProxyCardVelocityCycle.values()[source.readInt()];
            enumInstance.setOriginalValue(source.readString());
            return enumInstance;
        }

        public ProxyCardVelocityCycle[] newArray(int size) {
            return new ProxyCardVelocityCycle[size];
        }
    };
}

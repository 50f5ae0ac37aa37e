/*
 * Lists the launch actions as enum constants that also carry a mutable original value and can be
 * sent through a Parcel.
 */
package com.evletix.model.framework.communication.interapp;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum OSTLaunchAction implements OriginalValueHolder, Parcelable {
    //@formatter:off
    ACCOUNT(0x00),
    MARKET_OVERVIEW(0x01),
    WATCHLIST(0x02),
    UNKNOWN_DEFAULT(-1);
    //@formatter:on

    private int value;

    private String originalValue;

    private OSTLaunchAction(int value) {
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

    // Parcelable
    public static final Parcelable.Creator<OSTLaunchAction> CREATOR = new Parcelable.Creator<OSTLaunchAction>() {
        @Override
        public OSTLaunchAction createFromParcel(Parcel source) {
            // The int read here is the ordinal, not the constructor value, so reordering constants
            // changes what earlier parcels decode to; UNKNOWN_DEFAULT is ordinal 3 although its
            // value is -1.
            OSTLaunchAction ret = OSTLaunchAction.values()[source.readInt()];
            // Enum constants are shared, so this sets the original value for every holder of that
            // constant.
            ret.setOriginalValue(source.readString());
            return ret;
        }

        @Override
        public OSTLaunchAction[] newArray(int size) {
            return new OSTLaunchAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }
}

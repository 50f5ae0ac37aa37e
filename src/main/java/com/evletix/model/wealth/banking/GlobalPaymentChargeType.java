/*
 * Lists charge-type constants, each with a numeric code and a settable string, and parcels a
 * constant as its ordinal followed by that string.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum GlobalPaymentChargeType implements OriginalValueHolder, Parcelable
{
    SHARED(0),
    REMITTER(1),
    BENEFICIARY(2),
    UNKNOWN_DEFAULT(-1);


    /**
     * SHARED, REMITTER and BENEFICIARY get codes equal to their ordinals; UNKNOWN_DEFAULT gets -1
     * even though its ordinal is 3.
     */
    private int code;


    GlobalPaymentChargeType(int code)
    {
        this.code = code;
    }


    private String originalValue;


    @Override
    public String getOriginalValue()
    {
        return originalValue;
    }


    @Override
    public void setOriginalValue(String originalValue)
    {
        // Writes to the single shared constant, so every holder of that constant sees the new
        // value.
        this.originalValue = originalValue;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.ordinal());
        dest.writeString(originalValue);
    }

    public static final Parcelable.Creator<GlobalPaymentChargeType> CREATOR = new Parcelable.Creator<GlobalPaymentChargeType>()
    {
        @Override
        public GlobalPaymentChargeType createFromParcel(Parcel source)
        {
            // The int read here is an ordinal, not a code: 3 rebuilds UNKNOWN_DEFAULT, and any
            // value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
            GlobalPaymentChargeType value = GlobalPaymentChargeType.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        

        @Override
        public GlobalPaymentChargeType[] newArray(int size)
        {
            return new GlobalPaymentChargeType[size];
        }
    };
}

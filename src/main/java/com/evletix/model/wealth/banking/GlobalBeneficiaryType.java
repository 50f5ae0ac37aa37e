/*
 * Enumerates beneficiary kinds, each with a numeric code and a settable string, and parcels a
 * constant as its ordinal followed by that string.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum GlobalBeneficiaryType implements OriginalValueHolder, Parcelable
{
    Beneficiary(0),
    Biller(1),
    Company(2),
    CrossBorder(3),
    OffshoreBeneficiary(4),
    Voucher(5),
    Mobile(6),
    RapidPayments(7),
    UNKNOWN_DEFAULT(-1);


    /**
     * Matches the ordinal for every constant except UNKNOWN_DEFAULT, whose code is -1 while its
     * ordinal is 8.
     */
    private int code;


    GlobalBeneficiaryType(int code)
    {
        this.code = code;
    }


    /**
     * Each enum constant is one shared instance, so this string is shared by every reference to
     * that constant, and the last setter call wins.
     */
    private String originalValue;


    @Override
    public String getOriginalValue()
    {
        return originalValue;
    }


    @Override
    public void setOriginalValue(String originalValue)
    {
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

    public static final Parcelable.Creator<GlobalBeneficiaryType> CREATOR = new Parcelable.Creator<GlobalBeneficiaryType>()
    {
        @Override
        public GlobalBeneficiaryType createFromParcel(Parcel source)
        {
            // Looks up values() by the written ordinal, so writer and reader need the same
            // constant order. UNKNOWN_DEFAULT travels as 8, and an int outside 0 to 8 throws.
            GlobalBeneficiaryType value = GlobalBeneficiaryType.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        

        @Override
        public GlobalBeneficiaryType[] newArray(int size)
        {
            return new GlobalBeneficiaryType[size];
        }
    };
}

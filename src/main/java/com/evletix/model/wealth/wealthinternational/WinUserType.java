/*
 * Enumerates user types that can also carry a raw string through OriginalValueHolder and can
 * travel through Android parcels. A parcel stores the constant's ordinal and then its original
 * value, and CREATOR reads them back in that order: it resolves the ordinal against values() and
 * stores the string on the resolved constant.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * @Package com.evletix.model.wealth.wealthinternational
 * @Class {@link WinUserType.java}
 * Enum that defines the Wealth International user types.
 */
public enum WinUserType implements OriginalValueHolder, Parcelable
{

    /** Group user type. */
    GROUP_USER(0),

    /** Single user user type. */
    SINGLE_USER(1),

    /** Unknown default user type. */
    UNKNOWN_DEFAULT(-1);

    private int code;

    /**
     * Each enum constant is one shared instance, so a value set here is seen by every reference to
     * that constant, including ones obtained before a parcel was read.
     */
    private String originalValue;

    WinUserType(int pCode)
    {
        this.code = pCode;
    }

    @Override
    public String getOriginalValue()
    {
        return originalValue;
    }

    @Override
    public void setOriginalValue(String pOriginalValue)
    {
        originalValue = pOriginalValue;
    }

    // region Parcelable

    public static final Creator<WinUserType> CREATOR = new Creator<WinUserType>()
    {

        @Override
        public WinUserType createFromParcel(Parcel in)
        {
            // The ordinal, not code, indexes values(), so UNKNOWN_DEFAULT travels as 2 rather than
            // -1, and reordering the constants changes which constant a parcel decodes to.
            WinUserType type = WinUserType.values()[in.readInt()];
            type.setOriginalValue(in.readString());
            return type;
        }

        @Override
        public WinUserType[] newArray(int size)
        {
            return new WinUserType[size];
        }

    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }

    // endregion Parcelable

}

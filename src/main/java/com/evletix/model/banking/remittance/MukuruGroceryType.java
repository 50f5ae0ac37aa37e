/*
 * Names two grocery kinds plus UNKNOWN_DEFAULT, each built with a number, and lets a string be
 * attached to each constant. It is parcelled as its ordinal plus that string.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum MukuruGroceryType implements OriginalValueHolder, Parcelable
{
    GROCERIES( 0 ),

    STATIONERY( 1 ),

    UNKNOWN_DEFAULT( -1 );

    private int value;

    private String originalValue;

    MukuruGroceryType(int value) { this.value = value; }



    @Override
    public String getOriginalValue()
    {
        return originalValue;
    }

    @Override
    public void setOriginalValue( String originalValue )
    {
        this.originalValue = originalValue;
    }

    //region Parcelable implementation

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // Written as the ordinal so that values()[ordinal] finds the constant again;
        // UNKNOWN_DEFAULT is 2 here even though its value is -1.
        dest.writeInt(ordinal());
        dest.writeString( originalValue );
    }

    public static final Parcelable.Creator<MukuruGroceryType> CREATOR = new Parcelable.Creator<MukuruGroceryType>()
    {
        @Override
        public MukuruGroceryType createFromParcel( Parcel in )
        {
            MukuruGroceryType enumInstance = MukuruGroceryType.values()[in.readInt()];
            // Sets the string on the shared constant, so the last parcel read decides what
            // getOriginalValue returns for every holder of that constant.
            enumInstance.setOriginalValue( in.readString() );
            return enumInstance;
        }

        @Override
        public MukuruGroceryType[] newArray( int size )
        {
            return new MukuruGroceryType[size];
        }
    };

    //endregion
}

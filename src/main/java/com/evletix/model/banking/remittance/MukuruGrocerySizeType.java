/*
 * Lists size kinds, each built with a number, plus UNKNOWN_DEFAULT, and keeps a settable string on
 * each constant through the OriginalValueHolder methods. Parcelling writes the ordinal and that
 * string, and the creator looks the constant up again by ordinal before setting the string back.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum MukuruGrocerySizeType implements OriginalValueHolder, Parcelable
{
    MEDIUM_RECTANGLE( 0 ),

    SQUARE_POPUP( 1 ),

    VERTICAL_RECTANGLE( 2 ),

    LARGE_RECTANGLE( 3 ),

    RECTANGLE( 4 ),

    POP_UNDER( 5 ),

    FULL_BANNER( 6 ),

    HALF_BANNER( 7 ),

    MICRO_BAR( 8 ),

    BUTTON1( 9 ),

    BUTTON2( 10 ),

    VERTICAL_BANNER( 11 ),

    SQUARE_BUTTON( 12 ),

    LEADER_BOARD( 13 ),

    WIDE_SKYSCRAPER( 14 ),

    SKYSCRAPER( 15 ),

    HALF_PAGE( 16 ),

    UNKNOWN_DEFAULT( -1 );

    private int value;

    /**
     * Each enum constant is one shared instance, so setting this string on one use of a constant
     * sets it for every reference to that constant.
     */
    private String originalValue;

    MukuruGrocerySizeType(int value) { this.value = value; }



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
        // Writes the ordinal, not the numeric value: UNKNOWN_DEFAULT goes out as 17 even though
        // its value is -1. The creator indexes values() with this number, so reordering the
        // constants changes what a parcel decodes to.
        dest.writeInt(ordinal());
        dest.writeString( originalValue );
    }

    public static final Parcelable.Creator<MukuruGrocerySizeType> CREATOR = new Parcelable.Creator<MukuruGrocerySizeType>()
    {
        @Override
        public MukuruGrocerySizeType createFromParcel( Parcel in )
        {
            // The ordinal read here selects the constant, and the string read next is the one
            // writeToParcel wrote second.
            MukuruGrocerySizeType enumInstance = MukuruGrocerySizeType.values()[in.readInt()];
            enumInstance.setOriginalValue( in.readString() );
            return enumInstance;
        }

        @Override
        public MukuruGrocerySizeType[] newArray( int size )
        {
            return new MukuruGrocerySizeType[size];
        }
    };

    //endregion
}

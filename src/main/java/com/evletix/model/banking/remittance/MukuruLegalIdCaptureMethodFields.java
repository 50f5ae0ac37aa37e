/*
 * Names five field kinds, DOCUMENT_NUMBER through TYPE, plus UNKNOWN_DEFAULT, and attaches a
 * settable string to each constant. It is parcelled as its ordinal and that string, and rebuilt by
 * looking up values() by ordinal.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum MukuruLegalIdCaptureMethodFields implements OriginalValueHolder, Parcelable
{
    DOCUMENT_NUMBER( 0 ),

    ISSUED_COUNTRY_CODE( 1 ),

    ISSUED_DATE( 2 ),

    EXPIRY_DATE( 3 ),

    TYPE( 4 ),

    UNKNOWN_DEFAULT( -1 );

    private int value;

    private String originalValue;

    MukuruLegalIdCaptureMethodFields(int value) { this.value = value; }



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
        // Writes the ordinal, so EXPIRY_DATE goes out as 3 and UNKNOWN_DEFAULT as 5 rather than
        // -1; adding or reordering constants changes how earlier parcels decode.
        dest.writeInt(ordinal());
        dest.writeString( originalValue );
    }

    public static final Parcelable.Creator<MukuruLegalIdCaptureMethodFields> CREATOR = new Parcelable.Creator<MukuruLegalIdCaptureMethodFields>()
    {
        @Override
        public MukuruLegalIdCaptureMethodFields createFromParcel( Parcel in )
        {
            // Returns the shared constant, so setting the string here changes it for every
            // reference to that constant.
            MukuruLegalIdCaptureMethodFields enumInstance = MukuruLegalIdCaptureMethodFields.values()[in.readInt()];
            enumInstance.setOriginalValue( in.readString() );
            return enumInstance;
        }

        @Override
        public MukuruLegalIdCaptureMethodFields[] newArray( int size )
        {
            return new MukuruLegalIdCaptureMethodFields[size];
        }
    };

    //endregion
}

/*
 * Pairs a list of capture-field constants with a capture-method type, mapped to JSON keys by Gson,
 * and carries both through Android Parcels. The list getter creates an empty list on demand, and
 * both the parcel writer and the Parcel constructor go through it, so a null list is parcelled as
 * empty and comes back empty. equals and hashCode use the list, compared element by element, and
 * the type, and both allow null.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MukuruLegalIdCaptureMethod implements Parcelable
{

    @SerializedName("mukuruLegalIdCaptureMethodFields")
    protected ArrayList<MukuruLegalIdCaptureMethodFields> mukuruLegalIdCaptureMethodFields;

    @SerializedName("mukuruLegalIdCaptureMethodType")
    protected MukuruLegalIdCaptureMethodType mukuruLegalIdCaptureMethodType;

    public MukuruLegalIdCaptureMethod()
    {
    }

    /**
     * Stores the new empty list in the field, so later calls and any additions act on that same
     * list.
     */
    public ArrayList getMukuruLegalIdCaptureMethodFields()
    {
        if(mukuruLegalIdCaptureMethodFields == null)
        {
            mukuruLegalIdCaptureMethodFields = new ArrayList<MukuruLegalIdCaptureMethodFields>();
        }

        return mukuruLegalIdCaptureMethodFields;
    }

    @Override
    public boolean equals( Object o )
    {
        if(this == o) return true;
        if(o == null) return false;
        if(getClass() != o.getClass()) return false;

        MukuruLegalIdCaptureMethod compare = (MukuruLegalIdCaptureMethod) o;

        if(mukuruLegalIdCaptureMethodFields == null)
        {
            if(compare.mukuruLegalIdCaptureMethodFields != null) return false;
        }
        else if(!mukuruLegalIdCaptureMethodFields.equals( compare.mukuruLegalIdCaptureMethodFields )) return false;

        if(mukuruLegalIdCaptureMethodType == null)
        {
            if(compare.mukuruLegalIdCaptureMethodType != null) return false;
        }
        else if(!mukuruLegalIdCaptureMethodType.equals( compare.mukuruLegalIdCaptureMethodType )) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The list hash depends on element order, so the same field constants in a different order
        // give a different hash, and equals returns false for them.
        result = prime * result + ((mukuruLegalIdCaptureMethodFields == null) ? 0 : mukuruLegalIdCaptureMethodFields.hashCode());
        result = prime * result + ((mukuruLegalIdCaptureMethodType == null) ? 0 : mukuruLegalIdCaptureMethodType.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "MukuruLegalIdCaptureMethod [mukuruLegalIdCaptureMethodFields= " + mukuruLegalIdCaptureMethodFields + ", mukuruLegalIdCaptureMethodType= " + mukuruLegalIdCaptureMethodType + "]";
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
        // writeTypedList writes the count and then each element's own writeToParcel output, for
        // these enum constants an ordinal and a string, without a class name per element; the
        // reader must therefore supply the element creator.
        dest.writeTypedList( getMukuruLegalIdCaptureMethodFields() );
        dest.writeParcelable( mukuruLegalIdCaptureMethodType, flags );
    }

    protected MukuruLegalIdCaptureMethod( Parcel in )
    {
        // Fills the list from the getter with constants rebuilt by
        // MukuruLegalIdCaptureMethodFields.CREATOR; this must come before the type field because
        // the list was written first.
        in.readTypedList( getMukuruLegalIdCaptureMethodFields(), MukuruLegalIdCaptureMethodFields.CREATOR );
        mukuruLegalIdCaptureMethodType = in.readParcelable( MukuruLegalIdCaptureMethodType.class.getClassLoader() );
    }

    public static final Parcelable.Creator<MukuruLegalIdCaptureMethod> CREATOR = new Parcelable.Creator<MukuruLegalIdCaptureMethod>()
    {
        @Override
        public MukuruLegalIdCaptureMethod createFromParcel( Parcel in )
        {
            return new MukuruLegalIdCaptureMethod( in );
        }

        @Override
        public MukuruLegalIdCaptureMethod[] newArray( int size )
        {
            return new MukuruLegalIdCaptureMethod[size];
        }
    };

    //endregion
}

/*
 * Wraps a single guid string for Gson mapping and for transport in Android Parcels. Equality and
 * hash depend on guid alone, so two instances with the same guid are equal, and so are two whose
 * guids are both null.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MukuruGroceryPartners implements Parcelable
{

    @SerializedName("guid")
    protected String guid;

    public MukuruGroceryPartners()
    {
    }

    @Override
    public boolean equals( Object o )
    {
        if(this == o) return true;
        if(o == null) return false;
        if(getClass() != o.getClass()) return false;

        MukuruGroceryPartners compare = (MukuruGroceryPartners) o;

        if(guid == null)
        {
            if(compare.guid != null) return false;
        }
        else if(!guid.equals( compare.guid )) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // A null guid gives 31 * 1 + 0 = 31; any other guid gives 31 plus the string's hash.
        result = prime * result + ((guid == null) ? 0 : guid.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "MukuruGroceryPartners [guid= " + guid + "]";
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
        // Parcel's writeString accepts null and readString returns it as null, so this String
        // field needs no presence byte, unlike an Integer field.
        dest.writeString( guid );
    }

    protected MukuruGroceryPartners( Parcel in )
    {
        guid = in.readString();
    }

    public static final Parcelable.Creator<MukuruGroceryPartners> CREATOR = new Parcelable.Creator<MukuruGroceryPartners>()
    {
        @Override
        public MukuruGroceryPartners createFromParcel( Parcel in )
        {
            return new MukuruGroceryPartners( in );
        }

        @Override
        public MukuruGroceryPartners[] newArray( int size )
        {
            return new MukuruGroceryPartners[size];
        }
    };

    //endregion
}

/*
 * Holds a code and name pair, mapped to JSON keys by Gson and passed through Android Parcels.
 * equals and hashCode both cover code and then name, and both allow null. writeToParcel and the
 * Parcel constructor both handle code first, then name.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MukuruItem implements Parcelable
{

    @SerializedName("code")
    protected String code;

    @SerializedName("name")
    protected String name;

    public MukuruItem()
    {
    }

    @Override
    public boolean equals( Object o )
    {
        if(this == o) return true;
        if(o == null) return false;
        if(getClass() != o.getClass()) return false;

        MukuruItem compare = (MukuruItem) o;

        if(code == null)
        {
            if(compare.code != null) return false;
        }
        else if(!code.equals( compare.code )) return false;

        if(name == null)
        {
            if(compare.name != null) return false;
        }
        else if(!name.equals( compare.name )) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Two null fields give 961. Code "A" with a null name gives 31 * (31 + 65) = 2976, where
        // 65 is the hash of "A".
        result = prime * result + ((code == null) ? 0 : code.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "MukuruItem [code= " + code + ", name= " + name + "]";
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
        // Either string may be null; Parcel's string methods carry null through, so the
        // constructor restores both values exactly when it reads them in this order.
        dest.writeString( code );
        dest.writeString( name );
    }

    protected MukuruItem( Parcel in )
    {
        code = in.readString();
        name = in.readString();
    }

    public static final Parcelable.Creator<MukuruItem> CREATOR = new Parcelable.Creator<MukuruItem>()
    {
        @Override
        public MukuruItem createFromParcel( Parcel in )
        {
            return new MukuruItem( in );
        }

        @Override
        public MukuruItem[] newArray( int size )
        {
            return new MukuruItem[size];
        }
    };

    //endregion
}

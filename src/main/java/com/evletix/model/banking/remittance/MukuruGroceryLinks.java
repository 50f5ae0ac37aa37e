/*
 * Pairs two MukuruOrderLinks values, calculation and payOutPartners, in an object that Gson maps
 * by key and that can travel in an Android Parcel. equals and hashCode use both fields and allow
 * either to be null. The parcel code writes and reads them in one fixed order: calculation first,
 * then payOutPartners.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MukuruGroceryLinks implements Parcelable
{

    @SerializedName("calculation")
    protected MukuruOrderLinks calculation;

    @SerializedName("payOutPartners")
    protected MukuruOrderLinks payOutPartners;

    public MukuruGroceryLinks()
    {
    }

    @Override
    public boolean equals( Object o )
    {
        if(this == o) return true;
        if(o == null) return false;
        if(getClass() != o.getClass()) return false;

        MukuruGroceryLinks compare = (MukuruGroceryLinks) o;

        if(calculation == null)
        {
            if(compare.calculation != null) return false;
        }
        else if(!calculation.equals( compare.calculation )) return false;

        if(payOutPartners == null)
        {
            if(compare.payOutPartners != null) return false;
        }
        else if(!payOutPartners.equals( compare.payOutPartners )) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961; swapping the two
        // fields' values usually changes the hash, because the first value is multiplied by 31
        // once more.
        result = prime * result + ((calculation == null) ? 0 : calculation.hashCode());
        result = prime * result + ((payOutPartners == null) ? 0 : payOutPartners.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "MukuruGroceryLinks [calculation= " + calculation + ", payOutPartners= " + payOutPartners + "]";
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

        // writeParcelable stores each object's class as well as its contents, and a null field is
        // written as a marker that reads back as null.
        dest.writeParcelable( calculation, flags );

        dest.writeParcelable( payOutPartners, flags );
    }

    protected MukuruGroceryLinks( Parcel in )
    {

        // Reads must follow the write order exactly; reading payOutPartners first would give each
        // field the other's value.
        calculation = in.readParcelable( MukuruOrderLinks.class.getClassLoader() );

        payOutPartners = in.readParcelable( MukuruOrderLinks.class.getClassLoader() );
    }

    public static final Parcelable.Creator<MukuruGroceryLinks> CREATOR = new Parcelable.Creator<MukuruGroceryLinks>()
    {
        @Override
        public MukuruGroceryLinks createFromParcel( Parcel in )
        {
            return new MukuruGroceryLinks( in );
        }

        @Override
        public MukuruGroceryLinks[] newArray( int size )
        {
            return new MukuruGroceryLinks[size];
        }
    };

    //endregion
}

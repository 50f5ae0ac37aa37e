/*
 * Wraps a list of CDI items in a Response that Gson fills from the "cDIs" key and that Android can
 * pass as a Parcel. getCDIs creates the list on demand, and both writeToParcel and the Parcel
 * constructor go through that getter, so the list is never written or read as null. equals and
 * hashCode compare the list and then defer to the superclass.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.CDI;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class CDIListResponse extends Response implements Parcelable
{
    @SerializedName( value = "cDIs" )
    protected ArrayList<CDI> cDIs;

    public CDIListResponse()
    {
    }

    /**
     * Returns the {@link #cDIs} list, creating it first if the field is still null.
     */
    public ArrayList<CDI> getCDIs()
    {
        if ( cDIs == null )
        {
            cDIs = new ArrayList<CDI>();
        }
        return cDIs;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( obj == null )
        {
            return false;
        }
        if ( getClass() != obj.getClass() )
        {
            return false;
        }
        CDIListResponse other = ( CDIListResponse ) obj;
        // Null and empty lists count as different values; otherwise list equals compares elements
        // pairwise in order.
        if ( cDIs == null )
        {
            if ( other.cDIs != null )
            {
                return false;
            }
        }
        else if ( !cDIs.equals( other.cDIs ) )
        {
            return false;
        }
        return super.equals( obj );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // ArrayList.hashCode depends on element order and on each CDI's own hash.
        result = ( prime * result ) + ( cDIs == null ? 0 : cDIs.hashCode() );
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        return "CDIListResponse [" + "cDIs= " + cDIs + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        super.writeToParcel( dest, flags );
        // Because the write goes through the getter, a null field is written as an empty typed
        // list.
        dest.writeTypedList( getCDIs() );
    }

    protected CDIListResponse( Parcel source )
    {
        super( source );
        // super(source) first consumes the Response bytes; then getCDIs creates the empty list
        // that readTypedList fills using CDI.CREATOR.
        source.readTypedList( getCDIs(), CDI.CREATOR );
    }

    public static final Parcelable.Creator< CDIListResponse > CREATOR = new Parcelable.Creator< CDIListResponse >()
    {
        @Override
        public CDIListResponse createFromParcel( Parcel source )
        {
            return new CDIListResponse( source );
        }

        @Override
        public CDIListResponse[] newArray( int size )
        {
            return new CDIListResponse[ size ];
        }
    };
}

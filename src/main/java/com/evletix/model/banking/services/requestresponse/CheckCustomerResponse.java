/*
 * A response holding a single isCustomer boolean, mapped to JSON through Gson and passed in a
 * Parcel as one byte after the Response superclass's portion; equals and hashCode use the flag and
 * then the superclass.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class CheckCustomerResponse extends Response implements Parcelable
{
    @SerializedName( value = "isCustomer" )
    protected boolean isCustomer;

    public CheckCustomerResponse()
    {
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
        CheckCustomerResponse other = ( CheckCustomerResponse ) obj;
        if ( isCustomer != other.isCustomer )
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
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = ( prime * result ) + ( isCustomer ? 1231 : 1237 );
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        return "CheckCustomerResponse [" + "isCustomer= " + isCustomer + "]";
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
        // The flag is stored as a byte: 1 for true and 0 for false.
        dest.writeByte( ( byte ) ( isCustomer ? 1 : 0 ) );
    }

    protected CheckCustomerResponse( Parcel source )
    {
        super( source );
        // Any nonzero byte reads as true; super(source) must consume the superclass bytes first,
        // matching the write order.
        isCustomer = source.readByte() != 0;
    }

    public static final Parcelable.Creator< CheckCustomerResponse > CREATOR = new Parcelable.Creator< CheckCustomerResponse >()
    {
        @Override
        public CheckCustomerResponse createFromParcel( Parcel source )
        {
            return new CheckCustomerResponse( source );
        }

        @Override
        public CheckCustomerResponse[] newArray( int size )
        {
            return new CheckCustomerResponse[ size ];
        }
    };
}

/*
 * A request carrying an address string and a ContactMethod, mapped to JSON by Gson and passable as
 * a Parcel. writeToParcel and the protected constructor handle the two fields in the same order
 * after the Request superclass's portion, and CREATOR exposes that constructor. getObjectCopy
 * chains them through a temporary Parcel to produce a separate copy. equals and hashCode cover
 * both fields and then the superclass.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.metadata.ContactMethod;

public class CheckCustomerRequest extends Request implements Parcelable
{
    @SerializedName( value = "address" )
    protected String address;
    @SerializedName( value = "contactMethod" )
    protected ContactMethod contactMethod;

    public CheckCustomerRequest()
    {
    }

    @Override
    public CheckCustomerRequest getObjectCopy()
    {
        // Writes, rewinds to 0, reads back, then recycles; without the rewind the constructor
        // would begin at the end of the written data.
        Parcel parcel = Parcel.obtain();
        writeToParcel( parcel, 0 );
        parcel.setDataPosition( 0 );
        CheckCustomerRequest object = CREATOR.createFromParcel( parcel );
        parcel.recycle();
        return object;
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
        CheckCustomerRequest other = ( CheckCustomerRequest ) obj;
        // The address comparison is exact, case-sensitive String equality, with two nulls counting
        // as a match.
        if ( address == null )
        {
            if ( other.address != null )
            {
                return false;
            }
        }
        else if ( !address.equals( other.address ) )
        {
            return false;
        }
        if ( contactMethod == null )
        {
            if ( other.contactMethod != null )
            {
                return false;
            }
        }
        else if ( !contactMethod.equals( other.contactMethod ) )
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
        // The String hash and the ContactMethod hash feed the 31-multiplier chain, with null
        // counting as 0.
        result = ( prime * result ) + ( address == null ? 0 : address.hashCode() );
        result = ( prime * result ) + ( contactMethod == null ? 0 : contactMethod.hashCode() );
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        return "CheckCustomerRequest [" + "address= " + address + ", " + "contactMethod= " + contactMethod + "]";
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
        // Parcel's string and Parcelable writers both carry null, and the matching readers give
        // null back, so no presence byte is needed here.
        dest.writeString( address );
        dest.writeParcelable( contactMethod, flags );
    }

    /**
     * The read order mirrors writeToParcel: superclass, then address, then contact method.
     */
    protected CheckCustomerRequest( Parcel source )
    {
        super( source );
        address = source.readString();
        contactMethod = source.readParcelable( ContactMethod.class.getClassLoader() );
    }

    public static final Parcelable.Creator< CheckCustomerRequest > CREATOR = new Parcelable.Creator< CheckCustomerRequest >()
    {
        @Override
        public CheckCustomerRequest createFromParcel( Parcel source )
        {
            return new CheckCustomerRequest( source );
        }

        @Override
        public CheckCustomerRequest[] newArray( int size )
        {
            return new CheckCustomerRequest[ size ];
        }
    };
}

/*
 * A request carrying a Card and an optional record count, mapped to JSON by Gson and passable as a
 * Parcel. getObjectCopy writes itself to a Parcel and reads it back through CREATOR, so
 * writeToParcel and the protected constructor must stay in step field for field after the Request
 * superclass's part. The nullable Integer count is framed by a presence byte so that null survives
 * the round trip.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.Card;

public class CardRequest extends Request implements Parcelable
{
    @SerializedName( value = "card" )
    protected Card card;
    @SerializedName( value = "numberOfRecords" )
    protected Integer numberOfRecords;

    public CardRequest()
    {
    }

    @Override
    public CardRequest getObjectCopy()
    {
        // Builds a separate copy by writing, rewinding and reading back. The rewind to position 0
        // lets the constructor read from the start, and the Parcel is recycled only after the copy
        // exists.
        Parcel parcel = Parcel.obtain();
        writeToParcel( parcel, 0 );
        parcel.setDataPosition( 0 );
        CardRequest object = CREATOR.createFromParcel( parcel );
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
        CardRequest other = ( CardRequest ) obj;
        if ( card == null )
        {
            if ( other.card != null )
            {
                return false;
            }
        }
        else if ( !card.equals( other.card ) )
        {
            return false;
        }
        // Integer.equals compares values, so two distinct Integer objects both holding 25 match.
        if ( numberOfRecords == null )
        {
            if ( other.numberOfRecords != null )
            {
                return false;
            }
        }
        else if ( !numberOfRecords.equals( other.numberOfRecords ) )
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
        result = ( prime * result ) + ( card == null ? 0 : card.hashCode() );
        result = ( prime * result ) + ( numberOfRecords == null ? 0 : numberOfRecords.hashCode() );
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        return "CardRequest [" + "card= " + card + ", " + "numberOfRecords= " + numberOfRecords
               + "]";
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
        dest.writeParcelable( card, flags );
        // A presence byte distinguishes null from a real count: null writes only 0, while 25
        // writes 1 and then the int 25.
        if ( numberOfRecords == null )
        {
            dest.writeByte( ( byte ) 0 );
        }
        else
        {
            dest.writeByte( ( byte ) 1 );
            dest.writeInt( numberOfRecords.intValue() );
        }
    }

    protected CardRequest( Parcel source )
    {
        super( source );
        card = source.readParcelable( Card.class.getClassLoader() );
        byte numberOfRecordsPresent = source.readByte();
        // Integer.valueOf re-boxes the int. When the byte is 0, no int is read, which keeps any
        // later reads aligned.
        numberOfRecords = numberOfRecordsPresent == 0 ? null : Integer.valueOf( source.readInt() );
    }

    public static final Parcelable.Creator< CardRequest > CREATOR = new Parcelable.Creator< CardRequest >()
    {
        @Override
        public CardRequest createFromParcel( Parcel source )
        {
            return new CardRequest( source );
        }

        @Override
        public CardRequest[] newArray( int size )
        {
            return new CardRequest[ size ];
        }
    };
}

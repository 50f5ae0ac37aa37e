/*
 * A request whose only field is a channel profile identifier string, mapped to JSON by Gson and
 * passable as a Parcel after the Request superclass's portion. getObjectCopy builds a separate
 * instance by writing to a temporary Parcel and reading it back through CREATOR, so writeToParcel
 * and the constructor must stay aligned.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class CreateAccessSaveRequest extends Request implements Parcelable
{
    @SerializedName( value = "channelProfileId" )
    protected String channelProfileId;

    public CreateAccessSaveRequest()
    {
    }

    @Override
    public CreateAccessSaveRequest getObjectCopy()
    {
        // The rewind with setDataPosition(0) is needed because writing leaves the position at the
        // end; recycle returns the Parcel to the pool once the copy is built.
        Parcel parcel = Parcel.obtain();
        writeToParcel( parcel, 0 );
        parcel.setDataPosition( 0 );
        CreateAccessSaveRequest object = CREATOR.createFromParcel( parcel );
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
        CreateAccessSaveRequest other = ( CreateAccessSaveRequest ) obj;
        // Null-safe comparison: both null match, one null fails, and otherwise exact String
        // equality decides.
        if ( channelProfileId == null )
        {
            if ( other.channelProfileId != null )
            {
                return false;
            }
        }
        else if ( !channelProfileId.equals( other.channelProfileId ) )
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
        result = ( prime * result ) + ( channelProfileId == null ? 0 : channelProfileId.hashCode() );
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        return "CreateAccessSaveRequest [" + "channelProfileId= " + channelProfileId + "]";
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
        // writeString accepts null, and readString in the constructor returns it as null, so no
        // presence byte is needed.
        dest.writeString( channelProfileId );
    }

    protected CreateAccessSaveRequest( Parcel source )
    {
        super( source );
        // Runs after super(source) has read the superclass bytes, matching the write order.
        channelProfileId = source.readString();
    }

    /**
     * The public static CREATOR lets Android and getObjectCopy rebuild this type from a Parcel.
     */
    public static final Parcelable.Creator< CreateAccessSaveRequest > CREATOR = new Parcelable.Creator< CreateAccessSaveRequest >()
    {
        @Override
        public CreateAccessSaveRequest createFromParcel( Parcel source )
        {
            return new CreateAccessSaveRequest( source );
        }

        @Override
        public CreateAccessSaveRequest[] newArray( int size )
        {
            return new CreateAccessSaveRequest[ size ];
        }
    };
}

/*
 * Carries a comment, a request reference number and a sole bpId on top of the Request envelope,
 * with Gson mapping them to JSON keys. writeToParcel writes the base fields, then comment,
 * requestReferenceNumber and soleBpId, and the Parcel constructor reads them in exactly that
 * order. getObjectCopy depends on that match to copy through a parcel round trip. equals compares
 * the three fields null-safely before deferring to the base class, and hashCode adds a 31-based
 * hash of them to the base hash.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * @Package com.evletix.model.wealth.wealthinternational.services.requestresponse
 * @Class {@link AcceptRejectRequest.java}
 * Model class for an accept or reject request.
 */
public class AcceptRejectRequest extends Request implements Parcelable
{

    @SerializedName("comment")
    protected String comment;

    @SerializedName("requestReferenceNumber")
    protected long requestReferenceNumber;

    @SerializedName("soleBpId")
    protected long soleBpId;

    // region lifecycle

    /** Instantiates a new AcceptRejectRequest. */
    public AcceptRejectRequest()
    {
    }

    // endregion lifecycle

    // region Parcelable

    public static final Parcelable.Creator<AcceptRejectRequest> CREATOR = new Parcelable.Creator<AcceptRejectRequest>()
    {

        @Override
        public AcceptRejectRequest createFromParcel(Parcel in)
        {
            return new AcceptRejectRequest( in );
        }

        @Override
        public AcceptRejectRequest[] newArray(int size)
        {
            return new AcceptRejectRequest[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel( dest, flags );
        dest.writeString( comment );
        // Both numbers are written as longs, so swapping these two writes without swapping the
        // reads would silently exchange the values instead of failing.
        dest.writeLong( requestReferenceNumber );
        dest.writeLong( soleBpId );
    }

    protected AcceptRejectRequest(Parcel in)
    {
        super( in );
        comment = in.readString();
        requestReferenceNumber = in.readLong();
        soleBpId = in.readLong();
    }

    // endregion Parcelable


    @Override
    public AcceptRejectRequest getObjectCopy()
    {
        Parcel parcel = Parcel.obtain();
        writeToParcel( parcel, 0 );
        // Without this rewind, reading would begin after the written data instead of at the base
        // fields.
        parcel.setDataPosition( 0 );
        AcceptRejectRequest obj = CREATOR.createFromParcel( parcel );
        parcel.recycle();
        return obj;
    }

    @Override
    public boolean equals(Object pObj)
    {
        if( this == pObj )
            return true;
        if( pObj == null )
            return false;
        // Comparing getClass rather than using instanceof keeps subclass instances unequal to this
        // class.
        if( getClass() != pObj.getClass() )
            return false;
        AcceptRejectRequest other = (AcceptRejectRequest)pObj;
        if( comment == null )
        {
            if( other.comment != null )
                return false;
        }
        else if( !comment.equals( other.comment ) )
            return false;
        if( requestReferenceNumber != other.requestReferenceNumber )
            return false;
        if( soleBpId != other.soleBpId )
            return false;
        // The base class's fields are compared only after all three of this class's fields match.
        return super.equals( pObj );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((comment == null) ? 0 : comment.hashCode());
        result = prime * result + (int)(requestReferenceNumber ^ (requestReferenceNumber >>> 32));
        result = prime * result + (int)(soleBpId ^ (soleBpId >>> 32));
        // With comment null and both numbers 0, result is 31*(31*(31*1+0)+0)+0 = 29791, and the
        // base hash is then added to it.
        return super.hashCode() + result;
    }


    @Override
    public String toString()
    {
        return "AcceptRejectRequest [comment= " + comment + ", requestReferenceNumber= " + requestReferenceNumber + ", soleBpId= " + soleBpId + "]";
    }

}

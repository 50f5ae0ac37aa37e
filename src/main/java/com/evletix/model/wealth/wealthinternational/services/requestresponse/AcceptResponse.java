/*
 * Holds the outcome of an accept action: an authoriser string, an icn, and two pairs that each
 * join an approval-required flag with a reference number. Gson fills these from JSON, and the
 * object travels through Android parcels on top of the Response envelope. writeToParcel and the
 * Parcel constructor follow one fixed field order and store each boolean as a single byte. equals
 * and hashCode cover all six fields plus the base class's result.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * @Package com.evletix.model.wealth.wealthinternational.services.requestresponse
 * @Class {@link AcceptResponse.java}
 * The Model class representing the AcceptResponse.
 */
public class AcceptResponse extends Response implements Parcelable
{

    @SerializedName("authoriser")
    protected String authoriser;

    @SerializedName("icn")
    protected long icn;

    @SerializedName("secondApprovalRequired")
    protected boolean secondApprovalRequired;

    @SerializedName("secondReferenceNumber")
    protected long secondReferenceNumber;

    @SerializedName("segmentApprovalRequired")
    protected boolean segmentApprovalRequired;

    @SerializedName("segmentReferenceNumber")
    protected long segmentReferenceNumber;

    // region lifecycle

    /** Instantiates a new AcceptResponse. */
    public AcceptResponse()
    {
    }

    // endregion lifecycle

    // region Parcelable

    public static final Parcelable.Creator<AcceptResponse> CREATOR = new Parcelable.Creator<AcceptResponse>()
    {

        @Override
        public AcceptResponse createFromParcel(Parcel in)
        {
            return new AcceptResponse( in );
        }

        @Override
        public AcceptResponse[] newArray(int size)
        {
            return new AcceptResponse[size];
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
        // The base fields are written first to match super(in) in the Parcel constructor. The six
        // fields then follow in declaration order, which the reads below repeat.
        super.writeToParcel( dest, flags );
        dest.writeString( authoriser );
        dest.writeLong( icn );
        // Each flag is stored as one byte, 0x01 for true and 0x00 for false, in the slot between
        // the longs it sits next to.
        dest.writeByte( (byte)( secondApprovalRequired ? 0x01 : 0x00 ) );
        dest.writeLong( secondReferenceNumber );
        dest.writeByte( (byte)( segmentApprovalRequired ? 0x01 : 0x00 ) );
        dest.writeLong( segmentReferenceNumber );
    }

    protected AcceptResponse(Parcel in)
    {
        super( in );
        authoriser = in.readString();
        icn = in.readLong();
        // Any nonzero byte reads back as true, and only 0x00 gives false.
        secondApprovalRequired = in.readByte() != 0x00;
        secondReferenceNumber = in.readLong();
        segmentApprovalRequired = in.readByte() != 0x00;
        segmentReferenceNumber = in.readLong();
    }

    // endregion Parcelable

    @Override
    public boolean equals(Object pObj)
    {
        if( this == pObj )
            return true;
        if( pObj == null )
            return false;
        // Comparing getClass rather than using instanceof means a subclass instance never compares
        // equal to a plain AcceptResponse.
        if( getClass() != pObj.getClass() )
            return false;
        AcceptResponse other = (AcceptResponse)pObj;
        if( authoriser == null )
        {
            if( other.authoriser != null )
                return false;
        }
        else if( !authoriser.equals( other.authoriser ) )
            return false;
        if( icn != other.icn )
            return false;
        if( secondApprovalRequired != other.secondApprovalRequired )
            return false;
        if( secondReferenceNumber != other.secondReferenceNumber )
            return false;
        if( segmentApprovalRequired != other.segmentApprovalRequired )
            return false;
        if( segmentReferenceNumber != other.segmentReferenceNumber )
            return false;
        // The base class's fields are checked only after all six local fields match.
        return super.equals( pObj );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((authoriser == null) ? 0 : authoriser.hashCode());
        result = prime * result + (int)(icn ^ (icn >>> 32));
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. A set flag
        // therefore adds 1231 at this step, and a clear one adds 1237.
        result = prime * result + (secondApprovalRequired ? 1231 : 1237);
        result = prime * result + (int)(secondReferenceNumber ^ (secondReferenceNumber >>> 32));
        result = prime * result + (segmentApprovalRequired ? 1231 : 1237);
        result = prime * result + (int)(segmentReferenceNumber ^ (segmentReferenceNumber >>> 32));
        // The base hash is added rather than mixed through the prime, so two equal objects hash
        // the same as long as the base class's hashCode agrees with its equals.
        return super.hashCode() + result;
    }

    @Override
    public String toString()
    {
        return "AcceptResponse [authoriser= " + authoriser + ", icn= " + icn + ", secondApprovalRequired= " + secondApprovalRequired
            + ", secondReferenceNumber= " + secondReferenceNumber + ", segmentApprovalRequired= " + segmentApprovalRequired
            + ", segmentReferenceNumber= " + segmentReferenceNumber + "]";
    }

}

/*
 * Holds comments, instruction detail, an instruction id and a status on top of the Response
 * envelope, with Gson mapping them to JSON keys. writeToParcel writes the base fields and then
 * these four fields in declaration order, and the Parcel constructor reads them back in the same
 * order. equals compares the strings null-safely and the id by value before deferring to the base
 * class. hashCode adds a 31-based hash of all four fields to the base hash.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * @Package com.evletix.model.wealth.wealthinternational.services.requestresponse
 * @Class {@link AuthenticationResponse.java}
 * The Model class representing the AuthenticationResponse.
 */
public class AuthenticationResponse extends Response implements Parcelable
{

    @SerializedName("comments")
    protected String comments;

    @SerializedName("instructionDetail")
    protected String instructionDetail;

    @SerializedName("instructionId")
    protected long instructionId;

    @SerializedName("status")
    protected String status;

    // region lifecycle

    /** Instantiates a new AuthenticationResponse. */
    public AuthenticationResponse()
    {
    }

    // endregion lifecycle

    // region Parcelable

    public static final Parcelable.Creator<AuthenticationResponse> CREATOR = new Parcelable.Creator<AuthenticationResponse>()
    {

        @Override
        public AuthenticationResponse createFromParcel(Parcel in)
        {
            return new AuthenticationResponse( in );
        }

        @Override
        public AuthenticationResponse[] newArray(int size)
        {
            return new AuthenticationResponse[size];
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
        // The base fields are written first to line up with super(in) in the Parcel constructor.
        super.writeToParcel( dest, flags );
        dest.writeString( comments );
        // The three strings are told apart only by position, so any reordering here has to be
        // matched in the reads below.
        dest.writeString( instructionDetail );
        dest.writeLong( instructionId );
        dest.writeString( status );
    }

    protected AuthenticationResponse(Parcel in)
    {
        super( in );
        comments = in.readString();
        instructionDetail = in.readString();
        // This long sits between two strings, so reading it out of place would misalign every
        // field after it.
        instructionId = in.readLong();
        status = in.readString();
    }

    // endregion Parcelable


    @Override
    public boolean equals(Object pObj)
    {
        if( this == pObj )
            return true;
        if( pObj == null )
            return false;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain AuthenticationResponse.
        if( getClass() != pObj.getClass() )
            return false;
        AuthenticationResponse other = (AuthenticationResponse)pObj;
        // Each string check treats two nulls as equal and a null against a non-null as different.
        if( comments == null )
        {
            if( other.comments != null )
                return false;
        }
        else if( !comments.equals( other.comments ) )
            return false;
        if( instructionDetail == null )
        {
            if( other.instructionDetail != null )
                return false;
        }
        else if( !instructionDetail.equals( other.instructionDetail ) )
            return false;
        if( instructionId != other.instructionId )
            return false;
        if( status == null )
        {
            if( other.status != null )
                return false;
        }
        else if( !status.equals( other.status ) )
            return false;
        // The base class's fields are compared only after all four local fields match.
        return super.equals( pObj );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((comments == null) ? 0 : comments.hashCode());
        result = prime * result + ((instructionDetail == null) ? 0 : instructionDetail.hashCode());
        // The id's high and low 32-bit halves are XORed together. A small id such as 7 has a high
        // half of 0 and so contributes 7.
        result = prime * result + (int)(instructionId ^ (instructionId >>> 32));
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        // The base hash is added on top, so equal objects hash alike as long as the base class's
        // hashCode agrees with its equals.
        return super.hashCode() + result;
    }



    @Override
    public String toString()
    {
        return "AuthenticationResponse [comments= " + comments + ", instructionDetail= " + instructionDetail + ", instructionId= " + instructionId
            + ", status= " + status + "]";
    }

}

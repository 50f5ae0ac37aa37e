/*
 * Carries a messageId and a status string on top of the Response envelope, with Gson mapping them
 * to JSON keys. writeToParcel writes the base fields and then the two strings, and the Parcel
 * constructor reads them back in the same order. equals compares both strings null-safely before
 * deferring to the base class, and hashCode adds a 31-based hash of them to the base hash.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * @Package com.evletix.model.wealth.wealthinternational.services.requestresponse
 * @Class {@link AuthenticateRequestStatusResponse.java}
 * The Model class representing the AuthenticateRequestStatusResponse.
 */
public class AuthenticateRequestStatusResponse extends Response implements Parcelable
{

    @SerializedName("messageId")
    protected String messageId;

    @SerializedName("status")
    protected String status;

    // region lifecycle

    /** Instantiates a new AuthenticateRequestStatusResponse. */
    public AuthenticateRequestStatusResponse()
    {
    }

    // endregion lifecycle

    // region Parcelable

    public static final Parcelable.Creator<AuthenticateRequestStatusResponse> CREATOR = new Parcelable.Creator<AuthenticateRequestStatusResponse>()
    {

        @Override
        public AuthenticateRequestStatusResponse createFromParcel(Parcel in)
        {
            return new AuthenticateRequestStatusResponse( in );
        }

        @Override
        public AuthenticateRequestStatusResponse[] newArray(int size)
        {
            return new AuthenticateRequestStatusResponse[size];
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
        // Both fields are strings, so swapping these writes without swapping the reads would
        // silently exchange messageId and status instead of failing.
        dest.writeString( messageId );
        dest.writeString( status );
    }

    protected AuthenticateRequestStatusResponse(Parcel in)
    {
        super( in );
        messageId = in.readString();
        // Reads must follow the write order exactly, because the parcel stores no field names.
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
        // Comparing getClass rather than using instanceof keeps subclass instances unequal to this
        // class.
        if( getClass() != pObj.getClass() )
            return false;
        AuthenticateRequestStatusResponse other = (AuthenticateRequestStatusResponse)pObj;
        // Two null values count as equal, but a null value never equals a non-null one.
        if( messageId == null )
        {
            if( other.messageId != null )
                return false;
        }
        else if( !messageId.equals( other.messageId ) )
            return false;
        if( status == null )
        {
            if( other.status != null )
                return false;
        }
        else if( !status.equals( other.status ) )
            return false;
        // The base class's fields are compared only once both strings match.
        return super.equals( pObj );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((messageId == null) ? 0 : messageId.hashCode());
        // With both strings null, the local part is 31*(31*1+0)+0 = 961, and the base hash is then
        // added to it.
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        return super.hashCode() + result;
    }



    @Override
    public String toString()
    {
        // Only messageId and status are printed, and the base class's fields are omitted.
        return "AuthenticateRequestStatusResponse [messageId= " + messageId + ", status= " + status + "]";
    }

}

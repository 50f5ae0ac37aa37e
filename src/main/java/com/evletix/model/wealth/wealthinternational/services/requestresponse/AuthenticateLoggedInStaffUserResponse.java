/*
 * Carries a single isValidUser flag on top of the Response envelope. Gson reads the flag from
 * JSON, and it is written to an Android parcel as one byte after the base fields. equals and
 * hashCode combine the flag with the base class's results.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * @Package com.evletix.model.wealth.wealthinternational.services.requestresponse
 * @Class {@link AuthenticateLoggedInStaffUserResponse.java}
 * The Model class representing the AuthenticateLoggedInStaffUser response.
 */
public class AuthenticateLoggedInStaffUserResponse extends Response implements Parcelable
{

    @SerializedName("isValidUser")
    protected boolean isValidUser;

    // region lifecycle

    /** Instantiates a new AuthenticateLoggedInStaffUserResponse. */
    public AuthenticateLoggedInStaffUserResponse()
    {
    }

    // endregion lifecycle

    // region Parcelable

    public static final Parcelable.Creator<AuthenticateLoggedInStaffUserResponse> CREATOR = new Parcelable.Creator<AuthenticateLoggedInStaffUserResponse>()
    {

        @Override
        public AuthenticateLoggedInStaffUserResponse createFromParcel(Parcel in)
        {
            return new AuthenticateLoggedInStaffUserResponse( in );
        }

        @Override
        public AuthenticateLoggedInStaffUserResponse[] newArray(int size)
        {
            return new AuthenticateLoggedInStaffUserResponse[size];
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
        // The base fields must go first, because the Parcel constructor reads them through
        // super(in) before the flag byte.
        super.writeToParcel( dest, flags );
        // The flag is stored as one byte, 0x01 for true and 0x00 for false.
        dest.writeByte( (byte)( isValidUser ? 0x01 : 0x00 ) );
    }

    protected AuthenticateLoggedInStaffUserResponse(Parcel in)
    {
        super( in );
        // Any nonzero byte reads back as true.
        isValidUser = in.readByte() != 0x00;
    }

    // endregion Parcelable


    @Override
    public boolean equals(Object pObj)
    {
        if( this == pObj )
            return true;
        if( pObj == null )
            return false;
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to this class.
        if( getClass() != pObj.getClass() )
            return false;
        AuthenticateLoggedInStaffUserResponse other = (AuthenticateLoggedInStaffUserResponse)pObj;
        if( isValidUser != other.isValidUser )
            return false;
        return super.equals( pObj );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The local part is 31*1+1231 = 1262 when the flag is true and 31*1+1237 = 1268 when it is
        // false, before the base hash is added.
        result = prime * result + (isValidUser ? 1231 : 1237);
        return super.hashCode() + result;
    }


    @Override
    public String toString()
    {
        // Only this class's flag is printed, and the base class's fields are left out.
        return "AuthenticateLoggedInStaffUserResponse [isValidUser= " + isValidUser + "]";
    }

}

/*
 * Holds a registration flag, an optional registration date, a digiMe flag, a digital id and its
 * email on top of the Response envelope, with Gson mapping them to JSON keys. The parcel layout
 * holds the base fields, then these fields in declaration order, and puts a presence byte before
 * the date. The Parcel constructor reads that same layout back. equals and hashCode compare and
 * mix all five fields before bringing in the base class's part.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.Date;

/**
 * @Package com.evletix.model.wealth.wealthinternational.services.requestresponse
 * @Class {@link AdditionalDetailsResponse.java}
 * The Model class representing the AdditionalDetailsResponse.
 */
public class AdditionalDetailsResponse extends Response implements Parcelable
{

    @SerializedName("appRegistered")
    protected boolean appRegistered;

    @SerializedName("appRegistrationDate")
    protected Date appRegistrationDate;

    @SerializedName("digiMeEnabled")
    protected boolean digiMeEnabled;

    @SerializedName("digitalId")
    protected long digitalId;

    @SerializedName("digitalIdEmail")
    protected String digitalIdEmail;

    // region lifecycle

    /** Instantiates a new AdditionalDetailsResponse. */
    public AdditionalDetailsResponse()
    {
    }

    // endregion lifecycle

    // region Parcelable

    public static final Parcelable.Creator<AdditionalDetailsResponse> CREATOR = new Parcelable.Creator<AdditionalDetailsResponse>()
    {

        @Override
        public AdditionalDetailsResponse createFromParcel(Parcel in)
        {
            return new AdditionalDetailsResponse( in );
        }

        @Override
        public AdditionalDetailsResponse[] newArray(int size)
        {
            return new AdditionalDetailsResponse[size];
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
        dest.writeByte( (byte)( appRegistered ? 0x01 : 0x00 ) );
        // Parcel has no slot for a null Date, so a marker byte comes first. A null date writes
        // only 0, while a set date writes 1 followed by its millisecond time.
        if( appRegistrationDate == null )
        {
            dest.writeByte( (byte)0 );
        }
        else
        {
            dest.writeByte( (byte)1 );
            dest.writeLong( appRegistrationDate.getTime() );
        }
        dest.writeByte( (byte)( digiMeEnabled ? 0x01 : 0x00 ) );
        dest.writeLong( digitalId );
        dest.writeString( digitalIdEmail );
    }

    protected AdditionalDetailsResponse(Parcel in)
    {
        super( in );
        appRegistered = in.readByte() != 0x00;

        // The marker must be read before anything else in this field. If it is 0, no long follows
        // and the date stays null. Any other value means the next long is the millisecond time,
        // which is rebuilt into a new Date instance.
        byte tmpAppRegistrationDate = in.readByte();
        appRegistrationDate = tmpAppRegistrationDate == 0 ? null : new Date( in.readLong() );

        // This read is only aligned if the marker above correctly decided whether a long was
        // consumed.
        digiMeEnabled = in.readByte() != 0x00;
        digitalId = in.readLong();
        digitalIdEmail = in.readString();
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
        AdditionalDetailsResponse other = (AdditionalDetailsResponse)pObj;
        if( appRegistered != other.appRegistered )
            return false;
        // Two null dates count as equal. Otherwise Date.equals compares the millisecond times, so
        // dates at the same instant are equal.
        if( appRegistrationDate == null )
        {
            if( other.appRegistrationDate != null )
                return false;
        }
        else if( !appRegistrationDate.equals( other.appRegistrationDate ) )
            return false;
        if( digiMeEnabled != other.digiMeEnabled )
            return false;
        if( digitalId != other.digitalId )
            return false;
        if( digitalIdEmail == null )
        {
            if( other.digitalIdEmail != null )
                return false;
        }
        else if( !digitalIdEmail.equals( other.digitalIdEmail ) )
            return false;
        // Base class fields are compared last, after every local field matches.
        return super.equals( pObj );
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (appRegistered ? 1231 : 1237);
        // A null date contributes 0. A set date uses Date.hashCode, which derives from its
        // millisecond time, so it agrees with the equality check above.
        result = prime * result + ((appRegistrationDate == null) ? 0 : appRegistrationDate.hashCode());
        result = prime * result + (digiMeEnabled ? 1231 : 1237);
        result = prime * result + (int)(digitalId ^ (digitalId >>> 32));
        result = prime * result + ((digitalIdEmail == null) ? 0 : digitalIdEmail.hashCode());
        return super.hashCode() + result;
    }

    @Override
    public String toString()
    {
        return "AdditionalDetailsResponse [appRegistered= " + appRegistered + ", appRegistrationDate= " + appRegistrationDate + ", digiMeEnabled= "
            + digiMeEnabled + ", digitalId= " + digitalId + ", digitalIdEmail= " + digitalIdEmail + "]";
    }

}

/*
 * Carries two outcome flags for a marketing-consent update, customerUpdated and kycUpdated. Gson
 * reads them from JSON, and they are parcelled as single bytes after the base Response state.
 * There is no getObjectCopy here. equals, hashCode and toString cover both flags, and equals and
 * hashCode then defer to the base class.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class UpdateMarketingConsentResponse extends Response implements Parcelable
{
	@SerializedName("customerUpdated")
    protected boolean customerUpdated;
	@SerializedName("kycUpdated")
    protected boolean kycUpdated;

    public UpdateMarketingConsentResponse()
    {
        super();  
    }


    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        UpdateMarketingConsentResponse other = (UpdateMarketingConsentResponse)obj;
        // The flags are compared directly; the base class is consulted only once both match.
        if (this.customerUpdated != other.customerUpdated)
        {
            return false;
        }
        if (this.kycUpdated != other.kycUpdated)
        {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Example: customerUpdated true and kycUpdated false give 31 + 1231 = 1262, then 31*1262 +
        // 1237 = 40359, plus the base hash.
        int result = prime + (this.customerUpdated ? 1231 : 1237);
        result = prime * result + (this.kycUpdated ? 1231 : 1237);
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder toReturn = new StringBuilder();
        toReturn.append( "UpdateMarketingConsentResponse");
        toReturn.append( " [customerUpdated= ").append( this.customerUpdated);
        toReturn.append( ", kycUpdated= ").append( this.kycUpdated);
        toReturn.append( "]");

        return toReturn.toString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
    	// Both flags are written as 1 or 0 bytes in this order, which the Parcel constructor
    	// follows when it reads them back with != 0.
    	out.writeByte((byte) (this.customerUpdated ? 1 : 0));
    	out.writeByte((byte) (this.kycUpdated ? 1 : 0));
    }

    public static final Parcelable.Creator<UpdateMarketingConsentResponse> CREATOR = new Creator<UpdateMarketingConsentResponse>()
    {
        public UpdateMarketingConsentResponse createFromParcel(Parcel in)
        {
            return new UpdateMarketingConsentResponse(in);
        }

        public UpdateMarketingConsentResponse[] newArray(int size)
        {
            return new UpdateMarketingConsentResponse[size];
        }
    };

    /**
     * super(in) must consume the base fields first so the two byte reads land on the flags.
     */
    protected UpdateMarketingConsentResponse(Parcel in)
    {
        super(in);
    	this.customerUpdated = in.readByte() != 0;
    	this.kycUpdated = in.readByte() != 0;
    }
}

/*
 * Reports a single yes/no validation result, taken from the JSON key "isValidated" and parcelled
 * as one byte after the base Response state.
 */
package com.evletix.model.customerplatform.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class ValidateTrustResponse extends Response implements Parcelable
{
	/**
	 * Gson matches the JSON key isValidated, not the field name, so renaming the field alone
	 * leaves the wire format unchanged.
	 */
	@SerializedName("isValidated")
    protected boolean validated;

    public ValidateTrustResponse()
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
        ValidateTrustResponse other = (ValidateTrustResponse)obj;
        if (this.validated != other.validated)
        {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // True gives 31 + 1231 = 1262 and false gives 31 + 1237 = 1268, before the base hash is
        // added.
        int result = prime + (this.validated ? 1231 : 1237);
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder toReturn = new StringBuilder();
        toReturn.append( "ValidateTrustResponse");
        // Labels the value with the JSON key name rather than the field name.
        toReturn.append( " [isValidated= ").append( this.validated);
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
    	// Written as 1 or 0 and restored with != 0 in the Parcel constructor.
    	out.writeByte((byte) (this.validated ? 1 : 0));
    }

    public static final Parcelable.Creator<ValidateTrustResponse> CREATOR = new Creator<ValidateTrustResponse>()
    {
        public ValidateTrustResponse createFromParcel(Parcel in)
        {
            return new ValidateTrustResponse(in);
        }

        public ValidateTrustResponse[] newArray(int size)
        {
            return new ValidateTrustResponse[size];
        }
    };

    protected ValidateTrustResponse(Parcel in)
    {
        super(in);
    	this.validated = in.readByte() != 0;
    }
}

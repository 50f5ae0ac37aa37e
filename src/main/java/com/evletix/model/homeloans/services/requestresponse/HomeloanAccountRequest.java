/*
 * Carries a home loan account number as a request, named homeloanAccountNumber for Gson and
 * written as one string into a Parcel after the Request fields. The protected constructor reads
 * the Request fields through super(in) and then the string, and CREATOR exposes that constructor
 * to Android. getObjectCopy writes to a pooled parcel, rewinds it and reads it back to give a
 * separate instance.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class HomeloanAccountRequest extends Request implements Parcelable 
{
    @SerializedName("homeloanAccountNumber") protected String homeloanAccountNumber;

	public static final Parcelable.Creator<HomeloanAccountRequest> CREATOR = new Parcelable.Creator<HomeloanAccountRequest>()
	{
		public HomeloanAccountRequest createFromParcel(Parcel in)
		{
			return new HomeloanAccountRequest(in);
		}
		
		public HomeloanAccountRequest[] newArray(int size)
		{
			return new HomeloanAccountRequest[size];
		}
	};

	public HomeloanAccountRequest()
    {	
    }

    public HomeloanAccountRequest getObjectCopy()
	{
	    Parcel parcel = Parcel.obtain();
	    writeToParcel(parcel, 0);
	    // The rewind to position 0 is needed because writing leaves the cursor after the last
	    // byte.
	    parcel.setDataPosition(0);
	    HomeloanAccountRequest copy = CREATOR.createFromParcel(parcel);
	    parcel.recycle();
	    return copy;
	}

    public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// writeString accepts null and readString in the constructor returns null for it, so an
		// absent account number survives the round trip.
		dest.writeString(this.homeloanAccountNumber);}

	protected HomeloanAccountRequest(Parcel in)
	{
		super(in);
		this.homeloanAccountNumber = in.readString();
	}

	@Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        HomeloanAccountRequest other = (HomeloanAccountRequest) obj;
        if (this.homeloanAccountNumber == null) 
        {
            if (other.homeloanAccountNumber != null)
                return false;
        } 
        else if (!this.homeloanAccountNumber.equals(other.homeloanAccountNumber))
            return false;
        return super.equals(obj);
    }

    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // A null number contributes 0, which gives 31 plus the Request hash.
        result = prime * result + (homeloanAccountNumber == null ? 0 : homeloanAccountNumber.hashCode());
        return result + super.hashCode();
    }

	@Override
	public int describeContents()
	{
	    return 0;
	}

	public String toString()
    {
        return "HomeloanAccountRequest [homeloanAccountNumber= " + this.homeloanAccountNumber + "]";
    }
}

/*
 * Carries a jseCode and a trustCode string as a WebRequest, keyed for Gson by @SerializedName and
 * parcelled after the WebRequest state. equals and hashCode combine the two strings with the
 * superclass result. writeToParcel and the Parcel constructor keep one order: superclass part
 * first, then jseCode, then trustCode.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FetchWebFundFactSheetRequest extends WebRequest implements Parcelable
{
	@SerializedName("jseCode")
	protected String					jseCode;
    @SerializedName("trustCode")
    protected String                    trustCode;

    /**
     * Constructor
     */
    public FetchWebFundFactSheetRequest()
    {

    }

    //@formatter: off
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FetchWebFundFactSheetRequest other = (FetchWebFundFactSheetRequest)obj;
		// This is a null-safe string comparison; both codes must match before super.equals adds
		// WebRequest's own check.
		if (jseCode == null)
		{
			if (other.jseCode != null)
				return false;
		}
		else if (!jseCode.equals(other.jseCode))
			return false;
		if (trustCode == null)
		{
			if (other.trustCode != null)
				return false;
		}
		else if (!trustCode.equals(other.trustCode))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// For example, jseCode "A" (hash 65) with a null trustCode gives 31 * (31 + 65) = 2976
		// here.
		result = prime * result + ((jseCode == null) ? 0 : jseCode.hashCode());
		result = prime * result + ((trustCode == null) ? 0 : trustCode.hashCode());
		// The superclass hash is added at the end rather than folded into the 31 chain.
		return super.hashCode() + result;
	}

	@Override
	public String toString()
	{
		return "FetchWebFundFactSheetRequest ["
			   + "jseCode= " + jseCode
			   + ", trustCode= " + trustCode
			   + "]";
	}
	
    //@formatter: on

	//@formatter:off
    
    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    	// writeString accepts null, so either code may be null without a presence byte.
    	super.writeToParcel(dest, flags);
    	dest.writeString(jseCode);
    	dest.writeString(trustCode);
    }

    protected FetchWebFundFactSheetRequest(Parcel in)
    {
    	// Must run first, to consume the WebRequest bytes written by super.writeToParcel before
    	// the two strings are read.
    	super(in);
    	jseCode = in.readString();
    	trustCode = in.readString();
    }

    

    /**
     * Android reads this static field by name; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FetchWebFundFactSheetRequest> CREATOR = new Parcelable.Creator<FetchWebFundFactSheetRequest>()
    {
        public FetchWebFundFactSheetRequest createFromParcel(Parcel in)
        {
            return new FetchWebFundFactSheetRequest(in);
        }

        public FetchWebFundFactSheetRequest[] newArray(int size)
        {
            return new FetchWebFundFactSheetRequest[size];
        }
    };
    
    //@formatter: on
}

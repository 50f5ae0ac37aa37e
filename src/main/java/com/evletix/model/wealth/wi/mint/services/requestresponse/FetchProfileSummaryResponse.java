/*
 * Wraps a single ProfileSummary taken from Gson's "profileSummary" key and lets it cross Android
 * components as a Parcelable. equals, hashCode and toString all defer to that summary, and two
 * null summaries count as equal.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.mint.ProfileSummary;

public class FetchProfileSummaryResponse implements Parcelable
{
	@SerializedName("profileSummary")
	protected ProfileSummary	profileSummary;
    

    /**
     * Constructor
     */
    public FetchProfileSummaryResponse()
    {

    }

    /**
     * @return the profileSummary
     */
    public ProfileSummary getProfileSummary()
    {
        return profileSummary;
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
		FetchProfileSummaryResponse other = (FetchProfileSummaryResponse)obj;
		if (profileSummary == null)
		{
			if (other.profileSummary != null)
				return false;
		}
		else if (!profileSummary.equals(other.profileSummary))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// With a null summary the hash is 31 * 1 + 0 = 31.
		result = prime * result + ((profileSummary == null) ? 0 : profileSummary.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		return "FetchProfileSummaryResponse ["
			   + "profileSummary= " + profileSummary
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
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    	// writeParcelable records the object's class name ahead of its contents and accepts null,
    	// so a null summary reads back as null.
    	dest.writeParcelable(profileSummary, flags);
    }

    protected FetchProfileSummaryResponse(Parcel in)
    {
    	// The ProfileSummary class loader lets readParcelable resolve the class name that
    	// writeParcelable stored, instead of relying on a default loader.
    	profileSummary = in.readParcelable(ProfileSummary.class.getClassLoader());
    }

    

    /**
     * Android finds this static field by name; createFromParcel runs the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FetchProfileSummaryResponse> CREATOR = new Parcelable.Creator<FetchProfileSummaryResponse>()
    {
        public FetchProfileSummaryResponse createFromParcel(Parcel in)
        {
            return new FetchProfileSummaryResponse(in);
        }

        public FetchProfileSummaryResponse[] newArray(int size)
        {
            return new FetchProfileSummaryResponse[size];
        }
    };
    
    //@formatter: on
}

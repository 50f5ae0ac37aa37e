/*
 * Carries a currency and a productId string on a WebRequest, keyed for Gson by @SerializedName and
 * parcelled after the WebRequest state. equals and hashCode use both strings plus the superclass
 * result. writeToParcel and the Parcel constructor keep the same order: WebRequest first, then
 * currency, then productId.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FetchWebProductDetailsRequest extends WebRequest implements Parcelable
{
	@SerializedName("currency")
	protected String					currency;
	@SerializedName("productId")
	protected String					productId;

    /**
     * Constructor
     */
    public FetchWebProductDetailsRequest()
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
		FetchWebProductDetailsRequest other = (FetchWebProductDetailsRequest)obj;
		// Null-safe: two null currencies match, but one null and one set do not.
		if (currency == null)
		{
			if (other.currency != null)
				return false;
		}
		else if (!currency.equals(other.currency))
			return false;
		if (productId == null)
		{
			if (other.productId != null)
				return false;
		}
		else if (!productId.equals(other.productId))
			return false;
		// Reached only when both own fields match, so WebRequest then decides the rest.
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// For example, currency "A" (hash 65) with a null productId gives 31 * 96 + 0 = 2976
		// before WebRequest's hash is added.
		result = prime * result + ((currency == null) ? 0 : currency.hashCode());
		result = prime * result + ((productId == null) ? 0 : productId.hashCode());
		return super.hashCode() + result;
	}

	@Override
	public String toString()
	{
		return "FetchWebProductDetailsRequest ["
			   + "currency= " + currency
			   + ", productId= " + productId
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
    	// The strings need no presence byte, since writeString and readString carry null
    	// themselves.
    	super.writeToParcel(dest, flags);
    	dest.writeString(currency);
    	dest.writeString(productId);
    }

    protected FetchWebProductDetailsRequest(Parcel in)
    {
    	// Consumes WebRequest's part first, and the two reads below follow writeToParcel's order.
    	super(in);
    	currency = in.readString();
    	productId = in.readString();
    }

    

    /**
     * Android finds this field by name; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FetchWebProductDetailsRequest> CREATOR = new Parcelable.Creator<FetchWebProductDetailsRequest>()
    {
        public FetchWebProductDetailsRequest createFromParcel(Parcel in)
        {
            return new FetchWebProductDetailsRequest(in);
        }

        public FetchWebProductDetailsRequest[] newArray(int size)
        {
            return new FetchWebProductDetailsRequest[size];
        }
    };
    
    //@formatter: on
}

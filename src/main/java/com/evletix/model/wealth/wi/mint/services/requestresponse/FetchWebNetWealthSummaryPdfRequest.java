/*
 * Bundles a WiClientData, a currency string, a ProductSummary and a ProfileSummary onto a
 * WebRequest, keyed for Gson by @SerializedName. The three object fields are parcelled with
 * writeParcelable, which tags each with its class name, and are read back with that class's
 * loader, while the currency goes as a plain string. The parcel order is superclass state,
 * clientData, currency, productSummary, profileSummary; writeToParcel and the Parcel constructor
 * must keep it identical. equals and hashCode cover all four fields plus the WebRequest result.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.mint.ProductSummary;
import com.evletix.model.wealth.wi.mint.ProfileSummary;
import com.evletix.model.wealth.wi.wealthclient.WiClientData;

public class FetchWebNetWealthSummaryPdfRequest extends WebRequest implements Parcelable
{
	@SerializedName("clientData")
	protected WiClientData							clientData;
	@SerializedName("currency")
	protected String					currency;
	@SerializedName("productSummary")
	protected ProductSummary			productSummary;
    @SerializedName("profileSummary")
    protected ProfileSummary            profileSummary;

    /**
     * Constructor
     */
    public FetchWebNetWealthSummaryPdfRequest()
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
		FetchWebNetWealthSummaryPdfRequest other = (FetchWebNetWealthSummaryPdfRequest)obj;
		// Nested objects are compared with their own equals, so equality goes only as deep as
		// WiClientData, ProductSummary and ProfileSummary define it.
		if (clientData == null)
		{
			if (other.clientData != null)
				return false;
		}
		else if (!clientData.equals(other.clientData))
			return false;
		if (currency == null)
		{
			if (other.currency != null)
				return false;
		}
		else if (!currency.equals(other.currency))
			return false;
		if (productSummary == null)
		{
			if (other.productSummary != null)
				return false;
		}
		else if (!productSummary.equals(other.productSummary))
			return false;
		if (profileSummary == null)
        {
            if (other.profileSummary != null)
                return false;
        }
        else if (!profileSummary.equals(other.profileSummary))
            return false;
		// Reached only when all four own fields match; WebRequest's fields then decide the result.
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Folds the four fields into the 31-based chain starting from 1; with all four null the
		// chain reaches 31^4 = 923521 before WebRequest's hash is added.
		result = prime * result + ((clientData == null) ? 0 : clientData.hashCode());
		result = prime * result + ((currency == null) ? 0 : currency.hashCode());
		result = prime * result + ((productSummary == null) ? 0 : productSummary.hashCode());
		result = prime * result + ((profileSummary == null) ? 0 : profileSummary.hashCode());
		return super.hashCode() + result;
	}

	@Override
	public String toString()
	{
		return "FetchWebNetWealthSummaryPdfRequest ["
			   + "clientData= " + clientData
			   + ", currency= " + currency
			   + ", productSummary= " + productSummary
			   + ", profileSummary= " + profileSummary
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
        // 0 means no file descriptors among the contents.
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    	// The superclass part goes first, matching super(in) at the start of the Parcel
    	// constructor.
    	super.writeToParcel(dest, flags);
    	// writeParcelable writes a null marker for a null field, so each of these objects may be
    	// null and reads back as null.
    	dest.writeParcelable(clientData,flags);
    	dest.writeString(currency);
    	dest.writeParcelable(productSummary, flags);
        dest.writeParcelable(profileSummary, flags);
    }

    protected FetchWebNetWealthSummaryPdfRequest(Parcel in)
    {
    	super(in);    	
    	// Each class loader is passed so readParcelable can resolve the class name stored with the
    	// object; the reads follow writeToParcel's order exactly.
    	clientData = in.readParcelable(WiClientData.class.getClassLoader());
        currency = in.readString();
        productSummary = in.readParcelable(ProductSummary.class.getClassLoader());
        profileSummary = in.readParcelable(ProfileSummary.class.getClassLoader());
    }

    

    /**
     * A static field that Android reads by name; createFromParcel runs the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FetchWebNetWealthSummaryPdfRequest> CREATOR = new Parcelable.Creator<FetchWebNetWealthSummaryPdfRequest>()
    {
        public FetchWebNetWealthSummaryPdfRequest createFromParcel(Parcel in)
        {
            return new FetchWebNetWealthSummaryPdfRequest(in);
        }

        public FetchWebNetWealthSummaryPdfRequest[] newArray(int size)
        {
            return new FetchWebNetWealthSummaryPdfRequest[size];
        }
    };
    
    //@formatter: on
}

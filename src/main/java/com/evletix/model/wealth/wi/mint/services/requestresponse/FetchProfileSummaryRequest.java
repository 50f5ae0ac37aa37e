/*
 * Carries a currency and a view string as a Request, keyed for Gson by @SerializedName and
 * parcelled after the Request's own state. getObjectCopy builds a copy by writing this object to a
 * fresh Parcel and reading it back, so the copy holds exactly what writeToParcel and the Parcel
 * constructor carry. getObjectCopy_2 returns that same copy typed as Request. equals and hashCode
 * combine both strings with the superclass result.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class FetchProfileSummaryRequest extends Request implements Parcelable

{
	@SerializedName("currency")
	protected String					currency;
	@SerializedName("view")
	protected String					view;
    

    /**
     * Constructor
     */
    public FetchProfileSummaryRequest()
    {

    }

    /**
     * The order of these steps matters: after writing, the data position sits at the end, so it is
     * reset to 0 before reading, and the Parcel is recycled back to Android's pool only after the
     * copy is built.
     */
    @Override
    public FetchProfileSummaryRequest getObjectCopy()
    {
        Parcel p1 = Parcel.obtain();
        writeToParcel(p1, 0);
        p1.setDataPosition(0);
        FetchProfileSummaryRequest copy = FetchProfileSummaryRequest.CREATOR.createFromParcel(p1);
        p1.recycle();
        return copy;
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
		FetchProfileSummaryRequest other = (FetchProfileSummaryRequest)obj;
		// The object's own fields are checked first, and super.equals is consulted only when both
		// match, so Request state also decides equality.
		if (currency == null)
		{
			if (other.currency != null)
				return false;
		}
		else if (!currency.equals(other.currency))
			return false;
		if (view == null)
		{
			if (other.view != null)
				return false;
		}
		else if (!view.equals(other.view))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// For example, currency "A" (hash 65) with a null view gives 31 * (31 * 1 + 65) + 0 =
		// 2976, and Request's hash is then added.
		result = prime * result + ((currency == null) ? 0 : currency.hashCode());
		result = prime * result + ((view == null) ? 0 : view.hashCode());
		return super.hashCode() + result;
	}

	@Override
	public String toString()
	{
		return "FetchProfileSummaryRequest ["
			   + "currency= " + currency
			   + ", view= " + view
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
    	// Request's fields are written first, then currency and view; the Parcel constructor reads
    	// them in the same order, so the two methods must change together.
    	super.writeToParcel(dest, flags);
    	dest.writeString(currency);
        dest.writeString(view);
    }

	/**
	 * @param currency
	 * @param view
	 */
	public FetchProfileSummaryRequest(String currency, String view)
	{
		super();
		this.currency = currency;
		this.view = view;
	}


    /* (non-Javadoc)
     * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy_2()
     */
    @Override
    public Request getObjectCopy_2()
    {
        
        return getObjectCopy();
    }

    protected FetchProfileSummaryRequest(Parcel in)
    {
    	// Consumes the Request bytes before the two strings, mirroring writeToParcel.
    	super(in);
    	currency = in.readString();
        view = in.readString();
    }

    

    /**
     * Android finds this field by name when unparcelling, and getObjectCopy also calls it
     * directly.
     */
    public static final Parcelable.Creator<FetchProfileSummaryRequest> CREATOR = new Parcelable.Creator<FetchProfileSummaryRequest>()
    {
        public FetchProfileSummaryRequest createFromParcel(Parcel in)
        {
            return new FetchProfileSummaryRequest(in);
        }

        public FetchProfileSummaryRequest[] newArray(int size)
        {
            return new FetchProfileSummaryRequest[size];
        }
    };
    
    //@formatter: on
}

package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.insurance.CcpQuote;

/**
 * Response carrying a single CcpQuote, which is null when none was set.
 */
public class CcpQuoteResponse
	extends Response
	implements Parcelable
	{
	@SerializedName("ccpQuote")
	protected CcpQuote ccpQuote;
	
	
	/**
	 * Class constructor.
	 */
	public CcpQuoteResponse()
		{
		super();
		}
	
	
	/**
	 * If the object to be compared with parameter is not null, is the same class and
	 * has the same values for all of the fields, method returns true, otherwise false.
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object object)
		{
		if (this == object)
			return true;
		if (object == null)
			return false;
		if (getClass() != object.getClass())
			return false;

		CcpQuoteResponse compareObject = (CcpQuoteResponse) object;

		// CcpQuote.equals decides whether the quotes match; a null quote matches only another null
		// quote.
		if (ccpQuote == null)
			{
			if (compareObject.ccpQuote != null)
				return false;
			}
		else if (!ccpQuote.equals(compareObject.ccpQuote))
			return false;

		// Check superclass fields for equality.
		if (!super.equals(object))
			return false;

		// At this point, declare objects with equal values.
		return true;
		}
	
	
	/**
	 * Get hashcode for class fields.
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
		{
		final int prime = 31;
		int hashCode = 1;

		hashCode =
						prime * hashCode +
										((ccpQuote == null) ? 0 : ccpQuote.hashCode());

		// Add in superclass hash code; by doing this we will get the same hashcode for two objects
		// which not only have the same values for their data fields, but which also have the
		// same values for their superclass's data fields.
		hashCode += super.hashCode();
		return hashCode;
		}
	
	
	/**
	 * Class' fields toString method.
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
		{
		return "CcpQuoteResponse [ccpQuote= " + ccpQuote + "]";
		}
	
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
		{
		super.writeToParcel(dest, flags);
		
		// Written together with its class name, so a null quote round-trips as null.
		dest.writeParcelable(ccpQuote, flags);
		}
	
	
	public static final Parcelable.Creator<CcpQuoteResponse> CREATOR =
					new Parcelable.Creator<CcpQuoteResponse>()
						{
						public CcpQuoteResponse createFromParcel(Parcel parcel)
							{
							return new CcpQuoteResponse(parcel);
							}
						
						
						public CcpQuoteResponse[] newArray(int size)
							{
							return new CcpQuoteResponse[size];
							}
						};
	
	
	/**
	 * Constructor that is called from CREATOR to construct the object.
	 */
	protected CcpQuoteResponse(Parcel parcel)
		{
		super(parcel);
		
		// Needs the CcpQuote class loader to locate its creator. This is read after the superclass
		// data, matching writeToParcel.
		ccpQuote = parcel.readParcelable(CcpQuote.class.getClassLoader());
		}
	
	
	@Override
	public int describeContents()
		{
		return 0;
		}
	}

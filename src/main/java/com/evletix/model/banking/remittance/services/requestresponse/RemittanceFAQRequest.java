/*
 * Asks for frequently asked questions of one FAQ type, serialized by Gson under the key "fAQType"
 * and passed between components as a Parcelable. The single field is written after the superclass
 * data and read back by the constructor that CREATOR calls, and getObjectCopy relies on that round
 * trip.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.FAQType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class RemittanceFAQRequest extends Request
	implements Parcelable 
{
	// Fields.
	
	/** The fAQ type. */
	@SerializedName("fAQType")
	protected FAQType faqType;
	
	// Constructors. 
	
	/**
	 * Constructor.
	 */
	public RemittanceFAQRequest()
	{
		
	}
	
	/**
	 * Creates a copy by writing this instance to a parcel and reading it back.
	 */
	@Override
	public RemittanceFAQRequest getObjectCopy()
	{
		Parcel parcel;

		parcel = Parcel.obtain();

		this.writeToParcel(parcel, 0);

		// The data position must be reset after writing, or the read would start at the end and
		// find nothing.
		parcel.setDataPosition(0);
		
		RemittanceFAQRequest objectCopy = RemittanceFAQRequest.CREATOR.createFromParcel(parcel);
		
		// The copy keeps its own reference to the rebuilt type, so the pooled parcel can be
		// released.
		parcel.recycle();

		return objectCopy;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class check keeps equality symmetric with subclasses.
		if (getClass() != obj.getClass())
			return false;

		RemittanceFAQRequest other = (RemittanceFAQRequest) obj;

		if (this.faqType == null)
		{
			if (other.faqType != null)
				return false;
		}

		else if (!this.faqType.equals(other.faqType))
			return false;

		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;

		int result = 1;

		// A null type contributes 0, so the result becomes 31 plus super.hashCode().
		result = ((prime * result) + ((this.faqType == null) ? 0 : this.faqType.hashCode()));

		return (result + super.hashCode());
	}

	@Override
	public String toString()
	{
		return ("RemittanceFAQRequest [fAQType= " + this.faqType + "]");
	}

	@Override
	public int describeContents()
	{
		return(0);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		super.writeToParcel(parcel, flags);
		
		// writeParcelable records the object's class name before its data so readParcelable can
		// rebuild the right type; null is also accepted and reads back as null.
		parcel.writeParcelable(this.faqType, flags);
	}
	/**
	 * Implementation of the 'Parcelable.Creator<RemittanceFAQRequest>' interface.
	 */
	public static final Parcelable.Creator<RemittanceFAQRequest> CREATOR = new Parcelable.Creator<RemittanceFAQRequest>()
	{
		public RemittanceFAQRequest createFromParcel(Parcel in)
		{
			return new RemittanceFAQRequest(in);
		}

		public RemittanceFAQRequest[] newArray(int size)
		{
			return new RemittanceFAQRequest[size];
		}
	};

	/**
	 * Initializes a new instance from the specified Parcel.
	 *
	 * @param parcel Parcel to read from (cannot be null).
	 */
	protected RemittanceFAQRequest(Parcel parcel)
	{

		// Superclass data is read first because writeToParcel wrote it first.
		super(parcel);

		// FAQType's class loader lets the recorded class be found when unmarshalling.
		this.faqType = (FAQType) ( parcel.readParcelable(FAQType.class.getClassLoader()));
	}
}

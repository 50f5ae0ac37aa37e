/*
 * Asks for terms data filtered by FAQ type, residency and remittance type, serialized by Gson
 * under the listed keys and passed between components as a Parcelable. writeToParcel appends the
 * three fields after the superclass data, and the constructor used by CREATOR reads them in the
 * same order. getObjectCopy builds a separate instance through that round trip. equals and
 * hashCode cover all three fields plus the superclass result.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.BBRemittanceType;
import com.evletix.model.banking.business.FAQType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class RemittanceTermsDataRequest extends Request
	implements Parcelable 
{
	// Fields.
	
	/** The fAQ type. */
	@SerializedName("fAQType")
	protected FAQType faqType;
	
	/** The is resident. */
	@SerializedName("isResident")
	protected boolean isResident;
	
	/** The remittance type. */
	@SerializedName("remittanceType")
	protected BBRemittanceType remittanceType;

	
	// Constructors. 
	
	/** 
	 * Constructor.
	*/
	public RemittanceTermsDataRequest()
	{
		
	}
	
	/**
	 * Creates a copy by writing this instance to a parcel and reading it back.
	 */
	@Override
	public RemittanceTermsDataRequest getObjectCopy()
	{
		Parcel parcel;

		parcel = Parcel.obtain();

		this.writeToParcel(parcel, 0);

		// Rewinds to the start so the following read sees the data just written.
		parcel.setDataPosition(0);
		
		RemittanceTermsDataRequest objectCopy = RemittanceTermsDataRequest.CREATOR.createFromParcel(parcel);
		
		// The copy no longer depends on the parcel, so the parcel can go back to the pool.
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
		// An exact class comparison, so subclass instances are never equal.
		if (getClass() != obj.getClass())
			return false;

		RemittanceTermsDataRequest other = (RemittanceTermsDataRequest) obj;

		if (this.faqType == null)
		{
			if (other.faqType != null)
				return false;
		}

		else if (!this.faqType.equals(other.faqType))
			return false;

		// A primitive boolean has no null case, so a direct comparison is enough.
		if (this.isResident != other.isResident)
			return false;

		if (this.remittanceType == null)
		{
			if (other.remittanceType != null)
				return false;
		}

		else if (!this.remittanceType.equals(other.remittanceType))
			return false;

		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;

		int result = 1;

		result = ((prime * result) + ((this.faqType == null) ? 0 : this.faqType.hashCode()));

		// 1231 and 1237 are the values Boolean.hashCode uses. With both types null and isResident
		// false: 31, then 31*31 + 1237 = 2198, then 2198*31 = 68138, plus super.hashCode().
		result = ((prime * result) + ((this.isResident) ? 1231 : 1237));

		result = ((prime * result) + ((this.remittanceType == null) ? 0 : this.remittanceType.hashCode()));

		return (result + super.hashCode());
	}

	@Override
	public String toString()
	{
		return ("RemittanceTermsDataRequest [fAQType= " + this.faqType + ", isResident= " + this.isResident + ", remittanceType= "
				+ this.remittanceType + "]");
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
		
		parcel.writeParcelable(this.faqType, flags);
		// Parcel has no plain boolean write here, so true is stored as byte 1 and false as 0; its
		// position between the two parcelables must match the read.
		parcel.writeByte((byte) (this.isResident ? 1 : 0));

		parcel.writeParcelable(this.remittanceType, flags);
	}
	/**
	 * Implementation of the 'Parcelable.Creator<RemittanceTermsDataRequest>' interface.
	 */
	public static final Parcelable.Creator<RemittanceTermsDataRequest> CREATOR = new Parcelable.Creator<RemittanceTermsDataRequest>()
	{
		public RemittanceTermsDataRequest createFromParcel(Parcel in)
		{
			return new RemittanceTermsDataRequest(in);
		}

		public RemittanceTermsDataRequest[] newArray(int size)
		{
			return new RemittanceTermsDataRequest[size];
		}
	};

	/**
	 * Initializes a new instance from the specified Parcel.
	 *
	 * @param parcel Parcel to read from (cannot be null).
	 */
	@SuppressWarnings("deprecation")
	protected RemittanceTermsDataRequest(Parcel parcel)
	{

		// The superclass reads its data first, mirroring writeToParcel.
		super(parcel);

		this.faqType = (FAQType) ( parcel.readParcelable(FAQType.class.getClassLoader()));
		// Any nonzero byte reads back as true.
		this.isResident = (parcel.readByte() != 0);

		// BBRemittanceType's class loader is used so the class recorded by writeParcelable can be
		// resolved.
		this.remittanceType = (BBRemittanceType) ( parcel.readParcelable(BBRemittanceType.class.getClassLoader()));
	}
}

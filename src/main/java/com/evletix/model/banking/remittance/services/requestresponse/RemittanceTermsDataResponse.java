/*
 * Holds the terms data items returned by the service, filled by Gson from the
 * "remittanceDataItems" key and passed around as a Parcelable. getRemittanceDataItems creates the
 * list on first use, and both writeToParcel and the Parcel constructor go through it. This means a
 * null list leaves the parcel as an empty one. equals and hashCode combine the list with the
 * superclass result.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.services.requestresponse.BBResponse;
import com.evletix.model.banking.remittance.RemittanceDataItem;

import java.util.ArrayList;

public class RemittanceTermsDataResponse extends BBResponse
	implements Parcelable 
{
	// Fields.
	
	/** The remittance data items. */
	@SerializedName("remittanceDataItems")
	protected ArrayList<RemittanceDataItem> remittanceDataItems;
	
	// Constructors. 
	
	/** 
	 * Constructor.
	*/
	public RemittanceTermsDataResponse()
	{
		
	}
	
	/**
	 * @return the remittanceDataItems
	 */
	public ArrayList<RemittanceDataItem> getRemittanceDataItems()
	{
		// On-demand creation means callers never see null; the returned list is the live field, so
		// additions change this response.
		if (this.remittanceDataItems == null)
		{
			this.remittanceDataItems = new ArrayList<RemittanceDataItem>();
		}
	
		return this.remittanceDataItems;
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

		RemittanceTermsDataResponse other = (RemittanceTermsDataResponse) obj;

		// A null list and an empty list compare unequal here, although a trip through a parcel
		// turns the former into the latter.
		if (this.remittanceDataItems == null)
		{
			if (other.remittanceDataItems != null)
				return false;
		}

		else if (!this.remittanceDataItems.equals(other.remittanceDataItems))
			return false;

		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;

		int result = 1;

		// The list hash depends on element order and on each item's hashCode, so reordered items
		// usually hash differently.
		result = ((prime * result) + ((this.remittanceDataItems == null) ? 0 : this.remittanceDataItems.hashCode()));

		return (result + super.hashCode());
	}

	@Override
	public String toString()
	{
		return ("RemittanceTermsDataResponse [remittanceDataItems= " + this.remittanceDataItems + "]");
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
		
		// Going through the getter writes an empty list when the field is null and leaves that
		// empty list assigned to this instance.
		parcel.writeTypedList(this.getRemittanceDataItems());
	}
	/**
	 * Implementation of the 'Parcelable.Creator<RemittanceTermsDataResponse>' interface.
	 */
	public static final Parcelable.Creator<RemittanceTermsDataResponse> CREATOR = new Parcelable.Creator<RemittanceTermsDataResponse>()
	{
		public RemittanceTermsDataResponse createFromParcel(Parcel in)
		{
			return new RemittanceTermsDataResponse(in);
		}

		public RemittanceTermsDataResponse[] newArray(int size)
		{
			return new RemittanceTermsDataResponse[size];
		}
	};

	/**
	 * Initializes a new instance from the specified Parcel.
	 *
	 * @param parcel Parcel to read from (cannot be null).
	 */
	@SuppressWarnings("deprecation")
	protected RemittanceTermsDataResponse(Parcel parcel)
	{
		super(parcel);

		// readTypedList adds into the empty list created by the getter, using the item type's
		// CREATOR for each element, right after the superclass data.
		parcel.readTypedList(this.getRemittanceDataItems(), RemittanceDataItem.CREATOR);
	}


}

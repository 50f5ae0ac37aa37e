/*
 * Holds the list of frequently asked questions returned by the service, filled by Gson from the
 * "remittanceFreqAskedQuestions" key and passed around as a Parcelable.
 * getRemittanceFreqAskedQuestions creates the list on first use, and both writeToParcel and the
 * Parcel constructor go through it. As a result, a parcel always holds a list, and a rebuilt
 * response never has a null one. equals and hashCode combine that list with the superclass result.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.services.requestresponse.BBResponse;
import com.evletix.model.banking.remittance.RemittanceFreqAskedQuestions;

import java.util.ArrayList;

public class RemittanceFAQResponse extends BBResponse
	implements Parcelable 
{
	// Fields.
	
	/** The remittance freq ask questions. */
	@SerializedName("remittanceFreqAskedQuestions")
	protected ArrayList<RemittanceFreqAskedQuestions> remittanceFreqAskedQuestions;

	
	// Constructors. 
	
	/** 
	 * Constructor.
	*/
	public RemittanceFAQResponse()
	{
		
	}
	
	/**
	 * @return the remittanceFreqAskedQuestions
	 */
	public ArrayList<RemittanceFreqAskedQuestions> getRemittanceFreqAskedQuestions()
	{
		// Lazy creation means callers never get null; the returned list is the live field, so
		// changes to it affect this response.
		if (this.remittanceFreqAskedQuestions == null)
		{
			this.remittanceFreqAskedQuestions = new ArrayList<RemittanceFreqAskedQuestions>();
		}
	
		return this.remittanceFreqAskedQuestions;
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

		RemittanceFAQResponse other = (RemittanceFAQResponse) obj;

		// A null list differs from an empty one here, even though parcelling turns null into
		// empty.
		if (this.remittanceFreqAskedQuestions == null)
		{
			if (other.remittanceFreqAskedQuestions != null)
				return false;
		}

		else if (!this.remittanceFreqAskedQuestions.equals(other.remittanceFreqAskedQuestions))
			return false;

		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;

		int result = 1;

		// An empty list hashes to 1, giving 31 + 1 = 32 before super.hashCode() is added, while a
		// null list gives 31.
		result = ((prime * result) + ((this.remittanceFreqAskedQuestions == null) ? 0 : this.remittanceFreqAskedQuestions
				.hashCode()));

		return (result + super.hashCode());
	}

	@Override
	public String toString()
	{
		return ("RemittanceFAQResponse [remittanceFreqAskedQuestions= " + this.remittanceFreqAskedQuestions + "]");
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
		
		// Using the getter writes a null list as an empty one and also assigns the empty list to
		// this instance's field.
		parcel.writeTypedList(this.getRemittanceFreqAskedQuestions());
	}
	/**
	 * Implementation of the 'Parcelable.Creator<RemittanceFAQResponse>' interface.
	 */
	public static final Parcelable.Creator<RemittanceFAQResponse> CREATOR = new Parcelable.Creator<RemittanceFAQResponse>()
	{
		public RemittanceFAQResponse createFromParcel(Parcel in)
		{
			return new RemittanceFAQResponse(in);
		}

		public RemittanceFAQResponse[] newArray(int size)
		{
			return new RemittanceFAQResponse[size];
		}
	};

	/**
	 * Initializes a new instance from the specified Parcel.
	 *
	 * @param parcel Parcel to read from (cannot be null).
	 */
	@SuppressWarnings("deprecation")
	protected RemittanceFAQResponse(Parcel parcel)
	{
		// The superclass must be read first to stay aligned with the write order.
		super(parcel);

		// readTypedList appends into the freshly created empty list, rebuilding each element with
		// the element type's CREATOR.
		parcel.readTypedList(this.getRemittanceFreqAskedQuestions(), RemittanceFreqAskedQuestions.CREATOR);
	}
}

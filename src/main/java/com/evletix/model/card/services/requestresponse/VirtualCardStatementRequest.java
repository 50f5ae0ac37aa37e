/*
 * Extends VirtualCardRequest with a card-number string and an end and start date, named for Gson
 * and also written to an Android Parcel. Parceling writes the inherited fields first, then
 * cardNumber, endDate and startDate in that order, each date as a presence byte plus its
 * millisecond time. The Parcel constructor must read in the identical order, and getObjectCopy
 * relies on that round trip.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class VirtualCardStatementRequest
	extends VirtualCardRequest
	implements Parcelable
{
	public static final Parcelable.Creator<VirtualCardStatementRequest> CREATOR = new Parcelable.Creator<VirtualCardStatementRequest>()
	{
		@Override
		public VirtualCardStatementRequest createFromParcel(Parcel parcel)
		{
			return new VirtualCardStatementRequest(parcel);
		}
		
		@Override
		public VirtualCardStatementRequest[] newArray(int size)
		{
			return new VirtualCardStatementRequest[size];
		}
	};
	
	@SerializedName("cardNumber")
	protected String cardNumber;
	@SerializedName("endDate")
	protected Date endDate;
	@SerializedName("startDate")
	protected Date startDate;
	
	
	public VirtualCardStatementRequest()
	{
		super();
	}
	
	
	@Override
	public VirtualCardStatementRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		// This class's own CREATOR is used, so the copy keeps the statement fields as well as the
		// inherited product and tracking values.
		VirtualCardStatementRequest objectCopy = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return objectCopy;
	}
	
	
	@Override
	public boolean equals(Object object)
	{
		if (this == object)
			return true;
		if (object == null)
			return false;
		// Because the classes must match exactly, this request never equals a plain
		// VirtualCardRequest with the same inherited values.
		if (getClass() != object.getClass())
			return false;
		
		VirtualCardStatementRequest other = (VirtualCardStatementRequest) object;
		if (cardNumber == null)
		{
			if (other.cardNumber != null)
				return false;
		}
		else if (!cardNumber.equals(other.cardNumber))
		{
			return false;
		}
		if (endDate == null)
		{
			if (other.endDate != null)
				return false;
		}
		else if (!endDate.equals(other.endDate))
		{
			return false;
		}
		if (startDate == null)
		{
			if (other.startDate != null)
				return false;
		}
		else if (!startDate.equals(other.startDate))
		{
			return false;
		}
		
		return super.equals(object);
	}
	
	
	@Override
	public int hashCode()
	{
		int prime = 31;
		int hashCode = 1;
		hashCode = prime * hashCode + ((cardNumber == null) ? 0 : cardNumber.hashCode());
		hashCode = prime * hashCode + ((endDate == null) ? 0 : endDate.hashCode());
		hashCode = prime * hashCode + ((startDate == null) ? 0 : startDate.hashCode());
		hashCode = hashCode + super.hashCode();
		return hashCode;
	}
	
	
	@Override
	public String toString()
	{
		return "VirtualCardStatementRequest [cardNumber= " + cardNumber + ", endDate= " + endDate + ", startDate= " + startDate + "]";
	}
	
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	
	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		super.writeToParcel(parcel, flags);
		parcel.writeString(cardNumber);
		// A 0 byte marks a null date, and a 1 byte is followed by getTime(). For example, a null
		// endDate with a set startDate writes 0, then 1, then the start millis.
		if (endDate == null)
			parcel.writeByte((byte) 0);
		else
		{
			parcel.writeByte((byte) 1);
			parcel.writeLong(endDate.getTime());
		}
		if (startDate == null)
			parcel.writeByte((byte) 0);
		else
		{
			parcel.writeByte((byte) 1);
			parcel.writeLong(startDate.getTime());
		}
	}
	
	
	protected VirtualCardStatementRequest(Parcel parcel)
	{
		super(parcel);
		cardNumber = parcel.readString();
		// endDate is read before startDate to match the write order; reversing either side would
		// swap the two dates.
		endDate = parcel.readByte() == 0 ? null : new Date(parcel.readLong());
		startDate = parcel.readByte() == 0 ? null : new Date(parcel.readLong());
	}
}

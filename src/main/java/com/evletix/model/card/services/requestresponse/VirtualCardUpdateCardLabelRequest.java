/*
 * Extends VirtualCardRequest with a card-number string and a label string, named cardNumber and
 * label for Gson, that can also travel through an Android Parcel. Parceling writes the inherited
 * product and tracking fields first, then cardNumber and label, and the Parcel constructor reads
 * them in that order. getObjectCopy replays that round trip through a temporary parcel.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VirtualCardUpdateCardLabelRequest
	extends VirtualCardRequest
	implements Parcelable
{
	public static final Parcelable.Creator<VirtualCardUpdateCardLabelRequest> CREATOR = new Parcelable.Creator<VirtualCardUpdateCardLabelRequest>()
	{
		@Override
		public VirtualCardUpdateCardLabelRequest createFromParcel(Parcel parcel)
		{
			return new VirtualCardUpdateCardLabelRequest(parcel);
		}
		
		@Override
		public VirtualCardUpdateCardLabelRequest[] newArray(int size)
		{
			return new VirtualCardUpdateCardLabelRequest[size];
		}
	};
	
	/**
	 * This is separate from the cardNumber field of VirtualCardStatementRequest; both classes
	 * extend VirtualCardRequest directly and share no state.
	 */
	@SerializedName("cardNumber")
	protected String cardNumber;
	@SerializedName("label")
	protected String label;
	
	
	public VirtualCardUpdateCardLabelRequest()
	{
		super();
	}
	
	
	@Override
	public VirtualCardUpdateCardLabelRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		// The CREATOR here is this class's own, so the copy is a VirtualCardUpdateCardLabelRequest
		// and keeps label and cardNumber.
		VirtualCardUpdateCardLabelRequest objectCopy = CREATOR.createFromParcel(parcel);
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
		if (getClass() != object.getClass())
			return false;
		
		VirtualCardUpdateCardLabelRequest other = (VirtualCardUpdateCardLabelRequest) object;
		if (cardNumber == null)
		{
			if (other.cardNumber != null)
				return false;
		}
		else if (!cardNumber.equals(other.cardNumber))
		{
			return false;
		}
		if (label == null)
		{
			if (other.label != null)
				return false;
		}
		else if (!label.equals(other.label))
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
		hashCode = prime * hashCode + ((label == null) ? 0 : label.hashCode());
		// Example: a null cardNumber and a null label give 31 * 31 = 961, and super.hashCode() is
		// added on top without scaling.
		hashCode = hashCode + super.hashCode();
		return hashCode;
	}
	
	
	@Override
	public String toString()
	{
		return "VirtualCardUpdateCardLabelRequest [cardNumber= " + cardNumber + ", label= " + label + "]";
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
		// writeString accepts null and readString returns it as null, so neither string needs a
		// presence byte.
		parcel.writeString(cardNumber);
		parcel.writeString(label);
	}
	
	
	protected VirtualCardUpdateCardLabelRequest(Parcel parcel)
	{
		super(parcel);
		cardNumber = parcel.readString();
		label = parcel.readString();
	}
}

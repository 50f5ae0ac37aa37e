/*
 * Extends VirtualCardRequest with a single VirtualCardOtpPreference value, named otpPreference for
 * Gson, that can also travel through an Android Parcel. Parceling writes the inherited fields
 * first and the preference after them as a Parcelable, and the Parcel constructor reads them back
 * in that order. getObjectCopy builds a separate instance from that round trip.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.VirtualCardOtpPreference;

public class VirtualCardUpdateOtpPreferenceRequest
	extends VirtualCardRequest
	implements Parcelable
{
	public static final Parcelable.Creator<VirtualCardUpdateOtpPreferenceRequest> CREATOR = new Parcelable.Creator<VirtualCardUpdateOtpPreferenceRequest>()
	{
		@Override
		public VirtualCardUpdateOtpPreferenceRequest createFromParcel(Parcel parcel)
		{
			return new VirtualCardUpdateOtpPreferenceRequest(parcel);
		}
		
		@Override
		public VirtualCardUpdateOtpPreferenceRequest[] newArray(int size)
		{
			return new VirtualCardUpdateOtpPreferenceRequest[size];
		}
	};
	
	/**
	 * May be null; writeParcelable and readParcelable carry null as null, so no presence byte is
	 * written.
	 */
	@SerializedName("otpPreference")
	protected VirtualCardOtpPreference otpPreference;
	
	
	public VirtualCardUpdateOtpPreferenceRequest()
	{
		super();
	}
	
	
	@Override
	public VirtualCardUpdateOtpPreferenceRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		VirtualCardUpdateOtpPreferenceRequest objectCopy = CREATOR.createFromParcel(parcel);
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
		
		VirtualCardUpdateOtpPreferenceRequest other = (VirtualCardUpdateOtpPreferenceRequest) object;
		if (otpPreference == null)
		{
			if (other.otpPreference != null)
				return false;
		}
		else if (!otpPreference.equals(other.otpPreference))
		{
			return false;
		}
		
		// Comparison falls through to VirtualCardRequest.equals, so productId and trackingNumber
		// must also match.
		return super.equals(object);
	}
	
	
	@Override
	public int hashCode()
	{
		int prime = 31;
		int hashCode = 1;
		// A null preference gives 31 * 1 + 0 = 31 here, before the inherited hash, built from
		// productId and trackingNumber, is added.
		hashCode = prime * hashCode + ((otpPreference == null) ? 0 : otpPreference.hashCode());
		hashCode = hashCode + super.hashCode();
		return hashCode;
	}
	
	
	@Override
	public String toString()
	{
		return "VirtualCardUpdateOtpPreferenceRequest [otpPreference= " + otpPreference + "]";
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
		parcel.writeParcelable(otpPreference, flags);
	}
	
	
	protected VirtualCardUpdateOtpPreferenceRequest(Parcel parcel)
	{
		super(parcel);
		// The preference type's class loader lets readParcelable find the class whose name was
		// written ahead of the object.
		otpPreference = parcel.readParcelable(VirtualCardOtpPreference.class.getClassLoader());
	}
}

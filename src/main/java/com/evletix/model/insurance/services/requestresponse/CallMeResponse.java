package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * Response holding the reference number returned for a call-me request; referenceNumber may be
 * null.
 */
public class CallMeResponse
	extends Response
	implements Parcelable
	{
	@SerializedName("referenceNumber")
	protected String referenceNumber;
	
	
	/**
	 * Class constructor.
	 */
	public CallMeResponse()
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
		// Exact class match, so subclass instances never compare equal to this class.
		if (getClass() != object.getClass())
			return false;

		CallMeResponse compareObject = (CallMeResponse) object;

		if (referenceNumber == null)
			{
			if (compareObject.referenceNumber != null)
				return false;
			}
		else if (!referenceNumber.equals(compareObject.referenceNumber))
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
										((referenceNumber == null) ? 0 : referenceNumber.hashCode());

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
		return "CallMeResponse [referenceNumber= " + referenceNumber + "]";
		}
	
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
		{
		// Superclass data first, then referenceNumber; the Parcel constructor must read in this
		// same order.
		super.writeToParcel(dest, flags);
		
		dest.writeString(referenceNumber);
		}
	
	
	/**
	 * The framework finds this field by name to rebuild instances from a parcel.
	 */
	public static final Parcelable.Creator<CallMeResponse> CREATOR =
					new Parcelable.Creator<CallMeResponse>()
						{
						public CallMeResponse createFromParcel(Parcel parcel)
							{
							return new CallMeResponse(parcel);
							}
						
						
						public CallMeResponse[] newArray(int size)
							{
							return new CallMeResponse[size];
							}
						};
	
	
	/**
	 * Constructor that is called from CREATOR to construct the object.
	 */
	protected CallMeResponse(Parcel parcel)
		{
		super(parcel);
		
		// Read after the superclass data, matching writeToParcel; null is carried through as null.
		referenceNumber = parcel.readString();
		}
	
	
	@Override
	public int describeContents()
		{
		return 0;
		}
	}

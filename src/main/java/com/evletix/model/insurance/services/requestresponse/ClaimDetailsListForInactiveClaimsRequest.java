package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Request for the details of inactive claims, identified only by policyNumber, which may be null.
 */
public class ClaimDetailsListForInactiveClaimsRequest
	extends Request
	implements Parcelable
	{
	@SerializedName("policyNumber")
	protected String policyNumber;
	
	
	/**
	 * Class constructor.
	 */
	public ClaimDetailsListForInactiveClaimsRequest()
		{
		super();
		}
	
	
	/**
	 * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
	 */
	@Override
	public ClaimDetailsListForInactiveClaimsRequest getObjectCopy()
		{
		// Deep copy made by writing to a pooled parcel and reading it back. The parcel is rewound
		// before reading and recycled afterwards.
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);

		ClaimDetailsListForInactiveClaimsRequest objCopy = ClaimDetailsListForInactiveClaimsRequest.CREATOR.createFromParcel(parcel);
		parcel.recycle();

		return objCopy;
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
		// Exact class match, so subclasses never compare equal.
		if (getClass() != object.getClass())
			return false;

		ClaimDetailsListForInactiveClaimsRequest compareObject = (ClaimDetailsListForInactiveClaimsRequest) object;

		if (policyNumber == null)
			{
			if (compareObject.policyNumber != null)
				return false;
			}
		else if (!policyNumber.equals(compareObject.policyNumber))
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
										((policyNumber == null) ? 0 : policyNumber.hashCode());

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
		return "ClaimDetailsListForInactiveClaimsRequest [policyNumber= " + policyNumber + "]";
		}
	
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
		{
		// Superclass data first, then policyNumber; the Parcel constructor reads in exactly this
		// order.
		super.writeToParcel(dest, flags);
		
		dest.writeString(policyNumber);
		}
	
	
	public static final Parcelable.Creator<ClaimDetailsListForInactiveClaimsRequest> CREATOR =
					new Parcelable.Creator<ClaimDetailsListForInactiveClaimsRequest>()
						{
						public ClaimDetailsListForInactiveClaimsRequest createFromParcel(Parcel parcel)
							{
							return new ClaimDetailsListForInactiveClaimsRequest(parcel);
							}
						
						
						public ClaimDetailsListForInactiveClaimsRequest[] newArray(int size)
							{
							return new ClaimDetailsListForInactiveClaimsRequest[size];
							}
						};
	
	
	/**
	 * Constructor that is called from CREATOR to construct the object.
	 */
	protected ClaimDetailsListForInactiveClaimsRequest(Parcel parcel)
		{
		super(parcel);
		
		// Must stay the last read, matching the write order; null comes back as null.
		policyNumber = parcel.readString();
		}
	
	
	@Override
	public int describeContents()
		{
		return 0;
		}
	}

package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

/**
 * Request for claim details, given a list of claim numbers and a policy number.
 */
public class ClaimDetailsListRequest
	extends Request
	implements Parcelable
	{
	@SerializedName("claimNumberList")
	protected ArrayList<String> claimNumberList;
	@SerializedName("policyNumber")
	protected String policyNumber;

	
	/**
	 * Class constructor.
	 */
	public ClaimDetailsListRequest()
		{
		super();
		}
	
	
	/**
	 * Getter for "claimNumberList" field. If the field is null, it is initialized
	 * prior to being returned.
	 *
	 * @return ArrayList<String>
	 */
	public ArrayList<String> getClaimNumberList()
		{
		// Creates the list lazily so callers never get null. The returned list is the live field,
		// so adding to it changes this request.
		if (claimNumberList == null)
			{
			claimNumberList = new ArrayList<String>();
			}
		return claimNumberList;
		}
	
	
	/**
	 * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
	 */
	@Override
	public ClaimDetailsListRequest getObjectCopy()
		{
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);

		ClaimDetailsListRequest objCopy = ClaimDetailsListRequest.CREATOR.createFromParcel(parcel);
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
		if (getClass() != object.getClass())
			return false;

		ClaimDetailsListRequest compareObject = (ClaimDetailsListRequest) object;

		// A null list and an empty list are not equal here, and list equality depends on element
		// order.
		if (claimNumberList == null)
			{
			if (compareObject.claimNumberList != null)
				return false;
			}
		else if (!claimNumberList.equals(compareObject.claimNumberList))
			return false;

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
										((claimNumberList == null) ? 0 : claimNumberList.hashCode());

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
		return "ClaimDetailsListRequest [claimNumberList= " + claimNumberList + ", " +
										"policyNumber= " + this.policyNumber + "]";
		}
	
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
		{
		super.writeToParcel(dest, flags);

		// getClaimNumberList() runs before the size() argument is evaluated, so the field is
		// non-null by then. A null list is written as an empty array, and the field is left as an
		// empty list afterwards.
		dest.writeStringArray(this.getClaimNumberList().toArray(new String[this.claimNumberList.size()]));
		dest.writeString(policyNumber);
		}
	
	
	public static final Parcelable.Creator<ClaimDetailsListRequest> CREATOR =
					new Parcelable.Creator<ClaimDetailsListRequest>()
						{
						public ClaimDetailsListRequest createFromParcel(Parcel parcel)
							{
							return new ClaimDetailsListRequest(parcel);
							}
						
						
						public ClaimDetailsListRequest[] newArray(int size)
							{
							return new ClaimDetailsListRequest[size];
							}
						};
	
	
	/**
	 * Constructor that is called from CREATOR to construct the object.
	 */
	protected ClaimDetailsListRequest(Parcel parcel)
		{
		super(parcel);
		
		// Reads the count-prefixed strings written by writeStringArray into a freshly created
		// list. A list that was null when written comes back empty, not null.
		parcel.readStringList(this.getClaimNumberList());
		policyNumber = parcel.readString();
		}
	
	
	@Override
	public int describeContents()
		{
		return 0;
		}
	}

package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.insurance.ClaimTrackingData;

import java.util.ArrayList;

/**
 * Response carrying tracking data for the requested claims.
 */
public class ClaimDetailsListResponse
	extends Response
	implements Parcelable
	{
	@SerializedName("claimTrackingDataList")
	protected ArrayList<ClaimTrackingData> claimTrackingDataList;

	
	/**
	 * Class constructor.
	 */
	public ClaimDetailsListResponse()
		{
		super();
		}
	
	
	/**
	 * Getter for "claimTrackingDataList" field. If the field is null, it is initialized
	 * prior to being returned.
	 *
	 * @return ArrayList<ClaimTrackingData>
	 */
	public ArrayList<ClaimTrackingData> getClaimTrackingDataList()
		{
		// Creates the list lazily so callers never get null. The caller receives the live field,
		// not a copy.
		if (claimTrackingDataList == null)
			{
			claimTrackingDataList = new ArrayList<ClaimTrackingData>();
			}
		return claimTrackingDataList;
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

		ClaimDetailsListResponse compareObject = (ClaimDetailsListResponse) object;

		// A null list and an empty list are not equal, and element order matters.
		if (claimTrackingDataList == null)
			{
			if (compareObject.claimTrackingDataList != null)
				return false;
			}
		else if (!claimTrackingDataList.equals(compareObject.claimTrackingDataList))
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
										((claimTrackingDataList == null) ? 0 : claimTrackingDataList.hashCode());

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
		return "ClaimDetailsListResponse [claimTrackingDataList= " + claimTrackingDataList + "]";
		}
	
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
		{
		super.writeToParcel(dest, flags);

		// writeTypedList writes the element count, then each element's own parcel data without
		// class names. Null elements are marked and read back as null. A null list goes out as
		// empty.
		dest.writeTypedList(this.getClaimTrackingDataList());
		}
	
	
	public static final Parcelable.Creator<ClaimDetailsListResponse> CREATOR =
					new Parcelable.Creator<ClaimDetailsListResponse>()
						{
						public ClaimDetailsListResponse createFromParcel(Parcel parcel)
							{
							return new ClaimDetailsListResponse(parcel);
							}
						
						
						public ClaimDetailsListResponse[] newArray(int size)
							{
							return new ClaimDetailsListResponse[size];
							}
						};
	
	
	/**
	 * Constructor that is called from CREATOR to construct the object.
	 */
	protected ClaimDetailsListResponse(Parcel parcel)
		{
		super(parcel);
		
		// Every element is rebuilt through ClaimTrackingData.CREATOR. This must follow the
		// superclass read, mirroring writeToParcel.
		parcel.readTypedList(this.getClaimTrackingDataList(), ClaimTrackingData.CREATOR);
		}
	
	
	@Override
	public int describeContents()
		{
		return 0;
		}
	}

/*
 * Carries a claim number, a list of image strings and a policy number for adding photos to a
 * building claim, on top of the Request fields. Gson maps the fields to their annotated JSON keys.
 * writeToParcel and the Parcel constructor move the same fields in the same order through a
 * Parcel, and getObjectCopy chains the two to make a deep copy.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class AddBuildingClaimPhotosRequest extends Request implements Parcelable  
{
	@SerializedName("claimNumber")
	protected String claimNumber;
	@SerializedName("imageList")
	protected ArrayList<String> imageList;
	@SerializedName("policyNumber")
	protected String policyNumber;

	
	public AddBuildingClaimPhotosRequest()
	{
		super();
	}
	
	/**
	 * Creates the list lazily, so it is non-null from the first call on, and returns the live
	 * instance rather than a copy.
	 */
	public ArrayList getImageList()
	{
		if (this.imageList == null)
		{
			this.imageList = new ArrayList<String>();
		}

		return this.imageList;
	}

	/**
	 * Uses the same write, rewind, read and recycle round trip as the other requests, so the copy
	 * gets its own image list.
	 */
	public AddBuildingClaimPhotosRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);

		AddBuildingClaimPhotosRequest result = AddBuildingClaimPhotosRequest.CREATOR.createFromParcel(parcel);
		parcel.recycle();

		return result;
	}

	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		
		if (obj == null)
		{
			return false;
		}
		
		if (!(this.getClass() == obj.getClass()))
		{
			return false;
		}

		AddBuildingClaimPhotosRequest other = (AddBuildingClaimPhotosRequest)obj;

		if (this.claimNumber == null)
		{
			if (other.claimNumber != null)
			{
				return false;
			}
		}
		else if (!this.claimNumber.equals(other.claimNumber))
		{
			return false;
		}
		
		if (this.imageList == null)
		{
			if (other.imageList != null)
			{
				return false;
			}
		}
		else if (!this.imageList.equals(other.imageList))
		{
			return false;
		}
		
		if (this.policyNumber == null)
		{
			if (other.policyNumber != null)
			{
				return false;
			}
		}
		else if (!this.policyNumber.equals(other.policyNumber))
		{
			return false;
		}

		return super.equals(obj);
	}

	/**
	 * With all three fields null this yields 31, then 961, then 29791, and the Request hash is
	 * added to that.
	 */
	public int hashCode()
	{
		int result = 31 + ((this.claimNumber == null) ? 0 : this.claimNumber.hashCode());
		result = 31 * result + ((this.imageList == null) ? 0 : this.imageList.hashCode());
		result = 31 * result + ((this.policyNumber == null) ? 0 : this.policyNumber.hashCode());
		
		return result + super.hashCode();
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("AddBuildingClaimPhotosRequest ");
		sb.append("[claimNumber= ").append(this.claimNumber);
		sb.append(", imageList= ").append(this.imageList);		
		sb.append(", policyNumber= ").append(this.policyNumber).append("]");

		return sb.toString();
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		
		dest.writeString(this.claimNumber);		
		// getImageList() runs before the size expression because the receiver is evaluated before
		// the argument, so imageList is already non-null here. The correctly sized array is filled
		// in place by toArray, and an empty list is written as a zero-length array.
		dest.writeStringArray((String[]) this.getImageList().toArray(new String[this.imageList.size()]));
		dest.writeString(this.policyNumber);
	}

	public static final Parcelable.Creator<AddBuildingClaimPhotosRequest> CREATOR = new Parcelable.Creator<AddBuildingClaimPhotosRequest>() 
	{
		public AddBuildingClaimPhotosRequest createFromParcel(Parcel source) 
		{
			return new AddBuildingClaimPhotosRequest(source);
		}

		public AddBuildingClaimPhotosRequest[] newArray(int size) 
		{
			return new AddBuildingClaimPhotosRequest[size];
		}
	};

	protected AddBuildingClaimPhotosRequest(Parcel in) 
	{
		super(in);
		
		this.claimNumber = in.readString();
		// Reads the strings written by writeStringArray back into the freshly created list, which
		// stays empty when zero strings were written.
		in.readStringList(this.getImageList());
		this.policyNumber = in.readString();
	}
}

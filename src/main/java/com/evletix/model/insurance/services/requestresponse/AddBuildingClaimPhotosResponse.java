/*
 * Carries one flag telling whether the building claim photos were uploaded, on top of the Response
 * fields, with Gson key mapping and Parcel support for it.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class AddBuildingClaimPhotosResponse extends Response implements Parcelable  
{
	@SerializedName("successfulUpload")
	protected boolean successfulUpload;

	
	public AddBuildingClaimPhotosResponse()
	{
		super();
	}
	
	/**
	 * Deep copy by a Parcel round trip; the rewind to position 0 is what lets the read see the
	 * bytes just written.
	 */
	public AddBuildingClaimPhotosResponse getObjectCopy()
	{
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);

		AddBuildingClaimPhotosResponse result = AddBuildingClaimPhotosResponse.CREATOR.createFromParcel(parcel);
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

		AddBuildingClaimPhotosResponse other = (AddBuildingClaimPhotosResponse)obj;

		if (this.successfulUpload != other.successfulUpload)
		{
			return false;
		}	
		
		return super.equals(obj);
	}

	/**
	 * Uses 1231 for true and 1237 for false, the same values Boolean.hashCode uses, so true gives
	 * 31 + 1231 = 1262 before the Response hash is added.
	 */
	public int hashCode()
	{
		int result = 31 + ((this.successfulUpload) ? 1231 : 1237);
		
		return result + super.hashCode();
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("AddBuildingClaimPhotosResponse ");
		sb.append("[successfulUpload= ").append(this.successfulUpload).append("]");

		return sb.toString();
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		
		// The flag travels as a single byte, 1 or 0, right after the Response part.
		dest.writeByte((byte) (this.successfulUpload ? 1 : 0));
	}

	public static final Parcelable.Creator<AddBuildingClaimPhotosResponse> CREATOR = new Parcelable.Creator<AddBuildingClaimPhotosResponse>() 
	{
		public AddBuildingClaimPhotosResponse createFromParcel(Parcel source) 
		{
			return new AddBuildingClaimPhotosResponse(source);
		}

		public AddBuildingClaimPhotosResponse[] newArray(int size) 
		{
			return new AddBuildingClaimPhotosResponse[size];
		}
	};

	protected AddBuildingClaimPhotosResponse(Parcel in) 
	{
		super(in);
		
		// Any non-zero byte reads back as true.
		this.successfulUpload = in.readByte() != 0;
	}
}

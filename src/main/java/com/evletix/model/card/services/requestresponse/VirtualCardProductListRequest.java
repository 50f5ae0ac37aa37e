/*
 * Wraps a list of strings, named fundingAccounts for Gson, in a request envelope that can also
 * travel through an Android Parcel. The parcel holds the base Request data first and the string
 * list after it, and the Parcel constructor reads them back in that order. getObjectCopy reuses
 * this round trip to build a separate instance.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class VirtualCardProductListRequest
	extends Request
	implements Parcelable
{
	public static final Parcelable.Creator<VirtualCardProductListRequest> CREATOR = new Parcelable.Creator<VirtualCardProductListRequest>()
	{
		@Override
		public VirtualCardProductListRequest createFromParcel(Parcel parcel)
		{
			return new VirtualCardProductListRequest(parcel);
		}
		
		@Override
		public VirtualCardProductListRequest[] newArray(int size)
		{
			return new VirtualCardProductListRequest[size];
		}
	};
	
	@SerializedName("fundingAccounts")
	protected ArrayList<String> fundingAccounts;
	
	
	public VirtualCardProductListRequest()
	{
		super();
	}
	
	
	/**
	 * Replaces a null field with an empty list and returns the live list, not a copy.
	 */
	public ArrayList<String> getFundingAccounts()
	{
		if (fundingAccounts == null)
			fundingAccounts = new ArrayList<String>();
		return fundingAccounts;
	}
	
	
	@Override
	public VirtualCardProductListRequest getObjectCopy()
	{
		// Rewinding to position 0 lets the CREATOR read the bytes just written; the parcel is
		// recycled only after the copy exists.
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		VirtualCardProductListRequest objectCopy = CREATOR.createFromParcel(parcel);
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
		
		VirtualCardProductListRequest other = (VirtualCardProductListRequest) object;
		if (fundingAccounts == null)
		{
			if (other.fundingAccounts != null)
				return false;
		}
		else if (!fundingAccounts.equals(other.fundingAccounts))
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
		// A null list gives 31 * 1 + 0 = 31, and an empty ArrayList gives 31 + 1 = 32; the base
		// hash is then added without scaling.
		hashCode = prime * hashCode + ((fundingAccounts == null) ? 0 : fundingAccounts.hashCode());
		hashCode = hashCode + super.hashCode();
		return hashCode;
	}
	
	
	@Override
	public String toString()
	{
		return "VirtualCardProductListRequest [fundingAccounts= " + fundingAccounts + "]";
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
		// getFundingAccounts() is evaluated before the array-size argument, so fundingAccounts is
		// already non-null when size() is called.
		parcel.writeStringArray(getFundingAccounts().toArray(new String[fundingAccounts.size()]));
	}
	
	
	protected VirtualCardProductListRequest(Parcel parcel)
	{
		super(parcel);
		parcel.readStringList(getFundingAccounts());
	}
}

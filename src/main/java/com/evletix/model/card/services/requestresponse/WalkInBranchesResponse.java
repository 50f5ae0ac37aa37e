/*
 * Holds a list of Branch objects, named branches for Gson, in a Response envelope that can also
 * travel through an Android Parcel. The base Response data is written first and the branch list
 * after it as a typed list. The Parcel constructor reads the list back with Branch.CREATOR in the
 * same order.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.Branch;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class WalkInBranchesResponse
	extends Response
	implements Parcelable
{
	public static final Parcelable.Creator<WalkInBranchesResponse> CREATOR = new Parcelable.Creator<WalkInBranchesResponse>()
	{
		@Override
		public WalkInBranchesResponse createFromParcel(Parcel parcel)
		{
			return new WalkInBranchesResponse(parcel);
		}
		
		@Override
		public WalkInBranchesResponse[] newArray(int size)
		{
			return new WalkInBranchesResponse[size];
		}
	};
	
	@SerializedName("branches")
	protected ArrayList<Branch> branches;
	
	
	public WalkInBranchesResponse()
	{
		super();
	}
	
	
	/**
	 * Returns the live list, creating an empty one on first use so parceling never sees null.
	 */
	public ArrayList<Branch> getBranches()
	{
		if (branches == null)
			branches = new ArrayList<Branch>();
		return branches;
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
		
		WalkInBranchesResponse other = (WalkInBranchesResponse) object;
		if (branches == null)
		{
			if (other.branches != null)
				return false;
		}
		else if (!branches.equals(other.branches))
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
		// An empty ArrayList hashes to 1, so the term is 31 + 1 = 32 before super.hashCode() is
		// added.
		hashCode = prime * hashCode + ((branches == null) ? 0 : branches.hashCode());
		hashCode = hashCode + super.hashCode();
		return hashCode;
	}
	
	
	@Override
	public String toString()
	{
		return "WalkInBranchesResponse [branches= " + branches + "]";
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
		parcel.writeTypedList(getBranches());
	}
	
	
	protected WalkInBranchesResponse(Parcel parcel)
	{
		super(parcel);
		// Fills the list the getter just created, so the result is empty, not null, when zero
		// branches were written.
		parcel.readTypedList(getBranches(), Branch.CREATOR);
	}
}

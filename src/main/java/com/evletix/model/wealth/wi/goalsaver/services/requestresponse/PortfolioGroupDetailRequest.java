/*
 * A request message that adds a single string identifier, named bpId in JSON, to the parent
 * Request. The field joins the parent's equality, hash and Parcel data. getObjectCopy builds a new
 * instance by writing to a Parcel, rewinding it and reading it back through CREATOR, then recycles
 * the Parcel.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class PortfolioGroupDetailRequest extends Request implements Parcelable 
{
	@SerializedName("bpId")
	protected String bpId;

	public PortfolioGroupDetailRequest()
	{
		// Default constructor
	}

	@Override
	public PortfolioGroupDetailRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		// The Parcel must be rewound so the read starts at the first written byte.
		parcel.setDataPosition(0);
		PortfolioGroupDetailRequest returnValue = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return returnValue;
	}

	@Override
	public boolean equals(Object obj) 
	{
		if(this == obj)
		{
			return true;
		}
		if(obj == null)
		{
			return false;
		}
		if(getClass() != obj.getClass())
		{
			return false;
		}
		PortfolioGroupDetailRequest other = (PortfolioGroupDetailRequest) obj;
		if(bpId == null)
		{
			if(other.bpId != null)
			{
				return false;
			}
		}
		else if(!bpId.equals(other.bpId))
		{
			return false;
		}
		// The parent's state is compared only once the identifier matches.
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((bpId == null) ? 0 : bpId.hashCode());
		// The parent's hash is added after the fold, pairing with super.equals.
		result = result + super.hashCode();
		return result;
	}
	
	@Override
	public String toString()
	{
		return "PortfolioGroupDetailRequest [bpId= " + bpId + "]";
	}

	public static final Parcelable.Creator<PortfolioGroupDetailRequest> CREATOR = new Creator<PortfolioGroupDetailRequest>()
	{
		public PortfolioGroupDetailRequest createFromParcel(Parcel in)
		{
			return new PortfolioGroupDetailRequest(in);
		}

		public PortfolioGroupDetailRequest[] newArray(int size)
		{
			return new PortfolioGroupDetailRequest[size];
		}
	};

	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// Written after the parent's data. Parcel.writeString accepts null and readString returns
		// null for it, so no presence byte is needed.
		dest.writeString(bpId);
	}

	public int describeContents()
	{
		return 0;
	}

	protected PortfolioGroupDetailRequest(Parcel in)
	{
		// Reads the parent's data before the identifier, in the order writeToParcel used.
		super(in);
		bpId = in.readString();
	}
}

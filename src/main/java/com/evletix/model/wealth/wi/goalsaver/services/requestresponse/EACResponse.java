/*
 * Holds a list of ExpectedAnnualCost entries that Gson fills from the costs key and that Android
 * can parcel. getCosts creates an empty list on first use, and both writeToParcel and the Parcel
 * constructor go through it. So parceling never meets null: a response with no list is written as
 * empty and read back with a non-null empty list.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.goalsaver.ExpectedAnnualCost;

import java.util.ArrayList;

public class EACResponse implements Parcelable
{
	
	@SerializedName("costs")
	protected ArrayList<ExpectedAnnualCost> costs;

	public EACResponse()
	{
		
	}

	
	/**
	 * Returns the raw ArrayList type and keeps the same instance, so callers who add to it change
	 * this response.
	 */
	public ArrayList getCosts()
	{
		if ( costs == null )
		{
			costs = new ArrayList();
		}
		return costs;
	}

	@Override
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
		if (getClass() != obj.getClass())
		{
			return false;
		}
		EACResponse other = (EACResponse) obj;
		if (costs == null)
		{
			if (other.costs != null)
			{
				return false;
			}
		}
		else if (!costs.equals(other.costs))
		{
			return false;
		}
		// No superclass to consult, unlike the request types.
		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((costs == null) ? 0 : costs.hashCode());
		return result;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public String toString()
	{
		return String.format("EACResponse [costs= %s]", costs);
	}
	
	
	public static final Parcelable.Creator<EACResponse> CREATOR = new Parcelable.Creator<EACResponse>()
	{
		@Override
		public EACResponse createFromParcel(Parcel in)
		{
			return new EACResponse(in);
		}


		@Override
		public EACResponse[] newArray(int size)
		{
			return new EACResponse[size];
		}
	};


	@Override
	public int describeContents()
	{
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeTypedList(getCosts());
	}


	protected EACResponse(Parcel in)
	{
		// readTypedList fills the list that getCosts just created, building each entry through the
		// element type's CREATOR.
		in.readTypedList(getCosts(), ExpectedAnnualCost.CREATOR);
	}
}

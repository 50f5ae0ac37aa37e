/*
 * Holds a list of BankAccountItem entries that Gson fills from the bankAccountItems key and that
 * Android can parcel. getBankAccountItems creates an empty list on first call and returns that
 * same instance after that. writeToParcel and the Parcel constructor both go through it, so a
 * missing list is written as empty and read back as a non-null empty list. equals and hashCode
 * depend on the list alone, using ArrayList's element-by-element comparison.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FetchAccountsByUsageResponse implements Parcelable
{

	@SerializedName("bankAccountItems")
	protected ArrayList<BankAccountItem> bankAccountItems;

	public FetchAccountsByUsageResponse()
	{
		
	}
	
	
	/**
	 * Returns the live list, so changes made through it count toward this response's equals,
	 * hashCode and parceled form.
	 */
	public ArrayList<BankAccountItem> getBankAccountItems()
	{
		if ( bankAccountItems == null )
		{
			bankAccountItems = new ArrayList();
		}
		return bankAccountItems;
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
		FetchAccountsByUsageResponse other = (FetchAccountsByUsageResponse) obj;
		if (bankAccountItems == null)
		{
			if (other.bankAccountItems != null)
			{
				return false;
			}
		}
		else if (!bankAccountItems.equals(other.bankAccountItems))
		{
			return false;
		}
		return true;
	}


	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((bankAccountItems == null) ? 0 : bankAccountItems.hashCode());
		return result;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public String toString()
	{
		return String.format("FetchAccountsByUsageResponse [bankAccountItems= %s]",
				bankAccountItems);
	}
	
	
	public static final Parcelable.Creator<FetchAccountsByUsageResponse> CREATOR = new Parcelable.Creator<FetchAccountsByUsageResponse>()
	{
		@Override
		public FetchAccountsByUsageResponse createFromParcel(Parcel in)
		{
			return new FetchAccountsByUsageResponse(in);
		}


		@Override
		public FetchAccountsByUsageResponse[] newArray(int size)
		{
			return new FetchAccountsByUsageResponse[size];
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
		// writeTypedList writes the element count followed by each element's own parcel data.
		dest.writeTypedList(getBankAccountItems());
	}


	protected FetchAccountsByUsageResponse(Parcel in)
	{
		ArrayList mValues;


		// mValues is only another name for the lazily created field list; readTypedList fills it
		// in place through BankAccountItem.CREATOR.
		mValues = getBankAccountItems();
		in.readTypedList(mValues, BankAccountItem.CREATOR);
	}
	
}

/*
 * Groups five AmountCurrency values under the JSON keys limit, maxLimit, minLimit, remainingAmount
 * and usedAmount, filled by Gson, and passes them between components as a Parcel. writeToParcel
 * and CardLimit(Parcel) handle the fields in the same fixed order. equals and hashCode cover all
 * five through AmountCurrency's own methods.
 */
package com.evletix.model.framework.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class CardLimit implements Parcelable
{
	/**
	 * Any of the five fields may be null when its key is absent. equals, hashCode, toString and
	 * parceling all accept null.
	 */
	@SerializedName("limit")
	protected AmountCurrency	limit;

	@SerializedName("maxLimit")
	protected AmountCurrency	maxLimit;

	@SerializedName("minLimit")
	protected AmountCurrency	minLimit;

	@SerializedName("remainingAmount")
	protected AmountCurrency	remainingAmount;

	@SerializedName("usedAmount")
	protected AmountCurrency	usedAmount;

	public CardLimit()
	{
	}

	/**
	 * Uses the same getClass check and null-safe field pattern as Card, so a subclass never
	 * compares equal and two nulls match.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CardLimit other = (CardLimit) obj;
		if (limit == null)
		{
			if (other.limit != null)
				return false;
		}
		else if (!limit.equals(other.limit))
			return false;
		if (maxLimit == null)
		{
			if (other.maxLimit != null)
				return false;
		}
		else if (!maxLimit.equals(other.maxLimit))
			return false;
		if (minLimit == null)
		{
			if (other.minLimit != null)
				return false;
		}
		else if (!minLimit.equals(other.minLimit))
			return false;
		if (remainingAmount == null)
		{
			if (other.remainingAmount != null)
				return false;
		}
		else if (!remainingAmount.equals(other.remainingAmount))
			return false;
		if (usedAmount == null)
		{
			if (other.usedAmount != null)
				return false;
		}
		else if (!usedAmount.equals(other.usedAmount))
			return false;
		return true;
	}

	/**
	 * Example with only limit set, to a value hashing to h: result becomes 31 + h, and each of the
	 * four null fields then multiplies by 31 and adds 0, giving (31 + h) * 31^4.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((limit == null) ? 0 : limit.hashCode());
		result = prime * result + ((maxLimit == null) ? 0 : maxLimit.hashCode());
		result = prime * result + ((minLimit == null) ? 0 : minLimit.hashCode());
		result = prime * result + ((remainingAmount == null) ? 0 : remainingAmount.hashCode());
		result = prime * result + ((usedAmount == null) ? 0 : usedAmount.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		return "CardLimit [limit= " + limit + ", maxLimit= " + maxLimit + ", minLimit= " + minLimit + ", remainingAmount= " + remainingAmount
				+ ", usedAmount= " + usedAmount + "]";
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * writeParcelable writes a null marker for a null amount, and readParcelable returns null for
	 * it.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeParcelable(this.limit, flags);
		dest.writeParcelable(this.maxLimit, flags);
		dest.writeParcelable(this.minLimit, flags);
		dest.writeParcelable(this.remainingAmount, flags);
		dest.writeParcelable(this.usedAmount, flags);
	}

	/**
	 * Reads must stay in write order. AmountCurrency's class loader lets readParcelable locate
	 * that class and its CREATOR.
	 */
	protected CardLimit(Parcel in)
	{
		this.limit = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.maxLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.minLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.remainingAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.usedAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
	}

	/**
	 * Android requires this static field to rebuild CardLimit objects and arrays of them.
	 */
	public static final Parcelable.Creator<CardLimit> CREATOR = new Parcelable.Creator<CardLimit>()
	{
		public CardLimit createFromParcel(Parcel source)
		{
			return new CardLimit(source);
		}

		public CardLimit[] newArray(int size)
		{
			return new CardLimit[size];
		}
	};
}

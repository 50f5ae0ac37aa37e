/*
 * Holds three money amounts for an invested position, read from JSON and passed between components
 * as a Parcelable. Equality compares each amount by numeric value, and hashCode runs every amount
 * through one helper that keeps the hash consistent with that comparison. The parcel format writes
 * a presence byte and then the string form for each amount, in a fixed order that the Parcel
 * constructor reads back.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class InvestedData implements Parcelable
{
	@SerializedName ("currentValue") protected BigDecimal currentValue;
	@SerializedName ("effectiveAnnualCost") protected BigDecimal effectiveAnnualCost;
	@SerializedName ("totalMonthlyPayments") protected BigDecimal totalMonthlyPayments;


	public BigDecimal getTotalMonthlyPayments()
	{
		return totalMonthlyPayments;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		InvestedData other = (InvestedData) obj;

		if (currentValue == null)
		{
			if (other.currentValue != null) return false;
		}
		else
		{
			if (other.currentValue == null)
				return false;
			else if (currentValue.compareTo(other.currentValue) != 0) return false;
		}

		if (effectiveAnnualCost == null)
		{
			if (other.effectiveAnnualCost != null) return false;
		}
		else
		{
			if (other.effectiveAnnualCost == null)
				return false;
			else if (effectiveAnnualCost.compareTo(other.effectiveAnnualCost) != 0) return false;
		}

		if (totalMonthlyPayments == null)
		{
			if (other.totalMonthlyPayments != null) return false;
		}
		else
		{
			if (other.totalMonthlyPayments == null)
				return false;
			else if (totalMonthlyPayments.compareTo(other.totalMonthlyPayments) != 0) return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + valueHash(currentValue);
		result = prime * result + valueHash(effectiveAnnualCost);
		result = prime * result + valueHash(totalMonthlyPayments);
		return result;
	}

	private static int valueHash(BigDecimal value)
	{
		return (value == null || value.signum() == 0) ? 0 : value.stripTrailingZeros().hashCode();
	}

	@Override
	public String toString()
	{
		return "InvestedData [currentValue= " + currentValue + ", effectiveAnnualCost= " + effectiveAnnualCost + ", totalMonthlyPayments= " + totalMonthlyPayments + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		if (currentValue == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(this.currentValue.toString());
		}

		if (effectiveAnnualCost == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(this.effectiveAnnualCost.toString());
		}

		if (totalMonthlyPayments == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(this.totalMonthlyPayments.toString());
		}
	}

	public InvestedData()
	{
	}

	protected InvestedData(Parcel in)
	{
		if (in.readByte() == 0)
		{
			currentValue = null;
		}
		else
		{
			currentValue = new BigDecimal(in.readString());
		}

		if (in.readByte() == 0)
		{
			effectiveAnnualCost = null;
		}
		else
		{
			effectiveAnnualCost = new BigDecimal(in.readString());
		}

		if (in.readByte() == 0)
		{
			totalMonthlyPayments = null;
		}
		else
		{
			totalMonthlyPayments = new BigDecimal(in.readString());
		}
	}

	public static final Parcelable.Creator<InvestedData> CREATOR = new Parcelable.Creator<InvestedData>()
	{
		@Override
		public InvestedData createFromParcel(Parcel source)
		{
			return new InvestedData(source);
		}

		@Override
		public InvestedData[] newArray(int size)
		{
			return new InvestedData[size];
		}
	};
}

/*
 * Holds the result of an offer request: a goal id, decimal fee and payment amounts, and three
 * nested Parcelable data objects. Gson fills it from the annotated JSON names, and getters expose
 * part of it. It has no parent type, so equals and hashCode cover only its own fields, with
 * decimals matched by numeric value through compareTo and decimalHash. writeToParcel and the
 * Parcel constructor exchange the fields in one fixed order: nested objects through
 * writeParcelable, and everything else as a presence byte followed by the value.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.goalsaver.ExpectedReturnsData;
import com.evletix.model.wealth.wi.goalsaver.GraphData;
import com.evletix.model.wealth.wi.goalsaver.InvestedData;

import java.math.BigDecimal;

public class OfferDataResponse implements Parcelable
{
	@SerializedName("expectedReturnsData")
	protected ExpectedReturnsData	expectedReturnsData;
	@SerializedName("feeBasedOnPeriod")
	protected BigDecimal			feeBasedOnPeriod;
	@SerializedName("feeBasedOnPeriodMax")
	protected BigDecimal			feeBasedOnPeriodMax;
	@SerializedName("goalId")
	protected Integer				goalId;
	@SerializedName("graphData")
	protected GraphData				graphData;
	@SerializedName("initialAmountFee")
	protected BigDecimal			initialAmountFee;
	@SerializedName("investedData")
	protected InvestedData			investedData;
	@SerializedName("monthlyPayments")
	protected BigDecimal			monthlyPayments;
	@SerializedName("monthlyValueFee")
	protected BigDecimal			monthlyValueFee;

	/**
	 * Leaves every field null. Values arrive through Gson or the Parcel constructor.
	 */
	public OfferDataResponse()
	{
		// Does nothing
	}

	/**
	 * Returns the stored reference itself, so the caller shares this nested object with the
	 * response.
	 */
	public ExpectedReturnsData getExpectedReturnsData()
	{
		return expectedReturnsData;
	}

	public GraphData getGraphData()
	{
		return graphData;
	}

	public InvestedData getInvestedData()
	{
		return investedData;
	}

	public BigDecimal getMonthlyPayments()
	{
		return monthlyPayments;
	}

	public BigDecimal getMonthlyValueFee()
	{
		return monthlyValueFee;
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
		OfferDataResponse other = (OfferDataResponse) obj;
		// Nested data objects are compared with their own equals. The decimals below use
		// compareTo, so 3.0 equals 3.00.
		if(expectedReturnsData == null)
		{
			if(other.expectedReturnsData != null)
			{
				return false;
			}
		}
		else if(!expectedReturnsData.equals(other.expectedReturnsData))
		{
			return false;
		}
		if(feeBasedOnPeriod == null)
		{
			if(other.feeBasedOnPeriod != null)
			{
				return false;
			}
		}
		else
		{
			if(other.feeBasedOnPeriod == null)
			{
				return false;
			}
			if(feeBasedOnPeriod.compareTo(other.feeBasedOnPeriod) != 0)
			{
				return false;
			}
		}
		if(feeBasedOnPeriodMax == null)
		{
			if(other.feeBasedOnPeriodMax != null)
			{
				return false;
			}
		}
		else
		{
			if(other.feeBasedOnPeriodMax == null)
			{
				return false;
			}
			if(feeBasedOnPeriodMax.compareTo(other.feeBasedOnPeriodMax) != 0)
			{
				return false;
			}
		}
		if(goalId == null)
		{
			if(other.goalId != null)
			{
				return false;
			}
		}
		else if(!goalId.equals(other.goalId))
		{
			return false;
		}
		if(graphData == null)
		{
			if(other.graphData != null)
			{
				return false;
			}
		}
		else if(!graphData.equals(other.graphData))
		{
			return false;
		}
		if(initialAmountFee == null)
		{
			if(other.initialAmountFee != null)
			{
				return false;
			}
		}
		else
		{
			if(other.initialAmountFee == null)
			{
				return false;
			}
			if(initialAmountFee.compareTo(other.initialAmountFee) != 0)
			{
				return false;
			}
		}
		if(investedData == null)
		{
			if(other.investedData != null)
			{
				return false;
			}
		}
		else if(!investedData.equals(other.investedData))
		{
			return false;
		}
		if(monthlyPayments == null)
		{
			if(other.monthlyPayments != null)
			{
				return false;
			}
		}
		else
		{
			if(other.monthlyPayments == null)
			{
				return false;
			}
			if(monthlyPayments.compareTo(other.monthlyPayments) != 0)
			{
				return false;
			}
		}
		if(monthlyValueFee == null)
		{
			if(other.monthlyValueFee != null)
			{
				return false;
			}
		}
		else
		{
			if(other.monthlyValueFee == null)
			{
				return false;
			}
			if(monthlyValueFee.compareTo(other.monthlyValueFee) != 0)
			{
				return false;
			}
		}
		// With no parent state to compare, a match on all own fields settles equality.
		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((expectedReturnsData == null) ? 0 : expectedReturnsData.hashCode());
		// decimalHash keeps the hash consistent with the compareTo-based checks in equals.
		result = prime * result + decimalHash(feeBasedOnPeriod);
		result = prime * result + decimalHash(feeBasedOnPeriodMax);
		result = prime * result + ((goalId == null) ? 0 : goalId.hashCode());
		result = prime * result + ((graphData == null) ? 0 : graphData.hashCode());
		result = prime * result + decimalHash(initialAmountFee);
		result = prime * result + ((investedData == null) ? 0 : investedData.hashCode());
		result = prime * result + decimalHash(monthlyPayments);
		result = prime * result + decimalHash(monthlyValueFee);
		return result;
	}

	/**
	 * Scale-independent hash, matching the compareTo check in equals.
	 */
	private static int decimalHash(BigDecimal value)
	{
		// Every zero compares equal to every other zero, so all of them share one hash: 0.00 and 0
		// both give 0.
		if(value == null || value.signum() == 0)
		{
			return 0;
		}
		// Dropping trailing zeros evens out scale: 4.50 and 4.5 both become 4.5 and hash alike.
		return value.stripTrailingZeros().hashCode();
	}

	@Override
	public String toString()
	{
		// Nested objects appear through their own toString methods.
		return "OfferDataResponse [expectedReturnsData= " + expectedReturnsData + ", feeBasedOnPeriod= " + feeBasedOnPeriod
		        + ", feeBasedOnPeriodMax= " + feeBasedOnPeriodMax + ", goalId= " + goalId + ", graphData= " + graphData
		        + ", initialAmountFee= " + initialAmountFee + ", investedData= " + investedData + ", monthlyPayments= "
		        + monthlyPayments + ", monthlyValueFee= " + monthlyValueFee + "]";
	}

	/**
	 * Android reads this static field to rebuild a response on the receiving side of a Parcel.
	 */
	public static final Parcelable.Creator<OfferDataResponse> CREATOR = new Creator<OfferDataResponse>()
	{
		public OfferDataResponse createFromParcel(Parcel in)
		{
			return new OfferDataResponse(in);
		}

		public OfferDataResponse[] newArray(int size)
		{
			return new OfferDataResponse[size];
		}
	};

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags)
	{
		// writeParcelable records the object's class and accepts null, so nested objects need no
		// presence byte of their own.
		dest.writeParcelable(expectedReturnsData, flags);
		// Decimal and integer fields use a presence byte (0 for null, 1 for present) followed by
		// the value only when present, matching the reads in the constructor.
		if(feeBasedOnPeriod == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(feeBasedOnPeriod.toString());
		}
		if(feeBasedOnPeriodMax == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(feeBasedOnPeriodMax.toString());
		}
		if(goalId == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeInt(goalId);
		}
		dest.writeParcelable(graphData, flags);
		if(initialAmountFee == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(initialAmountFee.toString());
		}
		dest.writeParcelable(investedData, flags);
		if(monthlyPayments == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(monthlyPayments.toString());
		}
		if(monthlyValueFee == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(monthlyValueFee.toString());
		}
	}

	protected OfferDataResponse(Parcel in)
	{
		// Each read passes the nested type's class loader so the class named in the stream can be
		// found. The reads follow the exact order of writeToParcel.
		expectedReturnsData = in.readParcelable(ExpectedReturnsData.class.getClassLoader());
		feeBasedOnPeriod = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		feeBasedOnPeriodMax = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		goalId = (in.readByte() == 0) ? null : in.readInt();
		graphData = in.readParcelable(GraphData.class.getClassLoader());
		initialAmountFee = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		investedData = in.readParcelable(InvestedData.class.getClassLoader());
		monthlyPayments = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		monthlyValueFee = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
	}
}

/*
 * Holds one goal-saver record as mapped from JSON through the Gson key annotations, and carries it
 * between Android components as a Parcelable. Nested parts such as advice, affordability, goal and
 * invested data are separate Parcelable types whose own equals, hashCode and parcel methods this
 * class relies on. Equality and hashing cover every field. Money is compared by numeric value
 * rather than by scale. writeToParcel and the Parcel constructor must read and write the fields in
 * exactly the same order, with a presence byte before each nullable BigDecimal or Date. The
 * CREATOR hands parcel input to that constructor.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class GoalSaverState implements Parcelable
{
	@SerializedName ("adviceData") protected AdviceData adviceData;
	@SerializedName ("affordabilityData") protected AffordabilityData affordabilityData;
	@SerializedName ("clientData") protected ClientData clientData;
	/**
	 * Compared and hashed by numeric value, so 2.5 and 2.50 count as the same amount; the parcel
	 * keeps the scale as written.
	 */
	@SerializedName ("currentValue") protected BigDecimal currentValue;
	/**
	 * Goes into the parcel as epoch milliseconds, so only the instant survives the round trip.
	 */
	@SerializedName ("currentValueLastUpdatedDate") protected Date currentValueLastUpdatedDate;
	@SerializedName ("expectedReturnsData") protected ExpectedReturnsData expectedReturnsData;
	@SerializedName ("goalAdditionalText") protected GoalAdditionalText goalAdditionalText;
	@SerializedName ("goalData") protected GoalData goalData;
	@SerializedName ("goalStatus") protected String goalStatus;
	@SerializedName ("goalStatusName") protected String goalStatusName;
	/**
	 * Primitive, so an unset id is 0 rather than null; it takes part in both equals and hashCode.
	 */
	@SerializedName ("id") protected long id;
	@SerializedName ("investedData") protected InvestedData investedData;
	@SerializedName ("investmentNumber") protected String investmentNumber;
	@SerializedName ("isAutomaticLinked") protected boolean isAutomaticLinked;
	@SerializedName ("pdfVersion") protected String pdfVersion;
	@SerializedName ("referenceNumber") protected String referenceNumber;
	@SerializedName ("reviewId") protected long reviewId;
	@SerializedName ("sourceSystem") protected String sourceSystem;
	@SerializedName ("stepperState") protected StepperStateData stepperState;


	public AdviceData getAdviceData()
	{
		return adviceData;
	}

	public GoalAdditionalText getGoalAdditionalText()
	{
		return goalAdditionalText;
	}

	public GoalData getGoalData()
	{
		return goalData;
	}

	public String getGoalStatus()
	{
		return goalStatus;
	}

	public long getId()
	{
		return id;
	}

	public String getInvestmentNumber()
	{
		return investmentNumber;
	}

	public String getReferenceNumber()
	{
		return referenceNumber;
	}

	public String getSourceSystem()
	{
		return sourceSystem;
	}

	public void setClientData(ClientData clientData)
	{
		this.clientData = clientData;
	}

	public void setGoalData(GoalData goalData)
	{
		this.goalData = goalData;
	}

	public void setGoalStatus(String goalStatus)
	{
		this.goalStatus = goalStatus;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public void setSourceSystem(String sourceSystem)
	{
		this.sourceSystem = sourceSystem;
	}

	@Override
	public int describeContents()
	{
		return 0;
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

		GoalSaverState other = (GoalSaverState) obj;

		if (adviceData == null)
		{
			if (other.adviceData != null)
			{
				return false;
			}
		}
		else
		{
			if (!adviceData.equals(other.adviceData))
			{
				return false;
			}
		}

		if (affordabilityData == null)
		{
			if (other.affordabilityData != null)
			{
				return false;
			}
		}
		else
		{
			if (!affordabilityData.equals(other.affordabilityData))
			{
				return false;
			}
		}

		if (clientData == null)
		{
			if (other.clientData != null)
			{
				return false;
			}
		}
		else
		{
			if (!clientData.equals(other.clientData))
			{
				return false;
			}
		}

		if (currentValue == null)
		{
			if (other.currentValue != null)
			{
				return false;
			}
		}
		else
		{
			// The explicit null check is needed because BigDecimal.compareTo throws on a null
			// argument; compareTo, unlike BigDecimal.equals, ignores scale, so 1.0 and 1.00 match
			// here.
			if (other.currentValue == null)
			{
				return false;
			}
			else
			{
				if (currentValue.compareTo(other.currentValue) != 0)
				{
					return false;
				}
			}
		}

		if (currentValueLastUpdatedDate == null)
		{
			if (other.currentValueLastUpdatedDate != null)
			{
				return false;
			}
		}
		else
		{
			// Date.equals compares the millisecond instants, which matches what survives the
			// parcel.
			if (!currentValueLastUpdatedDate.equals(other.currentValueLastUpdatedDate))
			{
				return false;
			}
		}

		if (expectedReturnsData == null)
		{
			if (other.expectedReturnsData != null)
			{
				return false;
			}
		}
		else
		{
			if (!expectedReturnsData.equals(other.expectedReturnsData))
			{
				return false;
			}
		}

		if (goalAdditionalText == null)
		{
			if (other.goalAdditionalText != null)
			{
				return false;
			}
		}
		else
		{
			if (!goalAdditionalText.equals(other.goalAdditionalText))
			{
				return false;
			}
		}

		if (goalData == null)
		{
			if (other.goalData != null)
			{
				return false;
			}
		}
		else
		{
			if (!goalData.equals(other.goalData))
			{
				return false;
			}
		}

		if (goalStatus == null)
		{
			if (other.goalStatus != null)
			{
				return false;
			}
		}
		else
		{
			if (!goalStatus.equals(other.goalStatus))
			{
				return false;
			}
		}

		if (goalStatusName == null)
		{
			if (other.goalStatusName != null)
			{
				return false;
			}
		}
		else
		{
			if (!goalStatusName.equals(other.goalStatusName))
			{
				return false;
			}
		}

		// Primitives are compared directly with no null handling.
		if (id != other.id)
		{
			return false;
		}

		if (investedData == null)
		{
			if (other.investedData != null)
			{
				return false;
			}
		}
		else
		{
			if (!investedData.equals(other.investedData))
			{
				return false;
			}
		}

		if (investmentNumber == null)
		{
			if (other.investmentNumber != null)
			{
				return false;
			}
		}
		else
		{
			if (!investmentNumber.equals(other.investmentNumber))
			{
				return false;
			}
		}

		if (isAutomaticLinked != other.isAutomaticLinked)
		{
			return false;
		}

		if (pdfVersion == null)
		{
			if (other.pdfVersion != null)
			{
				return false;
			}
		}
		else
		{
			if (!pdfVersion.equals(other.pdfVersion))
			{
				return false;
			}
		}

		if (referenceNumber == null)
		{
			if (other.referenceNumber != null)
			{
				return false;
			}
		}
		else
		{
			if (!referenceNumber.equals(other.referenceNumber))
			{
				return false;
			}
		}

		if (reviewId != other.reviewId)
		{
			return false;
		}

		if (sourceSystem == null)
		{
			if (other.sourceSystem != null)
			{
				return false;
			}
		}
		else
		{
			if (!sourceSystem.equals(other.sourceSystem))
			{
				return false;
			}
		}

		if (stepperState == null)
		{
			if (other.stepperState != null)
			{
				return false;
			}
		}
		else
		{
			if (!stepperState.equals(other.stepperState))
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((adviceData == null) ? 0 : adviceData.hashCode());
		result = prime * result + ((affordabilityData == null) ? 0 : affordabilityData.hashCode());
		result = prime * result + ((clientData == null) ? 0 : clientData.hashCode());
		// Zero of any scale hashes to 0, and other values are reduced to their shortest scale
		// first, matching the compareTo rule in equals; for example 12.50 and 12.5 both become
		// 12.5 and hash alike.
		result = prime * result + ((currentValue == null || currentValue.signum() == 0) ? 0 : currentValue.stripTrailingZeros().hashCode());
		result = prime * result + ((currentValueLastUpdatedDate == null) ? 0 : currentValueLastUpdatedDate.hashCode());
		result = prime * result + ((expectedReturnsData == null) ? 0 : expectedReturnsData.hashCode());
		result = prime * result + ((goalAdditionalText == null) ? 0 : goalAdditionalText.hashCode());
		result = prime * result + ((goalData == null) ? 0 : goalData.hashCode());
		result = prime * result + ((goalStatus == null) ? 0 : goalStatus.hashCode());
		result = prime * result + ((goalStatusName == null) ? 0 : goalStatusName.hashCode());
		// Folds the long into an int by XORing its high and low halves, the same result as
		// Long.hashCode; for example id 4294967297 (2^32 + 1) folds to 0.
		result = prime * result + (int) (id ^ (id >>> 32));
		result = prime * result + ((investedData == null) ? 0 : investedData.hashCode());
		result = prime * result + ((investmentNumber == null) ? 0 : investmentNumber.hashCode());
		// Uses the same constants as Boolean.hashCode for true and false.
		result = prime * result + (isAutomaticLinked ? 1231 : 1237);
		result = prime * result + ((pdfVersion == null) ? 0 : pdfVersion.hashCode());
		result = prime * result + ((referenceNumber == null) ? 0 : referenceNumber.hashCode());
		result = prime * result + (int) (reviewId ^ (reviewId >>> 32));
		result = prime * result + ((sourceSystem == null) ? 0 : sourceSystem.hashCode());
		result = prime * result + ((stepperState == null) ? 0 : stepperState.hashCode());
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// writeParcelable records a null itself, so these nested fields need no separate presence
		// byte.
		dest.writeParcelable(this.adviceData, flags);
		dest.writeParcelable(this.affordabilityData, flags);
		dest.writeParcelable(this.clientData, flags);

		// BigDecimal has no direct Parcel method, so it goes as its string form behind a 1/0
		// presence byte; toString keeps the scale and may use exponent form, such as 1E+3, which
		// new BigDecimal parses back to the same value.
		if (currentValue == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(this.currentValue.toString());
		}

		if (currentValueLastUpdatedDate == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			// Only the millisecond value is written; the reader rebuilds an equal Date from it.
			dest.writeLong(this.currentValueLastUpdatedDate.getTime());
		}

		dest.writeParcelable(this.expectedReturnsData, flags);
		dest.writeParcelable(this.goalAdditionalText, flags);
		dest.writeParcelable(this.goalData, flags);
		dest.writeString(this.goalStatus);
		dest.writeString(this.goalStatusName);
		dest.writeLong(this.id);
		dest.writeParcelable(this.investedData, flags);
		dest.writeString(this.investmentNumber);
		// The boolean is stored as one byte, 1 for true and 0 for false.
		dest.writeByte((byte) (this.isAutomaticLinked ? 1 : 0));
		dest.writeString(this.pdfVersion);
		dest.writeString(this.referenceNumber);
		dest.writeLong(this.reviewId);
		dest.writeString(this.sourceSystem);
		dest.writeParcelable(this.stepperState, flags);
	}

	/**
	 * Leaves reference fields null, both ids at 0 and isAutomaticLinked false until the setters or
	 * deserialisation fill them.
	 */
	public GoalSaverState()
	{
	}

	@Override
	public String toString()
	{
		return "GoalSaverState [adviceData= " + adviceData + ", affordabilityData= " + affordabilityData + ", clientData= " + clientData + ", currentValue= " +
				currentValue + ", currentValueLastUpdatedDate= " + currentValueLastUpdatedDate + ", expectedReturnsData= " + expectedReturnsData + ", goalAdditionalText= " +
				goalAdditionalText + ", goalData= " + goalData + ", goalStatus= " + goalStatus + ", goalStatusName= " + goalStatusName + ", id= " + id +
				", investedData= " + investedData + ", investmentNumber= " + investmentNumber + ", isAutomaticLinked= " + isAutomaticLinked + ", pdfVersion= " + pdfVersion +
				", referenceNumber= " + referenceNumber + ", reviewId= " + reviewId + ", sourceSystem= " + sourceSystem + ", stepperState= " + stepperState + "]";
	}

	protected GoalSaverState(Parcel in)
	{
		this.adviceData = in.readParcelable(AdviceData.class.getClassLoader());
		this.affordabilityData = in.readParcelable(AffordabilityData.class.getClassLoader());
		this.clientData = in.readParcelable(ClientData.class.getClassLoader());

		// A 0 presence byte means currentValue was null when written, and no string follows it.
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
			currentValueLastUpdatedDate = null;
		}
		else
		{
			currentValueLastUpdatedDate = new Date(in.readLong());
		}

		this.expectedReturnsData = in.readParcelable(ExpectedReturnsData.class.getClassLoader());
		this.goalAdditionalText = in.readParcelable(GoalAdditionalText.class.getClassLoader());
		this.goalData = in.readParcelable(GoalData.class.getClassLoader());
		this.goalStatus = in.readString();
		this.goalStatusName = in.readString();
		this.id = in.readLong();
		this.investedData = in.readParcelable(InvestedData.class.getClassLoader());
		this.investmentNumber = in.readString();
		// Any nonzero byte reads as true, matching the 1/0 written for the flag.
		this.isAutomaticLinked = in.readByte() != 0;
		this.pdfVersion = in.readString();
		this.referenceNumber = in.readString();
		this.reviewId = in.readLong();
		this.sourceSystem = in.readString();
		this.stepperState = in.readParcelable(StepperStateData.class.getClassLoader());
	}

	/**
	 * Parcelable looks up this static field to rebuild instances: createFromParcel delegates to
	 * the protected constructor and newArray sizes typed arrays.
	 */
	public static final Parcelable.Creator<GoalSaverState> CREATOR = new Parcelable.Creator<GoalSaverState>()
	{
		@Override
		public GoalSaverState createFromParcel(Parcel source)
		{
			return new GoalSaverState(source);
		}

		@Override
		public GoalSaverState[] newArray(int size)
		{
			return new GoalSaverState[size];
		}
	};
}

/*
 * Carries a request's inputs as nullable fields that callers fill through setters and that Gson
 * maps to and from JSON by the @SerializedName keys: ids and terms as Integer, money and rate
 * amounts as BigDecimal. Equality compares BigDecimal fields by numeric value and ignores scale,
 * and hashCode strips scale to match. Android parceling writes the Request part first, then each
 * field as a presence byte followed by its value, and the Parcel constructor reads them back in
 * the same order. getObjectCopy uses that write-and-read round trip to build a second instance
 * with freshly read values.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.math.BigDecimal;

/**
 * Has no getters, so the fields are read only by equals, hashCode, toString and the parceling
 * code.
 */
public class EACRequest extends Request implements Parcelable
{
	 /**
	  * Every field may be null; null and zero are different in equals and parceling, though a null
	  * and a zero BigDecimal hash the same.
	  */
	 @SerializedName("collectionTerm")
	 protected Integer collectionTerm;
	 
	 @SerializedName("depositAdviceFee")
	 protected BigDecimal depositAdviceFee;
	 
	 @SerializedName("feeBasedOnPeriod")
	 protected BigDecimal feeBasedOnPeriod;
	 
	 @SerializedName("fundId")
	 protected Integer fundId;
	 
	 @SerializedName("goalId")
	 protected Integer goalId;
	 
	 @SerializedName("goalTerm")
	 protected Integer goalTerm;
	 

	 @SerializedName("initialAdviceFee")
	 protected BigDecimal initialAdviceFee;
	 
	 
	 @SerializedName("initialAmount")
	 protected BigDecimal initialAmount;
	 
	 
	 @SerializedName("monthlyAdviceFee")
	 protected BigDecimal monthlyAdviceFee;
	 
	 
	 @SerializedName("monthlyValue")
	 protected BigDecimal monthlyValue;
	 
	 /**
	  * Unlike the Integer term fields this is a BigDecimal, so it is compared with compareTo and
	  * parceled as text.
	  */
	 @SerializedName("monthsCollected")
	 protected BigDecimal monthsCollected;
	 
	 @SerializedName("ongoingFee")
	 protected BigDecimal ongoingFee;
	 
	 @SerializedName("premiumEscalation")
	 protected BigDecimal premiumEscalation;
	 
	 @SerializedName("targetFund")
	 protected BigDecimal targetFund;

	/**
	 * Leaves every field null for the setters or Gson to fill.
	 */
	public EACRequest()
	{
		
	}

	/**
	 * Checks the fields in declaration order and returns false at the first mismatch; only when
	 * all fields match does the answer come from Request.equals.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		// A null argument is never equal.
		if (obj == null)
		{
			return false;
		}
		// Requires the exact same class, so a subclass instance is never equal to a plain
		// EACRequest and the relation stays symmetric.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		EACRequest other = (EACRequest) obj;
		// Integer fields compare with equals, and null matches only null.
		if (collectionTerm == null)
		{
			if (other.collectionTerm != null)
			{
				return false;
			}
		}
		else if (!collectionTerm.equals(other.collectionTerm))
		{
			return false;
		}
		// BigDecimal fields compare with compareTo, so scale is ignored and 2.50 equals 2.5 here
		// although BigDecimal.equals would say no; the separate null check on other keeps null
		// from reaching compareTo, which would throw.
		if (depositAdviceFee == null)
		{
			if (other.depositAdviceFee != null)
			{
				return false;
			}
		}
		else if (other.depositAdviceFee == null)
		{
			return false;
		}
		else if (depositAdviceFee.compareTo(other.depositAdviceFee) != 0)
		{
			return false;
		}
		if (feeBasedOnPeriod == null)
		{
			if (other.feeBasedOnPeriod != null)
			{
				return false;
			}
		}
		else if (other.feeBasedOnPeriod == null)
		{
			return false;
		}
		else if (feeBasedOnPeriod.compareTo(other.feeBasedOnPeriod) != 0)
		{
			return false;
		}
		if (fundId == null)
		{
			if (other.fundId != null)
			{
				return false;
			}
		}
		else if (!fundId.equals(other.fundId))
		{
			return false;
		}
		if (goalId == null)
		{
			if (other.goalId != null)
			{
				return false;
			}
		}
		else if (!goalId.equals(other.goalId))
		{
			return false;
		}
		if (goalTerm == null)
		{
			if (other.goalTerm != null)
			{
				return false;
			}
		}
		else if (!goalTerm.equals(other.goalTerm))
		{
			return false;
		}
		if (initialAdviceFee == null)
		{
			if (other.initialAdviceFee != null)
			{
				return false;
			}
		}
		else if (other.initialAdviceFee == null)
		{
			return false;
		}
		else if (initialAdviceFee.compareTo(other.initialAdviceFee) != 0)
		{
			return false;
		}
		if (initialAmount == null)
		{
			if (other.initialAmount != null)
			{
				return false;
			}
		}
		else if (other.initialAmount == null)
		{
			return false;
		}
		else if (initialAmount.compareTo(other.initialAmount) != 0)
		{
			return false;
		}
		if (monthlyAdviceFee == null)
		{
			if (other.monthlyAdviceFee != null)
			{
				return false;
			}
		}
		else if (other.monthlyAdviceFee == null)
		{
			return false;
		}
		else if (monthlyAdviceFee.compareTo(other.monthlyAdviceFee) != 0)
		{
			return false;
		}
		if (monthlyValue == null)
		{
			if (other.monthlyValue != null)
			{
				return false;
			}
		}
		else if (other.monthlyValue == null)
		{
			return false;
		}
		else if (monthlyValue.compareTo(other.monthlyValue) != 0)
		{
			return false;
		}
		if (monthsCollected == null)
		{
			if (other.monthsCollected != null)
			{
				return false;
			}
		}
		else if (other.monthsCollected == null)
		{
			return false;
		}
		else if (monthsCollected.compareTo(other.monthsCollected) != 0)
		{
			return false;
		}
		if (ongoingFee == null)
		{
			if (other.ongoingFee != null)
			{
				return false;
			}
		}
		else if (other.ongoingFee == null)
		{
			return false;
		}
		else if (ongoingFee.compareTo(other.ongoingFee) != 0)
		{
			return false;
		}
		if (premiumEscalation == null)
		{
			if (other.premiumEscalation != null)
			{
				return false;
			}
		}
		else if (other.premiumEscalation == null)
		{
			return false;
		}
		else if (premiumEscalation.compareTo(other.premiumEscalation) != 0)
		{
			return false;
		}
		if (targetFund == null)
		{
			if (other.targetFund != null)
			{
				return false;
			}
		}
		else if (other.targetFund == null)
		{
			return false;
		}
		else if (targetFund.compareTo(other.targetFund) != 0)
		{
			return false;
		}
		// Reached only when all fourteen fields match.
		return super.equals(obj);
	}

	/**
	 * Folds each field into a running value with multiplier 31, in the same order that equals
	 * uses, then adds Request's hash.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((collectionTerm == null) ? 0
				: collectionTerm.hashCode());
		// BigDecimal hashes have to agree with the compareTo-based equals. stripTrailingZeros
		// turns both 2.50 and 2.5 into 2.5 before hashing. Any zero, such as 0, 0.0 or 0.00,
		// contributes 0 just as null does. As a result, values that compareTo calls equal always
		// hash alike.
		result = prime * result + ((depositAdviceFee == null || depositAdviceFee.signum() == 0) ? 0
				: depositAdviceFee.stripTrailingZeros().hashCode());
		result = prime * result + ((feeBasedOnPeriod == null || feeBasedOnPeriod.signum() == 0) ? 0
				: feeBasedOnPeriod.stripTrailingZeros().hashCode());
		result = prime * result + ((fundId == null) ? 0 : fundId.hashCode());
		result = prime * result + ((goalId == null) ? 0 : goalId.hashCode());
		result = prime * result + ((goalTerm == null) ? 0 : goalTerm.hashCode());
		result = prime * result
				+ ((initialAdviceFee == null || initialAdviceFee.signum() == 0) ? 0 : initialAdviceFee.stripTrailingZeros().hashCode());
		result = prime * result
				+ ((initialAmount == null || initialAmount.signum() == 0) ? 0 : initialAmount.stripTrailingZeros().hashCode());
		result = prime * result + ((monthlyAdviceFee == null || monthlyAdviceFee.signum() == 0) ? 0
				: monthlyAdviceFee.stripTrailingZeros().hashCode());
		result = prime * result
				+ ((monthlyValue == null || monthlyValue.signum() == 0) ? 0 : monthlyValue.stripTrailingZeros().hashCode());
		result = prime * result
				+ ((monthsCollected == null || monthsCollected.signum() == 0) ? 0 : monthsCollected.stripTrailingZeros().hashCode());
		result = prime * result + ((ongoingFee == null || ongoingFee.signum() == 0) ? 0 : ongoingFee.stripTrailingZeros().hashCode());
		result = prime * result
				+ ((premiumEscalation == null || premiumEscalation.signum() == 0) ? 0 : premiumEscalation.stripTrailingZeros().hashCode());
		result = prime * result + ((targetFund == null || targetFund.signum() == 0) ? 0 : targetFund.stripTrailingZeros().hashCode());
		// Adding super.hashCode matches the super.equals call that ends equals.
		return result + super.hashCode();
	}

	/**
	 * Each setter stores the value as given, with no validation; passing null clears the field.
	 */
	public void setCollectionTerm(Integer collectionTerm)
	{
		this.collectionTerm = collectionTerm;
	}

	public void setDepositAdviceFee(BigDecimal depositAdviceFee)
	{
		this.depositAdviceFee = depositAdviceFee;
	}
	
	public void setFeeBasedOnPeriod(BigDecimal feeBasedOnPeriod)
	{
		this.feeBasedOnPeriod = feeBasedOnPeriod;
	}

	public void setFundId(Integer fundId)
	{
		this.fundId = fundId;
	}

	public void setGoalId(Integer goalId)
	{
		this.goalId = goalId;
	}

	public void setGoalTerm(Integer goalTerm)
	{
		this.goalTerm = goalTerm;
	}

	public void setInitialAdviceFee(BigDecimal initialAdviceFee)
	{
		this.initialAdviceFee = initialAdviceFee;
	}

	public void setInitialAmount(BigDecimal initialAmount)
	{
		this.initialAmount = initialAmount;
	}

	public void setMonthlyAdviceFee(BigDecimal monthlyAdviceFee)
	{
		this.monthlyAdviceFee = monthlyAdviceFee;
	}

	public void setMonthlyValue(BigDecimal monthlyValue)
	{
		this.monthlyValue = monthlyValue;
	}

	public void setMonthsCollected(BigDecimal monthsCollected)
	{
		this.monthsCollected = monthsCollected;
	}

	public void setOngoingFee(BigDecimal ongoingFee)
	{
		this.ongoingFee = ongoingFee;
	}

	public void setPremiumEscalation(BigDecimal premiumEscalation)
	{
		this.premiumEscalation = premiumEscalation;
	}

	public void setTargetFund(BigDecimal targetFund)
	{
		this.targetFund = targetFund;
	}

	/**
	 * Null fields print as null. BigDecimal values print with their own scale, so 2.50 and 2.5
	 * look different even though equals treats them as equal. The lint suppression covers
	 * String.format called without a Locale.
	 */
	@SuppressLint("DefaultLocale")
	@Override
	public String toString()
	{
		return String.format(
				"EACRequest [collectionTerm= %s, depositAdviceFee= %s, feeBasedOnPeriod= %s, "
					+ "fundId= %s, goalId= %s, goalTerm= %s, initialAdviceFee= %s, "
					+ "initialAmount= %s, monthlyAdviceFee= %s, monthlyValue= %s, monthsCollected= %s, "
					+ "ongoingFee= %s, premiumEscalation= %s, targetFund= %s]", collectionTerm,
				depositAdviceFee, feeBasedOnPeriod, fundId, goalId, goalTerm, initialAdviceFee, 
				initialAmount, monthlyAdviceFee, monthlyValue, monthsCollected, 
				ongoingFee, premiumEscalation, targetFund);
	}
	
	
	/**
	 * Android finds this static field to rebuild instances from a Parcel; createFromParcel hands
	 * the Parcel to the protected constructor.
	 */
	public static final Parcelable.Creator<EACRequest> CREATOR = new Parcelable.Creator<EACRequest>()
	{
		@Override
		public EACRequest createFromParcel(Parcel in)
		{
			return new EACRequest(in);
		}


		@Override
		public EACRequest[] newArray(int size)
		{
			return new EACRequest[size];
		}
	};


	/**
	 * 0 because no file descriptors are written.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}


	/**
	 * The layout has to mirror the Parcel constructor exactly: for each field in declaration
	 * order, write a byte 0 for null, or a byte 1 followed by the value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Comes first because the Parcel constructor's super(in) reads Request's data before these
		// fields.
		super.writeToParcel(dest, flags);
		if (collectionTerm == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			// The int is written raw; the presence byte is what carries null, since writeInt
			// cannot.
			dest.writeInt(collectionTerm);
		}
		if (depositAdviceFee == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			// A BigDecimal is written as its toString text, which new BigDecimal(String) parses
			// back to the same value and scale; for example, 2.50 stays 2.50 and 1E+3 stays 1E+3.
			dest.writeString(depositAdviceFee.toString());
		}
		if (feeBasedOnPeriod == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(feeBasedOnPeriod.toString());
		}
		if (fundId == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeInt(fundId);
		}
		if (goalId == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeInt(goalId);
		}
		if (goalTerm == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeInt(goalTerm);
		}
		if (initialAdviceFee == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(initialAdviceFee.toString());
		}
		if (initialAmount == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(initialAmount.toString());
		}
		if (monthlyAdviceFee == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(monthlyAdviceFee.toString());
		}
		if (monthlyValue == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(monthlyValue.toString());
		}
		if (monthsCollected == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(monthsCollected.toString());
		}
		if (ongoingFee == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(ongoingFee.toString());
		}
		if (premiumEscalation == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(premiumEscalation.toString());
		}
		if (targetFund == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeString(targetFund.toString());
		}
	}


	/**
	 * Reads in exactly the order writeToParcel wrote, because a field read out of order would
	 * misalign every read after it. Each ternary reads the presence byte first and reads a value
	 * only when that byte is not 0.
	 */
	protected EACRequest(Parcel in)
	{
		super(in);
		// The int read back is autoboxed to Integer.
		collectionTerm = in.readByte() == 0 ? null : in.readInt();
		depositAdviceFee = in.readByte() == 0
			? null : new BigDecimal(in.readString());
		feeBasedOnPeriod = in.readByte() == 0
			? null : new BigDecimal(in.readString());
		fundId = in.readByte() == 0 ? null : in.readInt();
		goalId = in.readByte() == 0 ? null : in.readInt();
		goalTerm = in.readByte() == 0 ? null : in.readInt();
		initialAdviceFee = in.readByte() == 0 ? null 
			: new BigDecimal(in.readString()) ;
		initialAmount = in.readByte() == 0 ? null 
			: new BigDecimal(in.readString());
		monthlyAdviceFee = in.readByte() == 0 ? null 
			: new BigDecimal(in.readString());
		monthlyValue = in.readByte() == 0 ? null 
			: new BigDecimal(in.readString());
		monthsCollected = in.readByte() == 0 ? null 
			: new BigDecimal(in.readString());
		ongoingFee = in.readByte() == 0 ? null 
			: new BigDecimal(in.readString());
		premiumEscalation = in.readByte() == 0 ? null 
			: new BigDecimal(in.readString());
		targetFund = in.readByte() == 0 ? null 
			: new BigDecimal(in.readString());
	}


	/**
	 * Makes a copy by writing this object into a pooled Parcel and reading a new instance out of
	 * it.
	 */
	@Override
	public EACRequest getObjectCopy()
	{
		final EACRequest returnValue;
		final Parcel parcel;
		parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		// Without this rewind the read would start at the end of the written data.
		parcel.setDataPosition(0);
		returnValue = CREATOR.createFromParcel(parcel);
		// Recycled only after createFromParcel has consumed all the data.
		parcel.recycle();
		return returnValue;
	}
}

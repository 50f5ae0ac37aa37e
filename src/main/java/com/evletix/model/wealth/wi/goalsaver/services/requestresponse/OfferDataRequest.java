/*
 * A request message that carries optional whole-number identifiers and terms, plus decimal amounts
 * and fees. Gson turns it into JSON using the names in the annotations, and Android components
 * pass it around as a Parcel. Equality and hashing compare decimals by numeric value and ignore
 * scale, and both also take in the parent Request's state. getObjectCopy builds a new instance by
 * writing this object to a Parcel and reading it back through CREATOR. That only works while
 * writeToParcel and the Parcel constructor handle the parent data first and then the fields in one
 * identical order.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.math.BigDecimal;

/**
 * Every field is a nullable object type, and null means "not supplied". equals, hashCode and
 * writeToParcel each check each field for null.
 */
public class OfferDataRequest extends Request implements Parcelable 
{
	/**
	 * Each JSON name matches its field name. If a field is renamed, the annotation value must stay
	 * the same or the JSON changes.
	 */
	@SerializedName("collectionTerm")
	protected Integer				collectionTerm;
	@SerializedName("depositAdviceFee")
	protected BigDecimal			depositAdviceFee;
	@SerializedName("feeBasedOnPeriod")
	protected BigDecimal			feeBasedOnPeriod;
	@SerializedName("fundId")
	protected Integer				fundId;
	@SerializedName("goalId")
	protected Integer				goalId;
	@SerializedName("goalTerm")
	protected Integer				goalTerm;
	@SerializedName("initialAdviceFee")
	protected BigDecimal			initialAdviceFee;
	@SerializedName("initialAmount")
	protected BigDecimal			initialAmount;
	@SerializedName("monthlyAdviceFee")
	protected BigDecimal			monthlyAdviceFee;
	@SerializedName("monthlyValue")
	protected BigDecimal			monthlyValue;
	@SerializedName("monthsCollected")
	protected BigDecimal			monthsCollected;
	@SerializedName("ongoingFee")
	protected BigDecimal			ongoingFee;
	@SerializedName("premiumEscalation")
	protected BigDecimal			premiumEscalation;
	@SerializedName("targetFund")
	protected BigDecimal			targetFund;
	@SerializedName("taxOption")
	protected BigDecimal			taxOption;
	
	/**
	 * Starts with every field null. Gson and callers then fill the fields in.
	 */
	public OfferDataRequest()
	{
		// Default constructor
	}
	
	@Override
	public OfferDataRequest getObjectCopy()
	{
		// Parcel.obtain hands out a pooled Parcel, so it is returned with recycle only after the
		// copy has been read out of it.
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		// The read has to start from the first byte written. Without rewinding, createFromParcel
		// would begin at the end of the data.
		parcel.setDataPosition(0);
		// Decimals are rebuilt from their string form, so scale survives the round trip: 2.50
		// comes back as 2.50, not 2.5.
		OfferDataRequest returnValue = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return returnValue;
	}
	
	/**
	 * Like the other setters, this stores the value as given, null included, with no range or sign
	 * check.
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
		// Comparing exact classes rejects subclasses, which keeps equals symmetric. Integer fields
		// below use equals, while BigDecimal fields use compareTo.
		if(getClass() != obj.getClass())
		{
            return false;
		}
		OfferDataRequest other = (OfferDataRequest) obj;
		if(collectionTerm == null)
		{
			if(other.collectionTerm != null)
			{
            return false;
			}
		}
		else if(!collectionTerm.equals(other.collectionTerm))
		{
            return false;
		}
		if(depositAdviceFee == null)
		{
			if(other.depositAdviceFee != null)
			{
            return false;
			}
		}
		else 
		{
			// This repeats the outer null check for the argument's field, because compareTo would
			// throw NullPointerException on a null.
			if(other.depositAdviceFee == null)
			{
				return false;
			}
			// compareTo ignores scale: 100 against 100.00 returns 0, so the two count as equal
			// here, although BigDecimal.equals would say they differ.
			if(depositAdviceFee.compareTo(other.depositAdviceFee) != 0)
			{
            return false;
			}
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
		if(fundId == null)
		{
			if(other.fundId != null)
			{
            return false;
			}
		}
		else if(!fundId.equals(other.fundId))
		{
            return false;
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
		if(goalTerm == null)
		{
			if(other.goalTerm != null)
			{
            return false;
			}
		}
		else if(!goalTerm.equals(other.goalTerm))
		{
            return false;
		}
		if(initialAdviceFee == null)
		{
			if(other.initialAdviceFee != null)
			{
            return false;
			}
		}
		else
		{
			if(other.initialAdviceFee == null)
			{
				return false;
			}
			if(initialAdviceFee.compareTo(other.initialAdviceFee) != 0)
			{
            return false;
			}
		}
		if(initialAmount == null)
		{
			if(other.initialAmount != null)
			{
            return false;
			}
		}
		else 
		{
			if(other.initialAmount == null)
			{
				return false;
			}
			if(initialAmount.compareTo(other.initialAmount) != 0)
			{
            return false;
			}
		}
		if(monthlyAdviceFee == null)
		{
			if(other.monthlyAdviceFee != null)
			{
            return false;
			}
		}
		else
		{
			if(other.monthlyAdviceFee == null)
			{
				return false;
			}
			if(monthlyAdviceFee.compareTo(other.monthlyAdviceFee) != 0)
			{
            return false;
			}
		}
		if(monthlyValue == null)
		{
			if(other.monthlyValue != null)
			{
            return false;
			}
		}
		else
		{
			if(other.monthlyValue == null)
			{
				return false;
			}
			if(monthlyValue.compareTo(other.monthlyValue) != 0)
			{
            return false;
			}
		}
		if(monthsCollected == null)
		{
			if(other.monthsCollected != null)
			{
            return false;
			}
		}
		else
		{
			if(other.monthsCollected == null)
			{
				return false;
			}
			if(monthsCollected.compareTo(other.monthsCollected) != 0)
			{
            return false;
			}
		}
		if(ongoingFee == null)
		{
			if(other.ongoingFee != null)
			{
            return false;
			}
		}
		else
		{
			if(other.ongoingFee == null)
			{
				return false;
			}
			if(ongoingFee.compareTo(other.ongoingFee) != 0)
			{
            return false;
			}
		}
		if(premiumEscalation == null)
		{
			if(other.premiumEscalation != null)
			{
            return false;
			}
		}
		else
		{
			if(other.premiumEscalation == null)
			{
				return false;
			}
			if(premiumEscalation.compareTo(other.premiumEscalation) != 0)
			{
            return false;
			}
		}
		if(targetFund == null)
		{
			if(other.targetFund != null)
			{
            return false;
			}
		}
		else
		{
			if(other.targetFund == null)
			{
				return false;
			}
			if(targetFund.compareTo(other.targetFund) != 0)
			{
            return false;
			}
		}
		if(taxOption == null)
		{
			if(other.taxOption != null)
			{
            return false;
			}
		}
		else
		{
			if(other.taxOption == null)
			{
				return false;
			}
			if(taxOption.compareTo(other.taxOption) != 0)
			{
            return false;
			}
		}
		// The parent Request is compared only after all of this class's fields match, so the
		// parent's state also decides equality.
		return super.equals(obj);
	}
	
	public void setGoalTerm(Integer goalTerm)
	{
		this.goalTerm = goalTerm;
	}
	
	public void setInitialAdviceFee(BigDecimal initialAdviceFee) 
	{
		this.initialAdviceFee = initialAdviceFee;
	}

	public void setInitialAmount(BigDecimal initialDepositFee)
	{
		this.initialAmount = initialDepositFee;
	}

	@Override
	public int hashCode()
	{
		// Folds the fields in a fixed order using the usual multiplier of 31. Whatever equals
		// treats as equal must hash alike, so decimals are hashed by value.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((collectionTerm == null) ? 0 : collectionTerm.hashCode());
		// Any zero maps to 0, since all zeros are equal under compareTo. Other values drop
		// trailing zeros first, so 12.50 and 12.5 both hash as 12.5.
		result = prime * result + ((depositAdviceFee == null || depositAdviceFee.signum() == 0) ? 0 : depositAdviceFee.stripTrailingZeros().hashCode());
		result = prime * result + ((feeBasedOnPeriod == null || feeBasedOnPeriod.signum() == 0) ? 0 : feeBasedOnPeriod.stripTrailingZeros().hashCode());
		result = prime * result + ((fundId == null) ? 0 : fundId.hashCode());
		result = prime * result + ((goalId == null) ? 0 : goalId.hashCode());
		result = prime * result + ((goalTerm == null) ? 0 : goalTerm.hashCode());
		result = prime * result + ((initialAdviceFee == null || initialAdviceFee.signum() == 0) ? 0 : initialAdviceFee.stripTrailingZeros().hashCode());
		result = prime * result + ((initialAmount == null || initialAmount.signum() == 0) ? 0 : initialAmount.stripTrailingZeros().hashCode());
		result = prime * result + ((monthlyAdviceFee == null || monthlyAdviceFee.signum() == 0) ? 0 : monthlyAdviceFee.stripTrailingZeros().hashCode());
		result = prime * result + ((monthlyValue == null || monthlyValue.signum() == 0) ? 0 : monthlyValue.stripTrailingZeros().hashCode());
		result = prime * result + ((monthsCollected == null || monthsCollected.signum() == 0) ? 0 : monthsCollected.stripTrailingZeros().hashCode());
		result = prime * result + ((ongoingFee == null || ongoingFee.signum() == 0) ? 0 : ongoingFee.stripTrailingZeros().hashCode());
		result = prime * result + ((premiumEscalation == null || premiumEscalation.signum() == 0) ? 0 : premiumEscalation.stripTrailingZeros().hashCode());
		result = prime * result + ((targetFund == null || targetFund.signum() == 0) ? 0 : targetFund.stripTrailingZeros().hashCode());
		result = prime * result + ((taxOption == null || taxOption.signum() == 0) ? 0 : taxOption.stripTrailingZeros().hashCode());
		// The parent's hash is added after the fold, which pairs with the super.equals call that
		// ends equals.
		return result + super.hashCode();
	}
	
	public void setMonthlyAdviceFee(BigDecimal monthlyAdviceFee) 
	{
		this.monthlyAdviceFee = monthlyAdviceFee;
	}

	public void setMonthlyValue(BigDecimal monthlyValue) 
	{
		this.monthlyValue = monthlyValue;
	}
	
	public void setMonthsCollected(BigDecimal monthCollected)
	{
		monthsCollected = monthCollected;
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

	public void setTaxOption(BigDecimal taxOption) 
	{
		this.taxOption = taxOption;
	}

	@Override
	public String toString()
	{
		// Lists only this class's fields. Decimals appear in their own string form with scale
		// kept, for example 1.50.
		return "OfferDataRequest [collectionTerm= " + collectionTerm + ", depositAdviceFee= " + depositAdviceFee + ", feeBasedOnPeriod= "
		        + feeBasedOnPeriod + ", fundId= " + fundId + ", goalId= " + goalId + ", goalTerm= " + goalTerm + ", initialAdviceFee= "
		        + initialAdviceFee + ", initialAmount= " + initialAmount + ", monthlyAdviceFee= " + monthlyAdviceFee + ", monthlyValue= "
		        + monthlyValue + ", monthsCollected= " + monthsCollected + ", ongoingFee= " + ongoingFee + ", premiumEscalation= "
		        + premiumEscalation + ", targetFund= " + targetFund + ", taxOption= " + taxOption + "]";
	}
	
	/**
	 * Android looks up this static field by its name to rebuild instances from a Parcel, and
	 * getObjectCopy uses it as well.
	 */
	public static final Parcelable.Creator<OfferDataRequest> CREATOR = new Creator<OfferDataRequest>()
	{
		public OfferDataRequest createFromParcel(Parcel in)
		{
			return new OfferDataRequest(in);
		}

		public OfferDataRequest[] newArray(int size)
		{
			return new OfferDataRequest[size];
		}
	};

	public void writeToParcel(Parcel dest, int flags)
	{
		// The parent's data goes first so the Parcel constructor can give the same stream to
		// super(in) before it reads these fields.
		super.writeToParcel(dest, flags);
		// Each field is written as a presence byte, 0 for null and 1 for present, followed by the
		// value only when it is present. The constructor reads the same pairs in the same order.
		if(collectionTerm == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			// Unboxing is safe here because the null case has already been handled.
			dest.writeInt(collectionTerm);
		}
		if(depositAdviceFee == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			// Decimals travel as strings so their precision and scale arrive unchanged. The string
			// may use exponent notation, which the BigDecimal String constructor accepts.
			dest.writeString(depositAdviceFee.toString());
		}
		if(feeBasedOnPeriod == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(feeBasedOnPeriod.toString());
		}
		if(fundId == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeInt(fundId);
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
		if(goalTerm == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeInt(goalTerm);
		}
		if(initialAdviceFee == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(initialAdviceFee.toString());
		}
		if(initialAmount == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(initialAmount.toString());
		}
		if(monthlyAdviceFee == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(monthlyAdviceFee.toString());
		}
		if(monthlyValue == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(monthlyValue.toString());
		}
		if(monthsCollected == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(monthsCollected.toString());
		}
		if(ongoingFee == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(ongoingFee.toString());
		}
		if(premiumEscalation == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(premiumEscalation.toString());
		}
		if(targetFund == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(targetFund.toString());
		}
		if(taxOption == null)
		{
			dest.writeByte((byte) (0));
		}
		else
		{
			dest.writeByte((byte) (1));
			dest.writeString(taxOption.toString());
		}
	}
	
	protected OfferDataRequest(Parcel in)
	{
		// The parent's data must be read first, mirroring the order in writeToParcel.
		super(in);
		// The presence byte is read before the value, exactly as it was written. Skipping or
		// adding one read would shift every field after it.
		collectionTerm = (in.readByte() == 0) ? null : in.readInt();
		depositAdviceFee =(in.readByte() == 0) ? null : new BigDecimal(in.readString());
		feeBasedOnPeriod = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		fundId = (in.readByte() == 0) ? null : in.readInt();
		goalId = (in.readByte() == 0) ? null : in.readInt();
		goalTerm = (in.readByte() == 0) ? null : in.readInt();
		initialAdviceFee =(in.readByte() == 0) ? null : new BigDecimal(in.readString());
		initialAmount = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		monthlyAdviceFee = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		monthlyValue = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
 		monthsCollected = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		ongoingFee = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		premiumEscalation = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		targetFund = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		taxOption = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
	}

	/**
	 * Zero means the flattened data holds no file descriptors.
	 */
	public int describeContents()
	{
		return 0;
	}
}

/*
 * Holds one savings goal as received from JSON through Gson, with setters for building or
 * adjusting one in code, and carries it between Android components as a Parcelable. The parcel
 * layout is a fixed sequence that writeToParcel and the Parcel constructor must follow
 * identically: nullable Integers and Dates go behind a presence byte, the two long ids and the
 * offShore flag go bare, strings go as they are, and targetFund goes as decimal text. equals and
 * hashCode cover all twenty fields, and they compare targetFund by numeric value, so a change of
 * scale alone never breaks equality.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class Goal implements Parcelable {

	@SerializedName("currencyCode")
	protected Integer currencyCode;
	@SerializedName("currencyName")
	protected String currencyName;
	@SerializedName("fundRiskId")
	protected Integer fundRiskId;
	@SerializedName("genericFundName")
	protected String genericFundName;
	@SerializedName("goalDescription")
	protected String goalDescription;
	@SerializedName("goalStatus")
	protected String goalStatus;
	@SerializedName("goalStatusName")
	protected String goalStatusName;
	@SerializedName("goalTerm")
	protected Integer goalTerm;
	@SerializedName("goalType")
	protected String goalType;
	/**
	 * As a primitive long, this stays 0 when the JSON has no id key, and equals treats that 0 like
	 * any other value.
	 */
	@SerializedName("id")
	protected long goalId;
	@SerializedName("investmentNumber")
	protected String investmentNumber;
	@SerializedName("isOffShore")
	protected boolean offShore;
	@SerializedName("referenceNumber")
	protected String referenceNumber;
	@SerializedName("reviewCount")
	protected Integer reviewCount;
	@SerializedName("reviewDate")
	protected Date reviewDate;
	@SerializedName("reviewId")
	protected long reviewId;
	@SerializedName("sourceSystem")
	protected String sourceSystem;
	@SerializedName("stanlibFundNumber")
	protected Integer stanlibFundNumber;
	@SerializedName("startDate")
	protected Date startDate;
	@SerializedName("targetFund")
	protected BigDecimal targetFund;

	/**
	 * Gson instantiates through this no-arg constructor when one exists, so primitive fields start
	 * at 0 or false if their JSON keys are absent.
	 */
	public Goal() {
	}

	/**
	 * Each setter changes a field that equals and hashCode read, so a Goal changed while it sits
	 * in a HashSet or serves as a HashMap key is no longer found under its old hash.
	 */
	public void setSourceSystem(String sourceSystem) {
		this.sourceSystem = sourceSystem;
	}

	public void setStanlibFundNumber(Integer stanlibFundNumber) {
		this.stanlibFundNumber = stanlibFundNumber;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setTargetFund(BigDecimal targetFund) {
		this.targetFund = targetFund;
	}

	public String getCurrencyName() {
		return currencyName;
	}

	public String getGoalDescription() {
		return goalDescription;
	}

	public String getGoalStatus() {
		return goalStatus;
	}

	public Integer getGoalTerm() {
		return goalTerm;
	}

	public String getGoalType() {
		return goalType;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Using getClass rather than instanceof means an instance of a subclass never equals a
		// Goal, which keeps equals symmetric across subclasses.
		Goal other = (Goal) obj;
		if (currencyCode == null) {
			if (other.currencyCode != null)
				return false;
		} else if (!currencyCode.equals(other.currencyCode))
			return false;
		if (currencyName == null) {
			if (other.currencyName != null)
				return false;
		} else if (!currencyName.equals(other.currencyName))
			return false;
		if (fundRiskId == null) {
			if (other.fundRiskId != null)
				return false;
		} else if (!fundRiskId.equals(other.fundRiskId))
			return false;
		if (genericFundName == null) {
			if (other.genericFundName != null)
				return false;
		} else if (!genericFundName.equals(other.genericFundName))
			return false;
		if (goalDescription == null) {
			if (other.goalDescription != null)
				return false;
		} else if (!goalDescription.equals(other.goalDescription))
			return false;
		if (goalStatus == null) {
			if (other.goalStatus != null)
				return false;
		} else if (!goalStatus.equals(other.goalStatus))
			return false;
		if (goalStatusName == null) {
			if (other.goalStatusName != null)
				return false;
		} else if (!goalStatusName.equals(other.goalStatusName))
			return false;
		if (goalTerm == null) {
			if (other.goalTerm != null)
				return false;
		} else if (!goalTerm.equals(other.goalTerm))
			return false;
		if (goalType == null) {
			if (other.goalType != null)
				return false;
		} else if (!goalType.equals(other.goalType))
			return false;
		// The two long ids and offShore have no null case and are compared directly.
		if (goalId != other.goalId)
			return false;
		if (investmentNumber == null) {
			if (other.investmentNumber != null)
				return false;
		} else if (!investmentNumber.equals(other.investmentNumber))
			return false;
		if (offShore != other.offShore)
			return false;
		if (referenceNumber == null) {
			if (other.referenceNumber != null)
				return false;
		} else if (!referenceNumber.equals(other.referenceNumber))
			return false;
		if (reviewCount == null) {
			if (other.reviewCount != null)
				return false;
		} else if (!reviewCount.equals(other.reviewCount))
			return false;
		// Date.equals compares the millisecond instant, which is exactly what the parcel
		// preserves.
		if (reviewDate == null) {
			if (other.reviewDate != null)
				return false;
		} else if (!reviewDate.equals(other.reviewDate))
			return false;
		if (reviewId != other.reviewId)
			return false;
		if (sourceSystem == null) {
			if (other.sourceSystem != null)
				return false;
		} else if (!sourceSystem.equals(other.sourceSystem))
			return false;
		if (stanlibFundNumber == null) {
			if (other.stanlibFundNumber != null)
				return false;
		} else if (!stanlibFundNumber.equals(other.stanlibFundNumber))
			return false;
		if (startDate == null) {
			if (other.startDate != null)
				return false;
		} else if (!startDate.equals(other.startDate))
			return false;
		// Scale is ignored: 1000 and 1000.00 are equal here, where BigDecimal.equals would call
		// them different; the extra null check stops compareTo from throwing.
		if (targetFund == null) {
			if (other.targetFund != null)
				return false;
		} else if (other.targetFund == null || targetFund
				.compareTo(other.targetFund) != 0)
			return false;
		return true;
	}

	public long getGoalId() {
		return goalId;
	}

	public String getInvestmentNumber() {
		return investmentNumber;
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	@Override
	public int hashCode() {
		// Each field's hash, 0 for null, is added after the running total is multiplied by 31, so
		// the order of the fields affects the result.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((currencyCode == null) ? 0 : currencyCode.hashCode());
		result = prime * result
				+ ((currencyName == null) ? 0 : currencyName.hashCode());
		result = prime * result + ((fundRiskId == null) ? 0 : fundRiskId
				.hashCode());
		result = prime
				* result
				+ ((genericFundName == null) ? 0 : genericFundName.hashCode());
		result = prime
				* result
				+ ((goalDescription == null) ? 0 : goalDescription.hashCode());
		result = prime * result
				+ ((goalStatus == null) ? 0 : goalStatus.hashCode());
		result = prime * result
				+ ((goalStatusName == null) ? 0 : goalStatusName.hashCode());
		result = prime * result
				+ ((goalTerm == null) ? 0 : goalTerm.hashCode());
		result = prime * result + ((goalType == null) ? 0 : goalType.hashCode());
		// Folds the 64-bit id into an int by an XOR of its halves, as Long.hashCode does; for
		// example, goalId 4294967297 XORed with its high half 1 gives 4294967296, whose int cast
		// is 0.
		result = prime * result + (int) (goalId ^ (goalId >>> 32));
		result = prime * result
				+ ((investmentNumber == null) ? 0 : investmentNumber.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (offShore ? 1231 : 1237);
		result = prime
				* result
				+ ((referenceNumber == null) ? 0 : referenceNumber.hashCode());
		result = prime * result
				+ ((reviewCount == null) ? 0 : reviewCount.hashCode());
		result = prime * result
				+ ((reviewDate == null) ? 0 : reviewDate.hashCode());
		result = prime * result + (int) (reviewId ^ (reviewId >>> 32));
		result = prime * result
				+ ((sourceSystem == null) ? 0 : sourceSystem.hashCode());
		result = prime
				* result
				+ ((stanlibFundNumber == null) ? 0 : stanlibFundNumber
						.hashCode());
		result = prime * result
				+ ((startDate == null) ? 0 : startDate.hashCode());
		// Consistent with the compareTo test in equals: 1000.00 and 1000 both strip to 1E+3 and
		// hash alike, and a zero of any scale, which compareTo also treats as equal, contributes 0
		// directly.
		result = prime * result
				+ ((targetFund == null || targetFund.signum() == 0) ? 0
						: targetFund.stripTrailingZeros().hashCode());
		return result;
	}

	public String getSourceSystem() {
		return sourceSystem;
	}

	/**
	 * Returns the held BigDecimal itself; BigDecimal is immutable, so callers can't alter the goal
	 * through it.
	 */
	public BigDecimal getTargetFund() {
		return targetFund;
	}

	public void setCurrencyCode(Integer currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCurrencyName(String currencyName) {
		this.currencyName = currencyName;
	}

	public void setFundRiskId(Integer fundRiskId) {
		this.fundRiskId = fundRiskId;
	}

	public void setGenericFundName(String genericFundName) {
		this.genericFundName = genericFundName;
	}

	public void setGoalDescription(String goalDescription) {
		this.goalDescription = goalDescription;
	}

	public void setGoalStatus(String goalStatus) {
		this.goalStatus = goalStatus;
	}

	public void setGoalStatusName(String goalStatusName) {
		this.goalStatusName = goalStatusName;
	}

	public void setGoalTerm(Integer goalTerm) {
		this.goalTerm = goalTerm;
	}

	public void setGoalType(String goalType) {
		this.goalType = goalType;
	}

	public void setGoalId(long goalId) {
		this.goalId = goalId;
	}

	@Override
	public String toString() {
		// The labels id and isOffShore use the JSON key names rather than the Java field names.
		return "Goal [currencyCode= " + this.currencyCode + ", currencyName= "
				+ this.currencyName + ", fundRiskId= " + this.fundRiskId
				+ ", genericFundName= " + this.genericFundName
				+ ", goalDescription= " + this.goalDescription
				+ ", goalStatus= " + this.goalStatus + ", goalStatusName= "
				+ this.goalStatusName + ", goalTerm= " + this.goalTerm
				+ ", goalType= " + this.goalType + ", id= " + this.goalId
				+ ", investmentNumber= " + this.investmentNumber
				+ ", isOffShore= " + this.offShore + ", referenceNumber= "
				+ this.referenceNumber + ", reviewCount= " + this.reviewCount
				+ ", reviewDate= " + this.reviewDate + ", reviewId= "
				+ this.reviewId + ", sourceSystem= " + this.sourceSystem
				+ ", stanlibFundNumber= " + this.stanlibFundNumber
				+ ", startDate= " + this.startDate + ", targetFund= "
				+ this.targetFund + "]";
	}

	public void setInvestmentNumber(String investmentNumber) {
		this.investmentNumber = investmentNumber;
	}

	public void setOffShore(boolean offShore) {
		this.offShore = offShore;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The field order in this method is the wire format, and the Parcel constructor reads it
		// back in exactly this order, so a new field must go in at the same position in both. A 0
		// byte stands for null, and a 1 byte is followed by the value.
		if (this.currencyCode == null)
			dest.writeByte((byte) 0);
		else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.currencyCode);
		}
		dest.writeString(this.currencyName);

		if (this.fundRiskId == null)
			dest.writeByte((byte) 0);
		else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.fundRiskId);
		}
		dest.writeString(this.genericFundName);
		dest.writeString(this.goalDescription);
		dest.writeString(this.goalStatus);
		dest.writeString(this.goalStatusName);

		if (this.goalTerm == null)
			dest.writeByte((byte) 0);
		else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.goalTerm);
		}
		dest.writeString(this.goalType);
		// goalId and reviewId are primitives, so they go bare, without a presence byte.
		dest.writeLong(this.goalId);
		dest.writeString(this.investmentNumber);
		dest.writeByte((byte) (this.offShore ? 1 : 0));
		dest.writeString(this.referenceNumber);

		if (this.reviewCount == null)
			dest.writeByte((byte) 0);
		else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.reviewCount);
		}

		if (this.reviewDate == null)
			dest.writeByte((byte) 0);
		else {
			dest.writeByte((byte) 1);
			// Dates are written as getTime epoch milliseconds behind a presence byte, and the
			// constructor rebuilds them with new Date(long).
			dest.writeLong(this.reviewDate.getTime());
		}
		dest.writeLong(this.reviewId);
		dest.writeString(this.sourceSystem);

		if (this.stanlibFundNumber == null)
			dest.writeByte((byte) 0);
		else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.stanlibFundNumber);
		}

		if (this.startDate == null)
			dest.writeByte((byte) 0);
		else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.startDate.getTime());
		}
		if (this.targetFund == null)
			dest.writeByte((byte) 0);
		else {
			dest.writeByte((byte) 1);
			// The decimal text keeps both digits and scale, and new BigDecimal(String) in the
			// constructor parses it back; for example, 250000.00 returns with scale 2.
			dest.writeString(this.targetFund.toString());
		}
	}

	public void setReviewCount(Integer reviewCount) {
		this.reviewCount = reviewCount;
	}

	public void setReviewDate(Date reviewDate) {
		this.reviewDate = reviewDate;
	}

	public void setReviewId(long reviewId) {
		this.reviewId = reviewId;
	}

	/**
	 * Each read pairs with the write at the same position in writeToParcel; reading a presence
	 * byte where an int was written, or the reverse, shifts every later field.
	 */
	protected Goal(Parcel in) {
		this.currencyCode = in.readByte() == 0 ? null : in.readInt();
		this.currencyName = in.readString();
		this.fundRiskId = in.readByte() == 0 ? null : in.readInt();
		this.genericFundName = in.readString();
		this.goalDescription = in.readString();
		this.goalStatus = in.readString();
		this.goalStatusName = in.readString();
		this.goalTerm = in.readByte() == 0 ? null : in.readInt();
		this.goalType = in.readString();
		this.goalId = in.readLong();
		this.investmentNumber = in.readString();
		// Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
		this.offShore = in.readByte() != 0;
		this.referenceNumber = in.readString();
		this.reviewCount = in.readByte() == 0 ? null : in.readInt();
		this.reviewDate = in.readByte() == 0 ? null : new Date(in.readLong());
		this.reviewId = in.readLong();
		this.sourceSystem = in.readString();
		this.stanlibFundNumber = in.readByte() == 0 ? null : in.readInt();
		// A present start date is rebuilt from its epoch milliseconds, and an absent one stays
		// null rather than defaulting to any date.
		this.startDate = in.readByte() == 0 ? null : new Date(in.readLong());
		this.targetFund = in.readByte() == 0 ? null : new BigDecimal(in.readString());
	}

	/**
	 * Android finds this static field by name to rebuild Goal objects from a Parcel; newArray
	 * returns an array of nulls of the given size.
	 */
	public static final Creator<Goal> CREATOR = new Creator<Goal>() {
		@Override
		public Goal createFromParcel(Parcel source) {
			return new Goal(source);
		}

		@Override
		public Goal[] newArray(int size) {
			return new Goal[size];
		}
	};
}

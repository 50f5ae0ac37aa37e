/*
 * Carries the amounts, fund choices, term and dates of one savings goal, as received through
 * Gson's SerializedName keys, and moves them between Android components as a Parcelable. equals
 * and hashCode treat the BigDecimal money fields by numeric value, not scale, so 100 and 100.00
 * count as the same; other fields use plain equals, or == for the long ids. writeToParcel and the
 * Parcel constructor share one fixed field order, with a presence byte before each nullable number
 * or date. A field added to one of them must go in at the same position in the other, or every
 * later read shifts.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class GoalData implements Parcelable {

	@SerializedName("advisorAdNumber")
	protected String				advisorAdNumber;

	/**
	 * Money values are BigDecimal so amounts keep exact decimal digits; equality on them is by
	 * compareTo, not equals.
	 */
	@SerializedName("capitalAmount")
	protected BigDecimal			capitalAmount;

	@SerializedName("estimateCalculation")
	protected String				estimateCalculation;

	@SerializedName("feeBasedOnPeriod")
	protected BigDecimal			feeBasedOnPeriod;

	@SerializedName("fundRecommendation")
	protected String				fundRecommendation;

	/**
	 * A primitive, so it reads as 0 rather than null when never set, and it is parcelled with no
	 * presence byte.
	 */
	@SerializedName("fundRecommendationId")
	protected long					fundRecommendationId;

	@SerializedName("fundRiskId")
	protected Integer				fundRiskId;

	@SerializedName("fundSelection")
	protected String				fundSelection;

	@SerializedName("fundSelectionId")
	protected long					fundSelectionId;

	@SerializedName("genericFundName")
	protected String				genericFundName;

	@SerializedName("goalDescription")
	protected String				goalDescription;

	@SerializedName("goalDuration")
	protected Integer				goalDuration;

	@SerializedName("goalOtherName")
	protected String				goalOtherName;

	@SerializedName("goalOtherType")
	protected String				goalOtherType;

	@SerializedName("goalTerm")
	protected Integer				goalTerm;

	@SerializedName("goalTypeCategories")
	protected String				goalTypeCategories;

	@SerializedName("goalTypeData")
	protected String				goalTypeData;

	@SerializedName("inflationAmount")
	protected BigDecimal			inflationAmount;

	@SerializedName("initialAmount")
	protected BigDecimal			initialAmount;

	@SerializedName("monthlyPayments")
	protected BigDecimal			monthlyPayments;

	@SerializedName("premiumEscalation")
	protected BigDecimal			premiumEscalation;

	@SerializedName("recurringPremium")
	protected BigDecimal			recurringPremium;

	@SerializedName("riskTolerance")
	protected Integer				riskTolerance;

	@SerializedName("stanlibFundNumber")
	protected Integer				stanlibFundNumber;

	/**
	 * Parcelled as epoch milliseconds, so only the instant survives a round trip.
	 */
	@SerializedName("startDate")
	protected Date					startDate;

	@SerializedName("targetFund")
	protected BigDecimal			targetFund;

	@SerializedName("debitDay")
	protected long					debitDay;

	@SerializedName("debitDayText")
	protected String				debitDayText;

	@SerializedName("defaultDebitDay")
	protected long					defaultDebitDay;

	@SerializedName("frequencyText")
	protected String				frequencyText;

	/**
	 * Leaves every object field null and every long 0 until deserialization or the setters fill
	 * them.
	 */
	public GoalData() {
	}

	public long getDebitDay() {
		return this.debitDay;
	}

	public String getDebitDayText() {
		return this.debitDayText;
	}

	public long getDefaultDebitDay() {
		return this.defaultDebitDay;
	}

	public String getFrequencyText() {
		return this.frequencyText;
	}

	public void setInflationAmount(BigDecimal inflationAmount) {
		this.inflationAmount = inflationAmount;
	}

	public void setInitialAmount(BigDecimal initialAmount) {
		this.initialAmount = initialAmount;
	}

	public void setMonthlyPayments(BigDecimal monthlyPayments) {
		this.monthlyPayments = monthlyPayments;
	}

	public void setPremiumEscalation(BigDecimal premiumEscalation) {
		this.premiumEscalation = premiumEscalation;
	}

	public void setRecurringPremium(BigDecimal recurringPremium) {
		this.recurringPremium = recurringPremium;
	}

	public void setRiskTolerance(Integer riskTolerance) {
		this.riskTolerance = riskTolerance;
	}

	public void setStanlibFundNumber(Integer stanlibFundNumber) {
		this.stanlibFundNumber = stanlibFundNumber;
	}

	public void setTargetFund(BigDecimal targetFund) {
		this.targetFund = targetFund;
	}

	/**
	 * @return the advisorAdNumber
	 */
	public String getAdvisorAdNumber() {
		return this.advisorAdNumber;
	}

	/**
	 * @return the feeBasedOnPeriod
	 */
	public BigDecimal getFeeBasedOnPeriod() {
		return this.feeBasedOnPeriod;
	}

	public String getFundRecommendation() {
		return this.fundRecommendation;
	}

	public long getFundRecommendationId() {
		return this.fundRecommendationId;
	}

	/**
	 * @return the fundSelection
	 */
	public String getFundSelection() {
		return this.fundSelection;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// The getClass comparison stops a subclass instance from ever equalling a plain GoalData,
		// keeping equals symmetric.
		if (getClass() != obj.getClass()) return false;
		GoalData other = (GoalData) obj;
		if (this.advisorAdNumber == null) {
			if (other.advisorAdNumber != null) return false;
		} else if (!this.advisorAdNumber.equals(other.advisorAdNumber)) return false;
		// The extra null test on other is needed because compareTo(null) would throw
		// NullPointerException. compareTo ignores scale: 2.5 against 2.50 gives 0 and passes here,
		// where BigDecimal.equals would return false.
		if (this.capitalAmount == null) {
			if (other.capitalAmount != null) return false;
		} else if (other.capitalAmount == null) return false;
		else if (this.capitalAmount.compareTo(other.capitalAmount) != 0) return false;
		if (this.estimateCalculation == null) {
			if (other.estimateCalculation != null) return false;
		} else if (!this.estimateCalculation.equals(other.estimateCalculation)) return false;
		if (this.feeBasedOnPeriod == null) {
			if (other.feeBasedOnPeriod != null) return false;
		} else if (other.feeBasedOnPeriod == null) return false;
		else if (this.feeBasedOnPeriod.compareTo(other.feeBasedOnPeriod) != 0) return false;
		if (this.fundRecommendation == null) {
			if (other.fundRecommendation != null) return false;
		} else if (!this.fundRecommendation.equals(other.fundRecommendation)) return false;
		// The long ids are compared directly; 0 is an ordinary value here, not "absent".
		if (this.fundRecommendationId != other.fundRecommendationId) return false;
		if (this.fundRiskId == null) {
			if (other.fundRiskId != null) return false;
		} else if (!this.fundRiskId.equals(other.fundRiskId)) return false;
		if (this.fundSelection == null) {
			if (other.fundSelection != null) return false;
		} else if (!this.fundSelection.equals(other.fundSelection)) return false;
		if (this.fundSelectionId != other.fundSelectionId) return false;
		if (this.genericFundName == null) {
			if (other.genericFundName != null) return false;
		} else if (!this.genericFundName.equals(other.genericFundName)) return false;
		if (this.goalDescription == null) {
			if (other.goalDescription != null) return false;
		} else if (!this.goalDescription.equals(other.goalDescription)) return false;
		if (this.goalDuration == null) {
			if (other.goalDuration != null) return false;
		} else if (!this.goalDuration.equals(other.goalDuration)) return false;
		if (this.goalOtherName == null) {
			if (other.goalOtherName != null) return false;
		} else if (!this.goalOtherName.equals(other.goalOtherName)) return false;
		if (this.goalOtherType == null) {
			if (other.goalOtherType != null) return false;
		} else if (!this.goalOtherType.equals(other.goalOtherType)) return false;
		if (this.goalTerm == null) {
			if (other.goalTerm != null) return false;
		} else if (!this.goalTerm.equals(other.goalTerm)) return false;
		if (this.goalTypeCategories == null) {
			if (other.goalTypeCategories != null) return false;
		} else if (!this.goalTypeCategories.equals(other.goalTypeCategories)) return false;
		if (this.goalTypeData == null) {
			if (other.goalTypeData != null) return false;
		} else if (!this.goalTypeData.equals(other.goalTypeData)) return false;
		if (this.inflationAmount == null) {
			if (other.inflationAmount != null) return false;
		} else if (other.inflationAmount == null) return false;
		else if (this.inflationAmount.compareTo(other.inflationAmount) != 0) return false;
		if (this.initialAmount == null) {
			if (other.initialAmount != null) return false;
		} else if (other.initialAmount == null) return false;
		else if (this.initialAmount.compareTo(other.initialAmount) != 0) return false;
		if (this.monthlyPayments == null) {
			if (other.monthlyPayments != null) return false;
		} else if (other.monthlyPayments == null) return false;
		else if (this.monthlyPayments.compareTo(other.monthlyPayments) != 0) return false;
		if (this.premiumEscalation == null) {
			if (other.premiumEscalation != null) return false;
		} else if (other.premiumEscalation == null) return false;
		else if (this.premiumEscalation.compareTo(other.premiumEscalation) != 0) return false;
		if (this.recurringPremium == null) {
			if (other.recurringPremium != null) return false;
		} else if (other.recurringPremium == null) return false;
		else if (this.recurringPremium.compareTo(other.recurringPremium) != 0) return false;
		if (this.riskTolerance == null) {
			if (other.riskTolerance != null) return false;
		} else if (!this.riskTolerance.equals(other.riskTolerance)) return false;
		if (this.stanlibFundNumber == null) {
			if (other.stanlibFundNumber != null) return false;
		} else if (!this.stanlibFundNumber.equals(other.stanlibFundNumber)) return false;
		// Date.equals compares the millisecond instant, so two dates match only when their getTime
		// values are equal.
		if (this.startDate == null) {
			if (other.startDate != null) return false;
		} else if (!this.startDate.equals(other.startDate)) return false;
		if (this.targetFund == null) {
			if (other.targetFund != null) return false;
		} else if (other.targetFund == null) return false;
		else if (this.targetFund.compareTo(other.targetFund) != 0) return false;
		return true;
	}

	public long getFundSelectionId() {
		return this.fundSelectionId;
	}

	public String getGenericFundName() {
		return this.genericFundName;
	}

	/**
	 * @return the goalDescription
	 */
	public String getGoalDescription() {
		return this.goalDescription;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Fields are folded in as 31 * result + fieldHash in a fixed order, with null as 0. Each
		// term must agree with the matching test in equals, or equal objects could hash
		// differently.
		result = prime * result + ((this.advisorAdNumber == null) ? 0 : this.advisorAdNumber.hashCode());
		// Any zero, whatever its scale (0, 0.00, 0E+3), hashes as 0, so it agrees with compareTo
		// equality. Other values drop trailing zeros first, so 2.50 and 2.5 both become 2.5 and
		// hash alike, matching equals.
		result = prime * result + ((this.capitalAmount == null || this.capitalAmount.signum() == 0) ? 0 : this.capitalAmount.stripTrailingZeros().hashCode());
		result = prime * result + ((this.estimateCalculation == null) ? 0 : this.estimateCalculation.hashCode());
		result = prime * result + ((this.feeBasedOnPeriod == null || this.feeBasedOnPeriod.signum() == 0) ? 0 : this.feeBasedOnPeriod.stripTrailingZeros().hashCode());
		result = prime * result + ((this.fundRecommendation == null) ? 0 : this.fundRecommendation.hashCode());
		// The long is folded to an int by XORing its upper 32 bits into the lower ones. For
		// example, id 5 gives 5, and id 2^32 gives (2^32 ^ 1) cast to int, which is 1.
		result = prime * result + (int) (this.fundRecommendationId ^ (this.fundRecommendationId >>> 32));
		result = prime * result + ((this.fundRiskId == null) ? 0 : this.fundRiskId.hashCode());
		result = prime * result + ((this.fundSelection == null) ? 0 : this.fundSelection.hashCode());
		result = prime * result + (int) (this.fundSelectionId ^ (this.fundSelectionId >>> 32));
		result = prime * result + ((this.genericFundName == null) ? 0 : this.genericFundName.hashCode());
		result = prime * result + ((this.goalDescription == null) ? 0 : this.goalDescription.hashCode());
		result = prime * result + ((this.goalDuration == null) ? 0 : this.goalDuration.hashCode());
		result = prime * result + ((this.goalOtherName == null) ? 0 : this.goalOtherName.hashCode());
		result = prime * result + ((this.goalOtherType == null) ? 0 : this.goalOtherType.hashCode());
		result = prime * result + ((this.goalTerm == null) ? 0 : this.goalTerm.hashCode());
		result = prime * result + ((this.goalTypeCategories == null) ? 0 : this.goalTypeCategories.hashCode());
		result = prime * result + ((this.goalTypeData == null) ? 0 : this.goalTypeData.hashCode());
		result = prime * result + ((this.inflationAmount == null || this.inflationAmount.signum() == 0) ? 0 : this.inflationAmount.stripTrailingZeros().hashCode());
		result = prime * result + ((this.initialAmount == null || this.initialAmount.signum() == 0) ? 0 : this.initialAmount.stripTrailingZeros().hashCode());
		result = prime * result + ((this.monthlyPayments == null || this.monthlyPayments.signum() == 0) ? 0 : this.monthlyPayments.stripTrailingZeros().hashCode());
		result = prime * result + ((this.premiumEscalation == null || this.premiumEscalation.signum() == 0) ? 0 : this.premiumEscalation.stripTrailingZeros().hashCode());
		result = prime * result + ((this.recurringPremium == null || this.recurringPremium.signum() == 0) ? 0 : this.recurringPremium.stripTrailingZeros().hashCode());
		result = prime * result + ((this.riskTolerance == null) ? 0 : this.riskTolerance.hashCode());
		result = prime * result + ((this.stanlibFundNumber == null) ? 0 : this.stanlibFundNumber.hashCode());
		result = prime * result + ((this.startDate == null) ? 0 : this.startDate.hashCode());
		result = prime * result + ((this.targetFund == null || this.targetFund.signum() == 0) ? 0 : this.targetFund.stripTrailingZeros().hashCode());
		return result;
	}

	public Integer getGoalDuration() {
		return this.goalDuration;
	}

	/**
	 * @return the goalTerm
	 */
	public Integer getGoalTerm() {
		return this.goalTerm;
	}

	/**
	 * @return the goalTypeData
	 */
	public String getGoalTypeData() {
		return this.goalTypeData;
	}

	public BigDecimal getInflationAmount() {
		return this.inflationAmount;
	}

	public BigDecimal getInitialAmount() {
		return this.initialAmount;
	}

	public BigDecimal getMonthlyPayments() {
		return this.monthlyPayments;
	}

	public BigDecimal getPremiumEscalation() {
		return this.premiumEscalation;
	}

	public BigDecimal getRecurringPremium() {
		return this.recurringPremium;
	}

	public Integer getStanlibFundNumber() {
		return this.stanlibFundNumber;
	}

	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return this.startDate;
	}

	/**
	 * @return the targetFund
	 */
	public BigDecimal getTargetFund() {
		return this.targetFund;
	}

	public void setFundRecommendation(String fundRecommendation) {
		this.fundRecommendation = fundRecommendation;
	}

	public void setFundRecommendationId(long fundRecommendationId) {
		this.fundRecommendationId = fundRecommendationId;
	}

	@Override
	public String toString() {
		// Prints the same fields that equals compares, with each BigDecimal in its own toString
		// form.
		return "GoalData [advisorAdNumber= " + this.advisorAdNumber + ", capitalAmount= " + this.capitalAmount + ", estimateCalculation= " + this.estimateCalculation
				+ ", feeBasedOnPeriod= " + this.feeBasedOnPeriod + ", fundRecommendation= " + this.fundRecommendation + ", fundRecommendationId= " + this.fundRecommendationId
				+ ", fundRiskId= " + this.fundRiskId + ", fundSelection= " + this.fundSelection + ", fundSelectionId= " + this.fundSelectionId + ", genericFundName= "
				+ this.genericFundName + ", goalDescription= " + this.goalDescription + ", goalDuration= " + this.goalDuration + ", goalOtherName= " + this.goalOtherName
				+ ", goalOtherType= " + this.goalOtherType + ", goalTerm= " + this.goalTerm + ", goalTypeCategories= " + this.goalTypeCategories + ", goalTypeData= " + this.goalTypeData
				+ ", inflationAmount= " + this.inflationAmount + ", initialAmount= " + this.initialAmount + ", monthlyPayments= " + this.monthlyPayments + ", premiumEscalation= "
				+ this.premiumEscalation + ", recurringPremium= " + this.recurringPremium + ", riskTolerance= " + this.riskTolerance + ", stanlibFundNumber= " + this.stanlibFundNumber
				+ ", startDate= " + this.startDate + ", targetFund= " + this.targetFund + "]";
	}

	public void setFundSelection(String fundSelection) {
		this.fundSelection = fundSelection;
	}

	public void setFundSelectionId(long fundSelectionId) {
		this.fundSelectionId = fundSelectionId;
	}

	public void setGoalDescription(String goalDescription) {
		this.goalDescription = goalDescription;
	}

	@Override
	public int describeContents() {
		// 0 because none of the written values are file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString copes with null by itself, so String fields need no presence byte.
		dest.writeString(this.advisorAdNumber);
		// Nullable BigDecimals are written as a presence byte, then their toString. For example,
		// 1500.50 writes byte 1 and then "1500.50", while null writes only byte 0.
		if (this.capitalAmount == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.capitalAmount.toString());
		}
		dest.writeString(this.estimateCalculation);
		if (this.feeBasedOnPeriod == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.feeBasedOnPeriod.toString());
		}
		dest.writeString(this.fundRecommendation);
		// Primitive longs are written raw, with no flag, since they cannot be null.
		dest.writeLong(this.fundRecommendationId);
		if (this.fundRiskId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// The Integer is unboxed only after the null test, so the int is written only when the
			// presence byte is 1.
			dest.writeInt(this.fundRiskId);
		}
		dest.writeString(this.fundSelection);
		dest.writeLong(this.fundSelectionId);
		dest.writeString(this.genericFundName);
		dest.writeString(this.goalDescription);
		if (this.goalDuration == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.goalDuration);
		}
		dest.writeString(this.goalOtherName);
		dest.writeString(this.goalOtherType);
		if (this.goalTerm == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.goalTerm);
		}
		dest.writeString(this.goalTypeCategories);
		dest.writeString(this.goalTypeData);
		if (this.inflationAmount == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.inflationAmount.toString());
		}
		if (this.initialAmount == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.initialAmount.toString());
		}
		if (this.monthlyPayments == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.monthlyPayments.toString());
		}
		if (this.premiumEscalation == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.premiumEscalation.toString());
		}
		if (this.recurringPremium == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.recurringPremium.toString());
		}
		if (this.riskTolerance == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.riskTolerance);
		}
		if (this.stanlibFundNumber == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.stanlibFundNumber);
		}
		if (this.startDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// The Date goes out as getTime milliseconds and is rebuilt with new Date(long) on the
			// reading side.
			dest.writeLong(this.startDate.getTime());
		}
		if (this.targetFund == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(this.targetFund.toString());
		}
	}

	/**
	 * @param goalDuration
	 *            the goalDuration to set
	 */
	public void setGoalDuration(Integer goalDuration) {
		this.goalDuration = goalDuration;
	}

	/**
	 * @param goalTerm
	 *            the goalTerm to set
	 */
	public void setGoalTerm(Integer goalTerm) {
		this.goalTerm = goalTerm;
	}

	/**
	 * @param goalTypeData
	 *            the goalTypeData to set
	 */
	public void setGoalTypeData(String goalTypeData) {
		this.goalTypeData = goalTypeData;
	}

	/**
	 * Reads in exactly the writeToParcel order. Each readByte decides whether a value follows: 0
	 * means the field stays null and nothing more is read for it. Reading out of order would
	 * misalign every later field.
	 */
	protected GoalData(Parcel in) {
		this.advisorAdNumber = in.readString();
		// new BigDecimal(String) restores both value and scale from toString output, so 1500.50
		// comes back with scale 2, and equals and hashCode see the same value as before
		// parcelling.
		if (in.readByte() == 0) this.capitalAmount = null;
		else this.capitalAmount = new BigDecimal(in.readString());
		this.estimateCalculation = in.readString();
		if (in.readByte() == 0) this.feeBasedOnPeriod = null;
		else this.feeBasedOnPeriod = new BigDecimal(in.readString());
		this.fundRecommendation = in.readString();
		this.fundRecommendationId = in.readLong();
		if (in.readByte() == 0) this.fundRiskId = null;
		else this.fundRiskId = in.readInt();
		this.fundSelection = in.readString();
		this.fundSelectionId = in.readLong();
		this.genericFundName = in.readString();
		this.goalDescription = in.readString();
		if (in.readByte() == 0) this.goalDuration = null;
		else this.goalDuration = in.readInt();
		this.goalOtherName = in.readString();
		this.goalOtherType = in.readString();
		if (in.readByte() == 0) this.goalTerm = null;
		else this.goalTerm = in.readInt();
		this.goalTypeCategories = in.readString();
		this.goalTypeData = in.readString();
		if (in.readByte() == 0) this.inflationAmount = null;
		else this.inflationAmount = new BigDecimal(in.readString());
		if (in.readByte() == 0) this.initialAmount = null;
		else this.initialAmount = new BigDecimal(in.readString());
		if (in.readByte() == 0) this.monthlyPayments = null;
		else this.monthlyPayments = new BigDecimal(in.readString());
		if (in.readByte() == 0) this.premiumEscalation = null;
		else this.premiumEscalation = new BigDecimal(in.readString());
		if (in.readByte() == 0) this.recurringPremium = null;
		else this.recurringPremium = new BigDecimal(in.readString());
		if (in.readByte() == 0) this.riskTolerance = null;
		else this.riskTolerance = in.readInt();
		if (in.readByte() == 0) this.stanlibFundNumber = null;
		else this.stanlibFundNumber = in.readInt();
		if (in.readByte() == 0) this.startDate = null;
		else this.startDate = new Date(in.readLong());
		if (in.readByte() == 0) this.targetFund = null;
		else this.targetFund = new BigDecimal(in.readString());
	}

	/**
	 * Android finds this static field by the name CREATOR to rebuild GoalData objects and typed
	 * arrays from a Parcel.
	 */
	public static final Creator<GoalData> CREATOR = new Creator<GoalData>() {
		@Override
		public GoalData createFromParcel(Parcel source) {
			return new GoalData(source);
		}

		@Override
		public GoalData[] newArray(int size) {
			return new GoalData[size];
		}
	};
}

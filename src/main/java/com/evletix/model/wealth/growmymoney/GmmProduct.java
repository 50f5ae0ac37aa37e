/*
 * Holds one product record that Gson fills from JSON, using the keys named in each SerializedName
 * annotation, and that Android can pass between components as a Parcelable. equals and hashCode
 * both cover every field, so two instances with the same data count as the same value in sets and
 * maps, and toString prints every field for logging. writeToParcel writes the fields in one fixed
 * sequence, the Parcel constructor reads them back in that same sequence, and CREATOR links the
 * two when Android rebuilds an instance. Any new field must therefore be added at the same
 * position in equals, hashCode, toString, writeToParcel and the Parcel constructor.
 */
package com.evletix.model.wealth.growmymoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Product class for identifying the data containing Grow My Money product.
 */
public class GmmProduct implements Parcelable {

	/**
	 * Most JSON keys come in Label, Value and Info sets, and each is stored as its own independent
	 * String. Nothing here checks that the members of a set agree with one another. Field
	 * declaration order matches the order used by writeToParcel and the Parcel constructor, which
	 * makes the two easier to keep in step when editing.
	 */
	@SerializedName("accessValue")
	protected String accessValue;
	@SerializedName("accountFeesInfo")
	protected String accountFeesInfo;
	@SerializedName("accountFeesLabel")
	protected String accountFeesLabel;
	@SerializedName("accountFeesValue")
	protected String accountFeesValue;
	@SerializedName("additionalContributionInfo")
	protected String additionalContributionInfo;
	@SerializedName("additionalContributionLabel")
	protected String additionalContributionLabel;
	@SerializedName("additionalContributionValue")
	protected String additionalContributionValue;
	@SerializedName("adviceFeeInfo")
	protected String adviceFeeInfo;
	@SerializedName("adviceFeeLabel")
	protected String adviceFeeLabel;
	@SerializedName("adviceFeeValue")
	protected String adviceFeeValue;
	@SerializedName("earlyRedemptionFeeInfo")
	protected String earlyRedemptionFeeInfo;
	@SerializedName("earlyRedemptionFeeLabel")
	protected String earlyRedemptionFeeLabel;
	@SerializedName("earlyRedemptionFeeValue")
	protected String earlyRedemptionFeeValue;
	@SerializedName("estimateReturnLabel")
	protected String estimateReturnLabel;
	/**
	 * A primitive double cannot hold null, so a missing or null estimateReturnValue key leaves
	 * 0.0, and callers cannot tell an absent value from a real zero. The same holds for every
	 * other double field below.
	 */
	@SerializedName("estimateReturnValue")
	protected double estimateReturnValue;
	@SerializedName("feesLabel")
	protected String feesLabel;
	@SerializedName("forecastReturnInfo")
	protected String forecastReturnInfo;
	@SerializedName("forecastReturnLabel")
	protected String forecastReturnLabel;
	@SerializedName("forecastReturnValue")
	protected double forecastReturnValue;
	/**
	 * The JSON key "id" maps to a field named productId. toString also prints it as "id=". As a
	 * boxed Integer it stays null when the key is absent, which is why the parcel code writes a
	 * presence byte before it.
	 */
	@SerializedName("id")
	protected Integer productId;
	@SerializedName("initialDepositLabel")
	protected String initialDepositLabel;
	@SerializedName("initialDepositValue")
	protected double initialDepositValue;
	@SerializedName("interestPaidOutDefault")
	protected String interestPaidOutDefault;
	@SerializedName("interestPaidOutInfo")
	protected String interestPaidOutInfo;
	@SerializedName("interestPaidOutLabel")
	protected String interestPaidOutLabel;
	@SerializedName("interestPaidOutOptionValue")
	protected String interestPaidOutOptionValue;
	@SerializedName("interestPaidOutOptionValueAlternative")
	protected String interestPaidOutOptionValueAlternative;
	@SerializedName("interestRateLabel")
	protected String interestRateLabel;
	@SerializedName("interestRateValue")
	protected double interestRateValue;
	@SerializedName("investmentSummaryLabel")
	protected String investmentSummaryLabel;
	/**
	 * The JSON key keeps its "is" prefix and maps to a primitive boolean, so an absent key reads
	 * as false.
	 */
	@SerializedName("isInterestPaidOutMonthly")
	protected boolean isInterestPaidOutMonthly;
	@SerializedName("keyFeaturesLabel")
	protected String keyFeaturesLabel;
	@SerializedName("minimumRecommendedTermLabel")
	protected String minimumRecommendedTermLabel;
	@SerializedName("minimumRecommendedTermValue")
	protected String minimumRecommendedTermValue;
	@SerializedName("monthlyForecastReturnValue")
	protected double monthlyForecastReturnValue;
	@SerializedName("monthlyPaymentLabel")
	protected String monthlyPaymentLabel;
	@SerializedName("monthlyPaymentValue")
	protected double monthlyPaymentValue;
	@SerializedName("monthsLabel")
	protected String monthsLabel;
	@SerializedName("monthsValue")
	protected String monthsValue;
	@SerializedName("negativeReturnLabel")
	protected String negativeReturnLabel;
	@SerializedName("negativeReturnValue")
	protected double negativeReturnValue;
	@SerializedName("positiveReturnLabel")
	protected String positiveReturnLabel;
	@SerializedName("positiveReturnValue")
	protected double positiveReturnValue;
	@SerializedName("productDescriptionLabel")
	protected String productDescriptionLabel;
	@SerializedName("productDescriptionValue")
	protected String productDescriptionValue;
	@SerializedName("productGroup")
	protected String productGroup;
	@SerializedName("productName")
	protected String productName;
	@SerializedName("rateDetailsInfo")
	protected String rateDetailsInfo;
	@SerializedName("rateDetailsLabel")
	protected String rateDetailsLabel;
	@SerializedName("rateDetailsValue")
	protected String rateDetailsValue;
	/**
	 * This is a boxed Integer like productId, so it can be null. It gets the same presence-byte
	 * handling in the parcel code.
	 */
	@SerializedName("riskTypeID")
	protected Integer riskTypeID;
	@SerializedName("riskTypeLabel")
	protected String riskTypeLabel;
	@SerializedName("riskTypeValue")
	protected String riskTypeValue;
	@SerializedName("tellMeMoreLink")
	protected String tellMeMoreLink;
	@SerializedName("tellMeMoreName")
	protected String tellMeMoreName;
	/**
	 * termList is held as a single String. No code in this class splits or parses it.
	 */
	@SerializedName("termList")
	protected String termList;
	@SerializedName("totalContributionLabel")
	protected String totalContributionLabel;
	@SerializedName("totalContributionValue")
	protected double totalContributionValue;
	@SerializedName("weightedEstimateReturnValue")
	protected double weightedEstimateReturnValue;
	@SerializedName("yearsLabel")
	protected String yearsLabel;
	@SerializedName("yearsValue")
	protected String yearsValue;

	/**
	 * Gson can build instances through this no-argument constructor. Keys missing from the JSON
	 * leave Java defaults in place: null for Strings and Integers, 0.0 for doubles and false for
	 * the boolean.
	 */
	public GmmProduct() {
	}

	/**
	 * Two products are equal only when all 61 fields match. Strings and Integers are compared with
	 * a null-safe equals, and doubles and the boolean are compared with != on their raw values.
	 */
	@Override
	public boolean equals(Object object) {
		// The identity shortcut skips the field walk when an instance is compared with itself.
		if (this == object) return true;
		if (object == null) return false;
		// Using getClass instead of instanceof means a subclass instance never equals a plain
		// GmmProduct, even with identical fields. This keeps a.equals(b) and b.equals(a) in
		// agreement.
		if (getClass() != object.getClass()) return false;
		GmmProduct other = (GmmProduct) object;
		// Each nullable field uses the same pattern: null matches only null, and a non-null value
		// defers to String.equals, which compares characters rather than references.
		if (accessValue == null) {
			if (other.accessValue != null) return false;
		}
		else if (!accessValue.equals(other.accessValue)) return false;
		if (accountFeesInfo == null) {
			if (other.accountFeesInfo != null) return false;
		}
		else if (!accountFeesInfo.equals(other.accountFeesInfo)) return false;
		if (accountFeesLabel == null) {
			if (other.accountFeesLabel != null) return false;
		}
		else if (!accountFeesLabel.equals(other.accountFeesLabel)) return false;
		if (accountFeesValue == null) {
			if (other.accountFeesValue != null) return false;
		}
		else if (!accountFeesValue.equals(other.accountFeesValue)) return false;
		if (additionalContributionInfo == null) {
			if (other.additionalContributionInfo != null) return false;
		}
		else if (!additionalContributionInfo.equals(other.additionalContributionInfo)) return false;
		if (additionalContributionLabel == null) {
			if (other.additionalContributionLabel != null) return false;
		}
		else if (!additionalContributionLabel.equals(other.additionalContributionLabel)) return false;
		if (additionalContributionValue == null) {
			if (other.additionalContributionValue != null) return false;
		}
		else if (!additionalContributionValue.equals(other.additionalContributionValue)) return false;
		if (adviceFeeInfo == null) {
			if (other.adviceFeeInfo != null) return false;
		}
		else if (!adviceFeeInfo.equals(other.adviceFeeInfo)) return false;
		if (adviceFeeLabel == null) {
			if (other.adviceFeeLabel != null) return false;
		}
		else if (!adviceFeeLabel.equals(other.adviceFeeLabel)) return false;
		if (adviceFeeValue == null) {
			if (other.adviceFeeValue != null) return false;
		}
		else if (!adviceFeeValue.equals(other.adviceFeeValue)) return false;
		if (earlyRedemptionFeeInfo == null) {
			if (other.earlyRedemptionFeeInfo != null) return false;
		}
		else if (!earlyRedemptionFeeInfo.equals(other.earlyRedemptionFeeInfo)) return false;
		if (earlyRedemptionFeeLabel == null) {
			if (other.earlyRedemptionFeeLabel != null) return false;
		}
		else if (!earlyRedemptionFeeLabel.equals(other.earlyRedemptionFeeLabel)) return false;
		if (earlyRedemptionFeeValue == null) {
			if (other.earlyRedemptionFeeValue != null) return false;
		}
		else if (!earlyRedemptionFeeValue.equals(other.earlyRedemptionFeeValue)) return false;
		if (estimateReturnLabel == null) {
			if (other.estimateReturnLabel != null) return false;
		}
		else if (!estimateReturnLabel.equals(other.estimateReturnLabel)) return false;
		// Comparing doubles with != treats 0.0 and -0.0 as equal. NaN is never equal to NaN, so
		// two distinct instances that both hold NaN here compare as unequal.
		if (estimateReturnValue != other.estimateReturnValue) return false;
		if (feesLabel == null) {
			if (other.feesLabel != null) return false;
		}
		else if (!feesLabel.equals(other.feesLabel)) return false;
		if (forecastReturnInfo == null) {
			if (other.forecastReturnInfo != null) return false;
		}
		else if (!forecastReturnInfo.equals(other.forecastReturnInfo)) return false;
		if (forecastReturnLabel == null) {
			if (other.forecastReturnLabel != null) return false;
		}
		else if (!forecastReturnLabel.equals(other.forecastReturnLabel)) return false;
		if (forecastReturnValue != other.forecastReturnValue) return false;
		// Integer.equals compares numeric values. A reference comparison on boxed Integers would
		// only be reliable for small cached values, so the boxed fields go through equals.
		if (productId == null) {
			if (other.productId != null) return false;
		}
		else if (!productId.equals(other.productId)) return false;
		if (initialDepositLabel == null) {
			if (other.initialDepositLabel != null) return false;
		}
		else if (!initialDepositLabel.equals(other.initialDepositLabel)) return false;
		if (initialDepositValue != other.initialDepositValue) return false;
		if (interestPaidOutDefault == null) {
			if (other.interestPaidOutDefault != null) return false;
		}
		else if (!interestPaidOutDefault.equals(other.interestPaidOutDefault)) return false;
		if (interestPaidOutInfo == null) {
			if (other.interestPaidOutInfo != null) return false;
		}
		else if (!interestPaidOutInfo.equals(other.interestPaidOutInfo)) return false;
		if (interestPaidOutLabel == null) {
			if (other.interestPaidOutLabel != null) return false;
		}
		else if (!interestPaidOutLabel.equals(other.interestPaidOutLabel)) return false;
		if (interestPaidOutOptionValue == null) {
			if (other.interestPaidOutOptionValue != null) return false;
		}
		else if (!interestPaidOutOptionValue.equals(other.interestPaidOutOptionValue)) return false;
		if (interestPaidOutOptionValueAlternative == null) {
			if (other.interestPaidOutOptionValueAlternative != null) return false;
		}
		else if (!interestPaidOutOptionValueAlternative.equals(other.interestPaidOutOptionValueAlternative)) return false;
		if (interestRateLabel == null) {
			if (other.interestRateLabel != null) return false;
		}
		else if (!interestRateLabel.equals(other.interestRateLabel)) return false;
		if (interestRateValue != other.interestRateValue) return false;
		if (investmentSummaryLabel == null) {
			if (other.investmentSummaryLabel != null) return false;
		}
		else if (!investmentSummaryLabel.equals(other.investmentSummaryLabel)) return false;
		// The only boolean field is compared directly, as a primitive.
		if (isInterestPaidOutMonthly != other.isInterestPaidOutMonthly) return false;
		if (keyFeaturesLabel == null) {
			if (other.keyFeaturesLabel != null) return false;
		}
		else if (!keyFeaturesLabel.equals(other.keyFeaturesLabel)) return false;
		if (minimumRecommendedTermLabel == null) {
			if (other.minimumRecommendedTermLabel != null) return false;
		}
		else if (!minimumRecommendedTermLabel.equals(other.minimumRecommendedTermLabel)) return false;
		if (minimumRecommendedTermValue == null) {
			if (other.minimumRecommendedTermValue != null) return false;
		}
		else if (!minimumRecommendedTermValue.equals(other.minimumRecommendedTermValue)) return false;
		if (monthlyForecastReturnValue != other.monthlyForecastReturnValue) return false;
		if (monthlyPaymentLabel == null) {
			if (other.monthlyPaymentLabel != null) return false;
		}
		else if (!monthlyPaymentLabel.equals(other.monthlyPaymentLabel)) return false;
		if (monthlyPaymentValue != other.monthlyPaymentValue) return false;
		if (monthsLabel == null) {
			if (other.monthsLabel != null) return false;
		}
		else if (!monthsLabel.equals(other.monthsLabel)) return false;
		if (monthsValue == null) {
			if (other.monthsValue != null) return false;
		}
		else if (!monthsValue.equals(other.monthsValue)) return false;
		if (negativeReturnLabel == null) {
			if (other.negativeReturnLabel != null) return false;
		}
		else if (!negativeReturnLabel.equals(other.negativeReturnLabel)) return false;
		if (negativeReturnValue != other.negativeReturnValue) return false;
		if (positiveReturnLabel == null) {
			if (other.positiveReturnLabel != null) return false;
		}
		else if (!positiveReturnLabel.equals(other.positiveReturnLabel)) return false;
		if (positiveReturnValue != other.positiveReturnValue) return false;
		if (productDescriptionLabel == null) {
			if (other.productDescriptionLabel != null) return false;
		}
		else if (!productDescriptionLabel.equals(other.productDescriptionLabel)) return false;
		if (productDescriptionValue == null) {
			if (other.productDescriptionValue != null) return false;
		}
		else if (!productDescriptionValue.equals(other.productDescriptionValue)) return false;
		if (productGroup == null) {
			if (other.productGroup != null) return false;
		}
		else if (!productGroup.equals(other.productGroup)) return false;
		if (productName == null) {
			if (other.productName != null) return false;
		}
		else if (!productName.equals(other.productName)) return false;
		if (rateDetailsInfo == null) {
			if (other.rateDetailsInfo != null) return false;
		}
		else if (!rateDetailsInfo.equals(other.rateDetailsInfo)) return false;
		if (rateDetailsLabel == null) {
			if (other.rateDetailsLabel != null) return false;
		}
		else if (!rateDetailsLabel.equals(other.rateDetailsLabel)) return false;
		if (rateDetailsValue == null) {
			if (other.rateDetailsValue != null) return false;
		}
		else if (!rateDetailsValue.equals(other.rateDetailsValue)) return false;
		if (riskTypeID == null) {
			if (other.riskTypeID != null) return false;
		}
		else if (!riskTypeID.equals(other.riskTypeID)) return false;
		if (riskTypeLabel == null) {
			if (other.riskTypeLabel != null) return false;
		}
		else if (!riskTypeLabel.equals(other.riskTypeLabel)) return false;
		if (riskTypeValue == null) {
			if (other.riskTypeValue != null) return false;
		}
		else if (!riskTypeValue.equals(other.riskTypeValue)) return false;
		if (tellMeMoreLink == null) {
			if (other.tellMeMoreLink != null) return false;
		}
		else if (!tellMeMoreLink.equals(other.tellMeMoreLink)) return false;
		if (tellMeMoreName == null) {
			if (other.tellMeMoreName != null) return false;
		}
		else if (!tellMeMoreName.equals(other.tellMeMoreName)) return false;
		if (termList == null) {
			if (other.termList != null) return false;
		}
		else if (!termList.equals(other.termList)) return false;
		if (totalContributionLabel == null) {
			if (other.totalContributionLabel != null) return false;
		}
		else if (!totalContributionLabel.equals(other.totalContributionLabel)) return false;
		if (totalContributionValue != other.totalContributionValue) return false;
		if (weightedEstimateReturnValue != other.weightedEstimateReturnValue) return false;
		if (yearsLabel == null) {
			if (other.yearsLabel != null) return false;
		}
		else if (!yearsLabel.equals(other.yearsLabel)) return false;
		if (yearsValue == null) {
			if (other.yearsValue != null) return false;
		}
		else if (!yearsValue.equals(other.yearsValue)) return false;
		// Execution reaches this point only when every one of the field checks above has passed.
		return true;
	}

	/**
	 * The hash folds every field from equals into a running value, one step each: result = 31 *
	 * result + fieldHash. This keeps equal objects on equal hash codes. For example, with
	 * accessValue and accountFeesInfo both null, result goes from 1 to 31 to 961. Int overflow
	 * wraps silently, which is fine for a hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null field contributes 0, matching how equals treats two nulls as equal.
		result = prime * result + (accessValue == null ? 0 : accessValue.hashCode());
		result = prime * result + (accountFeesInfo == null ? 0 : accountFeesInfo.hashCode());
		result = prime * result + (accountFeesLabel == null ? 0 : accountFeesLabel.hashCode());
		result = prime * result + (accountFeesValue == null ? 0 : accountFeesValue.hashCode());
		result = prime * result + (additionalContributionInfo == null ? 0 : additionalContributionInfo.hashCode());
		result = prime * result + (additionalContributionLabel == null ? 0 : additionalContributionLabel.hashCode());
		result = prime * result + (additionalContributionValue == null ? 0 : additionalContributionValue.hashCode());
		result = prime * result + (adviceFeeInfo == null ? 0 : adviceFeeInfo.hashCode());
		result = prime * result + (adviceFeeLabel == null ? 0 : adviceFeeLabel.hashCode());
		result = prime * result + (adviceFeeValue == null ? 0 : adviceFeeValue.hashCode());
		result = prime * result + (earlyRedemptionFeeInfo == null ? 0 : earlyRedemptionFeeInfo.hashCode());
		result = prime * result + (earlyRedemptionFeeLabel == null ? 0 : earlyRedemptionFeeLabel.hashCode());
		result = prime * result + (earlyRedemptionFeeValue == null ? 0 : earlyRedemptionFeeValue.hashCode());
		result = prime * result + (estimateReturnLabel == null ? 0 : estimateReturnLabel.hashCode());
		// The (int) cast truncates toward zero, so 4.75 contributes 4 and -4.75 contributes -4,
		// while NaN contributes 0. Doubles that are equal under != always cast to the same int,
		// including 0.0 and -0.0, so hashCode stays consistent with equals. Values that differ
		// only in their fraction collide, but that only costs bucket spread.
		result = prime * result + (int) estimateReturnValue;
		result = prime * result + (feesLabel == null ? 0 : feesLabel.hashCode());
		result = prime * result + (forecastReturnInfo == null ? 0 : forecastReturnInfo.hashCode());
		result = prime * result + (forecastReturnLabel == null ? 0 : forecastReturnLabel.hashCode());
		result = prime * result + (int) forecastReturnValue;
		result = prime * result + (productId == null ? 0 : productId.hashCode());
		result = prime * result + (initialDepositLabel == null ? 0 : initialDepositLabel.hashCode());
		result = prime * result + (int) initialDepositValue;
		result = prime * result + (interestPaidOutDefault == null ? 0 : interestPaidOutDefault.hashCode());
		result = prime * result + (interestPaidOutInfo == null ? 0 : interestPaidOutInfo.hashCode());
		result = prime * result + (interestPaidOutLabel == null ? 0 : interestPaidOutLabel.hashCode());
		result = prime * result + (interestPaidOutOptionValue == null ? 0 : interestPaidOutOptionValue.hashCode());
		result = prime * result + (interestPaidOutOptionValueAlternative == null ? 0 : interestPaidOutOptionValueAlternative.hashCode());
		result = prime * result + (interestRateLabel == null ? 0 : interestRateLabel.hashCode());
		result = prime * result + (int) interestRateValue;
		result = prime * result + (investmentSummaryLabel == null ? 0 : investmentSummaryLabel.hashCode());
		// 1231 and 1237 are the same constants Boolean.hashCode returns for true and false. This
		// gives the flag distinct, non-zero contributions.
		result = prime * result + (isInterestPaidOutMonthly ? 1231 : 1237);
		result = prime * result + (keyFeaturesLabel == null ? 0 : keyFeaturesLabel.hashCode());
		result = prime * result + (minimumRecommendedTermLabel == null ? 0 : minimumRecommendedTermLabel.hashCode());
		result = prime * result + (minimumRecommendedTermValue == null ? 0 : minimumRecommendedTermValue.hashCode());
		result = prime * result + (int) monthlyForecastReturnValue;
		result = prime * result + (monthlyPaymentLabel == null ? 0 : monthlyPaymentLabel.hashCode());
		result = prime * result + (int) monthlyPaymentValue;
		result = prime * result + (monthsLabel == null ? 0 : monthsLabel.hashCode());
		result = prime * result + (monthsValue == null ? 0 : monthsValue.hashCode());
		result = prime * result + (negativeReturnLabel == null ? 0 : negativeReturnLabel.hashCode());
		result = prime * result + (int) negativeReturnValue;
		result = prime * result + (positiveReturnLabel == null ? 0 : positiveReturnLabel.hashCode());
		result = prime * result + (int) positiveReturnValue;
		result = prime * result + (productDescriptionLabel == null ? 0 : productDescriptionLabel.hashCode());
		result = prime * result + (productDescriptionValue == null ? 0 : productDescriptionValue.hashCode());
		result = prime * result + (productGroup == null ? 0 : productGroup.hashCode());
		result = prime * result + (productName == null ? 0 : productName.hashCode());
		result = prime * result + (rateDetailsInfo == null ? 0 : rateDetailsInfo.hashCode());
		result = prime * result + (rateDetailsLabel == null ? 0 : rateDetailsLabel.hashCode());
		result = prime * result + (rateDetailsValue == null ? 0 : rateDetailsValue.hashCode());
		result = prime * result + (riskTypeID == null ? 0 : riskTypeID.hashCode());
		result = prime * result + (riskTypeLabel == null ? 0 : riskTypeLabel.hashCode());
		result = prime * result + (riskTypeValue == null ? 0 : riskTypeValue.hashCode());
		result = prime * result + (tellMeMoreLink == null ? 0 : tellMeMoreLink.hashCode());
		result = prime * result + (tellMeMoreName == null ? 0 : tellMeMoreName.hashCode());
		result = prime * result + (termList == null ? 0 : termList.hashCode());
		result = prime * result + (totalContributionLabel == null ? 0 : totalContributionLabel.hashCode());
		result = prime * result + (int) totalContributionValue;
		result = prime * result + (int) weightedEstimateReturnValue;
		result = prime * result + (yearsLabel == null ? 0 : yearsLabel.hashCode());
		result = prime * result + (yearsValue == null ? 0 : yearsValue.hashCode());
		return result;
	}

	/**
	 * String concatenation prints null fields as "null" and doubles in Double.toString form, such
	 * as 0.0. The label for productId is "id=", after the JSON key, not the field name.
	 */
	@Override
	public String toString() {
		return "GmmProduct ["
			+ "accessValue= " + accessValue
			+ ", accountFeesInfo= " + accountFeesInfo
			+ ", accountFeesLabel= " + accountFeesLabel
			+ ", accountFeesValue= " + accountFeesValue
			+ ", additionalContributionInfo= " + additionalContributionInfo
			+ ", additionalContributionLabel= " + additionalContributionLabel
			+ ", additionalContributionValue= " + additionalContributionValue
			+ ", adviceFeeInfo= " + adviceFeeInfo
			+ ", adviceFeeLabel= " + adviceFeeLabel
			+ ", adviceFeeValue= " + adviceFeeValue
			+ ", earlyRedemptionFeeInfo= " + earlyRedemptionFeeInfo
			+ ", earlyRedemptionFeeLabel= " + earlyRedemptionFeeLabel
			+ ", earlyRedemptionFeeValue= " + earlyRedemptionFeeValue
			+ ", estimateReturnLabel= " + estimateReturnLabel
			+ ", estimateReturnValue= " + estimateReturnValue
			+ ", feesLabel= " + feesLabel
			+ ", forecastReturnInfo= " + forecastReturnInfo
			+ ", forecastReturnLabel= " + forecastReturnLabel
			+ ", forecastReturnValue= " + forecastReturnValue
			+ ", id= " + productId
			+ ", initialDepositLabel= " + initialDepositLabel
			+ ", initialDepositValue= " + initialDepositValue
			+ ", interestPaidOutDefault= " + interestPaidOutDefault
			+ ", interestPaidOutInfo= " + interestPaidOutInfo
			+ ", interestPaidOutLabel= " + interestPaidOutLabel
			+ ", interestPaidOutOptionValue= " + interestPaidOutOptionValue
			+ ", interestPaidOutOptionValueAlternative= " + interestPaidOutOptionValueAlternative
			+ ", interestRateLabel= " + interestRateLabel
			+ ", interestRateValue= " + interestRateValue
			+ ", investmentSummaryLabel= " + investmentSummaryLabel
			+ ", isInterestPaidOutMonthly= " + isInterestPaidOutMonthly
			+ ", keyFeaturesLabel= " + keyFeaturesLabel
			+ ", minimumRecommendedTermLabel= " + minimumRecommendedTermLabel
			+ ", minimumRecommendedTermValue= " + minimumRecommendedTermValue
			+ ", monthlyForecastReturnValue= " + monthlyForecastReturnValue
			+ ", monthlyPaymentLabel= " + monthlyPaymentLabel
			+ ", monthlyPaymentValue= " + monthlyPaymentValue
			+ ", monthsLabel= " + monthsLabel
			+ ", monthsValue= " + monthsValue
			+ ", negativeReturnLabel= " + negativeReturnLabel
			+ ", negativeReturnValue= " + negativeReturnValue
			+ ", positiveReturnLabel= " + positiveReturnLabel
			+ ", positiveReturnValue= " + positiveReturnValue
			+ ", productDescriptionLabel= " + productDescriptionLabel
			+ ", productDescriptionValue= " + productDescriptionValue
			+ ", productGroup= " + productGroup
			+ ", productName= " + productName
			+ ", rateDetailsInfo= " + rateDetailsInfo
			+ ", rateDetailsLabel= " + rateDetailsLabel
			+ ", rateDetailsValue= " + rateDetailsValue
			+ ", riskTypeID= " + riskTypeID
			+ ", riskTypeLabel= " + riskTypeLabel
			+ ", riskTypeValue= " + riskTypeValue
			+ ", tellMeMoreLink= " + tellMeMoreLink
			+ ", tellMeMoreName= " + tellMeMoreName
			+ ", termList= " + termList
			+ ", totalContributionLabel= " + totalContributionLabel
			+ ", totalContributionValue= " + totalContributionValue
			+ ", weightedEstimateReturnValue= " + weightedEstimateReturnValue
			+ ", yearsLabel= " + yearsLabel
			+ ", yearsValue= " + yearsValue
			+ "]";
	}

	/**
	 * Returning 0 declares that the parcel holds no file descriptors, which fits because only
	 * strings, doubles, ints and bytes are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes every field in a fixed sequence that the Parcel constructor must read in exactly the
	 * same sequence. A Parcel has no field names, so any reordering, insertion or type change on
	 * one side shifts every later read. The flags argument is not used.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString accepts null, and readString returns null for it, so String fields need no
		// presence flag.
		dest.writeString(accessValue);
		dest.writeString(accountFeesInfo);
		dest.writeString(accountFeesLabel);
		dest.writeString(accountFeesValue);
		dest.writeString(additionalContributionInfo);
		dest.writeString(additionalContributionLabel);
		dest.writeString(additionalContributionValue);
		dest.writeString(adviceFeeInfo);
		dest.writeString(adviceFeeLabel);
		dest.writeString(adviceFeeValue);
		dest.writeString(earlyRedemptionFeeInfo);
		dest.writeString(earlyRedemptionFeeLabel);
		dest.writeString(earlyRedemptionFeeValue);
		dest.writeString(estimateReturnLabel);
		// Doubles are written as raw 8-byte values, so NaN, infinities and -0.0 survive the round
		// trip unchanged.
		dest.writeDouble(estimateReturnValue);
		dest.writeString(feesLabel);
		dest.writeString(forecastReturnInfo);
		dest.writeString(forecastReturnLabel);
		dest.writeDouble(forecastReturnValue);

		// Parcel has no nullable int, so a byte flag comes first. For example, a null productId
		// writes only byte 0, while productId 42 writes byte 1 and then int 42. The reader checks
		// the flag before deciding whether an int follows.
		if (productId == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			// Here productId is unboxed. That is only reached when it is known to be non-null, so
			// no NullPointerException can come from this step.
			dest.writeInt(productId);
		}

		dest.writeString(initialDepositLabel);
		dest.writeDouble(initialDepositValue);
		dest.writeString(interestPaidOutDefault);
		dest.writeString(interestPaidOutInfo);
		dest.writeString(interestPaidOutLabel);
		dest.writeString(interestPaidOutOptionValue);
		dest.writeString(interestPaidOutOptionValueAlternative);
		dest.writeString(interestRateLabel);
		dest.writeDouble(interestRateValue);
		dest.writeString(investmentSummaryLabel);
		// The boolean is stored as byte 1 or 0. The constructor treats any non-zero byte as true.
		dest.writeByte((byte) (isInterestPaidOutMonthly ? 1 : 0));
		dest.writeString(keyFeaturesLabel);
		dest.writeString(minimumRecommendedTermLabel);
		dest.writeString(minimumRecommendedTermValue);
		dest.writeDouble(monthlyForecastReturnValue);
		dest.writeString(monthlyPaymentLabel);
		dest.writeDouble(monthlyPaymentValue);
		dest.writeString(monthsLabel);
		dest.writeString(monthsValue);
		dest.writeString(negativeReturnLabel);
		dest.writeDouble(negativeReturnValue);
		dest.writeString(positiveReturnLabel);
		dest.writeDouble(positiveReturnValue);
		dest.writeString(productDescriptionLabel);
		dest.writeString(productDescriptionValue);
		dest.writeString(productGroup);
		dest.writeString(productName);
		dest.writeString(rateDetailsInfo);
		dest.writeString(rateDetailsLabel);
		dest.writeString(rateDetailsValue);

		// This uses the same presence-byte scheme as productId, so the reader consumes either one
		// byte or one byte plus four.
		if (riskTypeID == null) {
			dest.writeByte((byte) 0);
		}
		else {
			dest.writeByte((byte) 1);
			dest.writeInt(riskTypeID);
		}

		dest.writeString(riskTypeLabel);
		dest.writeString(riskTypeValue);
		dest.writeString(tellMeMoreLink);
		dest.writeString(tellMeMoreName);
		dest.writeString(termList);
		dest.writeString(totalContributionLabel);
		dest.writeDouble(totalContributionValue);
		dest.writeDouble(weightedEstimateReturnValue);
		dest.writeString(yearsLabel);
		// This is the last value written. The constructor's last read must be for the same field,
		// or the object will be built from shifted data.
		dest.writeString(yearsValue);
	}

	/**
	 * Rebuilds an instance by reading the values in the exact sequence writeToParcel wrote them. A
	 * mismatch does not raise an error here: later fields simply receive bytes meant for others.
	 * The constructor is protected so that CREATOR and subclasses can call it, while outside code
	 * goes through CREATOR.
	 */
	protected GmmProduct(Parcel in) {
		accessValue = in.readString();
		accountFeesInfo = in.readString();
		accountFeesLabel = in.readString();
		accountFeesValue = in.readString();
		additionalContributionInfo = in.readString();
		additionalContributionLabel = in.readString();
		additionalContributionValue = in.readString();
		adviceFeeInfo = in.readString();
		adviceFeeLabel = in.readString();
		adviceFeeValue = in.readString();
		earlyRedemptionFeeInfo = in.readString();
		earlyRedemptionFeeLabel = in.readString();
		earlyRedemptionFeeValue = in.readString();
		estimateReturnLabel = in.readString();
		estimateReturnValue = in.readDouble();
		feesLabel = in.readString();
		forecastReturnInfo = in.readString();
		forecastReturnLabel = in.readString();
		forecastReturnValue = in.readDouble();

		// Reads the presence flag first. Byte 0 means no int was written, so none is read, and the
		// next readString lines up with initialDepositLabel.
		if (in.readByte() == 0) {
			productId = null;
		}
		else {
			// The int read here is autoboxed into the Integer field.
			productId = in.readInt();
		}

		initialDepositLabel = in.readString();
		initialDepositValue = in.readDouble();
		interestPaidOutDefault = in.readString();
		interestPaidOutInfo = in.readString();
		interestPaidOutLabel = in.readString();
		interestPaidOutOptionValue = in.readString();
		interestPaidOutOptionValueAlternative = in.readString();
		interestRateLabel = in.readString();
		interestRateValue = in.readDouble();
		investmentSummaryLabel = in.readString();
		// Using != 0 instead of == 1 maps any non-zero byte to true, matching the 1 or 0 written
		// earlier.
		isInterestPaidOutMonthly = in.readByte() != 0;
		keyFeaturesLabel = in.readString();
		minimumRecommendedTermLabel = in.readString();
		minimumRecommendedTermValue = in.readString();
		monthlyForecastReturnValue = in.readDouble();
		monthlyPaymentLabel = in.readString();
		monthlyPaymentValue = in.readDouble();
		monthsLabel = in.readString();
		monthsValue = in.readString();
		negativeReturnLabel = in.readString();
		negativeReturnValue = in.readDouble();
		positiveReturnLabel = in.readString();
		positiveReturnValue = in.readDouble();
		productDescriptionLabel = in.readString();
		productDescriptionValue = in.readString();
		productGroup = in.readString();
		productName = in.readString();
		rateDetailsInfo = in.readString();
		rateDetailsLabel = in.readString();
		rateDetailsValue = in.readString();

		// The same flag check as productId applies: only a non-zero flag is followed by an int to
		// read.
		if (in.readByte() == 0) {
			riskTypeID = null;
		}
		else {
			riskTypeID = in.readInt();
		}

		riskTypeLabel = in.readString();
		riskTypeValue = in.readString();
		tellMeMoreLink = in.readString();
		tellMeMoreName = in.readString();
		termList = in.readString();
		totalContributionLabel = in.readString();
		totalContributionValue = in.readDouble();
		weightedEstimateReturnValue = in.readDouble();
		yearsLabel = in.readString();
		// This read matches the final writeString in writeToParcel and completes the object.
		yearsValue = in.readString();
	}

	/**
	 * Android locates this public static field named CREATOR when it rebuilds a GmmProduct from a
	 * Parcel. Its name and modifiers must stay as they are for unparcelling to work.
	 */
	public static final Creator<GmmProduct> CREATOR = new Creator<GmmProduct>() {
		// Delegates to the Parcel constructor, which consumes exactly the bytes one writeToParcel
		// call produced.
		public GmmProduct createFromParcel(Parcel source) {
			return new GmmProduct(source);
		}

		// Returns an array of the requested size whose slots are all null. Parcel uses it when
		// reading typed arrays of GmmProduct, then fills each slot through createFromParcel.
		public GmmProduct[] newArray(int size) {
			return new GmmProduct[size];
		}
	};
}

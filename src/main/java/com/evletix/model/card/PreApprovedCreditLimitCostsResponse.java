/*
 * Response that lists the cost figures of a pre-approved credit limit: two BigDecimal values
 * (credit cost multiple and effective interest rate) and six AmountCurrency amounts, on top of the
 * fields of BaseCreditLimitIncreaseResponse. It is filled from JSON and passed between Android
 * components as a Parcel. The two BigDecimal fields are written as a presence byte followed by
 * their decimal text, and the amounts are written as Parcelables. equals compares the BigDecimals
 * by numeric value and not by scale, and hashCode is built to agree with that. The Parcel
 * constructor must read every field in exactly the order writeToParcel writes it.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;

public class PreApprovedCreditLimitCostsResponse extends BaseCreditLimitIncreaseResponse implements Parcelable {

    @SerializedName("creditCostMultiple")
    protected BigDecimal creditCostMultiple;

    @SerializedName("creditLimit")
    protected AmountCurrency creditLimit;

    @SerializedName("effectiveInterestRate")
    protected BigDecimal effectiveInterestRate;

    @SerializedName("monthlyServiceFee")
    protected AmountCurrency monthlyServiceFee;

    @SerializedName("totalCostOfAgreement")
    protected AmountCurrency totalCostOfAgreement;

    @SerializedName("totalCreditLifePremium")
    protected AmountCurrency totalCreditLifePremium;

    @SerializedName("totalInterest")
    protected AmountCurrency totalInterest;

    @SerializedName("totalServiceFee")
    protected AmountCurrency totalServiceFee;

    public PreApprovedCreditLimitCostsResponse() {}

    /* Parcelable */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // A presence byte is written first: 0 means null and nothing follows, and 1 means a string
        // follows. This lets a null value round-trip without a null string.
        if (creditCostMultiple == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            // BigDecimal.toString output is accepted by new BigDecimal(String) and gives back the
            // same value and scale, so 1.50 is read back as 1.50.
            parcel.writeString(creditCostMultiple.toString());
        }
        // The amounts and the BigDecimals are interleaved in field order; the constructor below
        // follows the same sequence.
        parcel.writeParcelable(creditLimit, flags);
        if (effectiveInterestRate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeString(effectiveInterestRate.toString());
        }
        parcel.writeParcelable(monthlyServiceFee, flags);
        parcel.writeParcelable(totalCostOfAgreement, flags);
        parcel.writeParcelable(totalCreditLifePremium, flags);
        parcel.writeParcelable(totalInterest, flags);
        parcel.writeParcelable(totalServiceFee, flags);
    }

    protected PreApprovedCreditLimitCostsResponse(Parcel in) {
        super(in);
        // Reads the presence byte and then only reads a string when the byte is not 0. This
        // mirrors the write side exactly, so the fields after it line up.
        creditCostMultiple = in.readByte() == (byte) 0 ? null : new BigDecimal(in.readString());
        creditLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
        effectiveInterestRate = in.readByte() == (byte) 0 ? null : new BigDecimal(in.readString());
        monthlyServiceFee = in.readParcelable(AmountCurrency.class.getClassLoader());
        totalCostOfAgreement = in.readParcelable(AmountCurrency.class.getClassLoader());
        totalCreditLifePremium = in.readParcelable(AmountCurrency.class.getClassLoader());
        totalInterest = in.readParcelable(AmountCurrency.class.getClassLoader());
        totalServiceFee = in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    public static final Parcelable.Creator<PreApprovedCreditLimitCostsResponse> CREATOR = new Parcelable.Creator<PreApprovedCreditLimitCostsResponse>() {
        @Override
        public PreApprovedCreditLimitCostsResponse createFromParcel(Parcel source) {
            return new PreApprovedCreditLimitCostsResponse(source);
        }

        @Override
        public PreApprovedCreditLimitCostsResponse[] newArray(int size) {
            return new PreApprovedCreditLimitCostsResponse[size];
        }
    };

    /* Object lifecycle utilities */

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PreApprovedCreditLimitCostsResponse other = (PreApprovedCreditLimitCostsResponse) obj;
        if (creditCostMultiple == null) {
            if (other.creditCostMultiple != null)
                return false;
        } else if (other.creditCostMultiple == null || creditCostMultiple.compareTo(other.creditCostMultiple) != 0)
            return false;
        if (creditLimit == null) {
            if (other.creditLimit != null)
                return false;
        } else if (!creditLimit.equals(other.creditLimit))
            return false;
        if (effectiveInterestRate == null) {
            if (other.effectiveInterestRate != null)
                return false;
        } else if (other.effectiveInterestRate == null || effectiveInterestRate.compareTo(other.effectiveInterestRate) != 0)
            return false;
        if (monthlyServiceFee == null) {
            if (other.monthlyServiceFee != null)
                return false;
        } else if (!monthlyServiceFee.equals(other.monthlyServiceFee))
            return false;
        if (totalCostOfAgreement == null) {
            if (other.totalCostOfAgreement != null)
                return false;
        } else if (!totalCostOfAgreement.equals(other.totalCostOfAgreement))
            return false;
        if (totalCreditLifePremium == null) {
            if (other.totalCreditLifePremium != null)
                return false;
        } else if (!totalCreditLifePremium.equals(other.totalCreditLifePremium))
            return false;
        if (totalInterest == null) {
            if (other.totalInterest != null)
                return false;
        } else if (!totalInterest.equals(other.totalInterest))
            return false;
        if (totalServiceFee == null) {
            if (other.totalServiceFee != null)
                return false;
        } else if (!totalServiceFee.equals(other.totalServiceFee))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // stripTrailingZeros makes 1.50 and 1.5 both 1.5, so values that equals treats as the same
        // also hash the same. Any zero, whatever its scale (0, 0.00), is given 0 directly through
        // the signum check. This matches equals, where all zeros compare as equal.
        result = prime * result + ((creditCostMultiple == null || creditCostMultiple.signum() == 0) ? 0 : creditCostMultiple.stripTrailingZeros().hashCode());
        result = prime * result + ((creditLimit == null) ? 0 : creditLimit.hashCode());
        // Same scale-independent hashing as creditCostMultiple, so an effective rate of 0.100 and
        // one of 0.1 give the same contribution.
        result = prime * result + ((effectiveInterestRate == null || effectiveInterestRate.signum() == 0) ? 0 : effectiveInterestRate.stripTrailingZeros().hashCode());
        result = prime * result + ((monthlyServiceFee == null) ? 0 : monthlyServiceFee.hashCode());
        result = prime * result + ((totalCostOfAgreement == null) ? 0 : totalCostOfAgreement.hashCode());
        result = prime * result + ((totalCreditLifePremium == null) ? 0 : totalCreditLifePremium.hashCode());
        result = prime * result + ((totalInterest == null) ? 0 : totalInterest.hashCode());
        result = prime * result + ((totalServiceFee == null) ? 0 : totalServiceFee.hashCode());
        // Eight fields are folded in with the multiplier 31; with all of them null the sum is 31
        // to the eighth power, and then super.hashCode() is added.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PreApprovedCreditLimitCostsResponse [creditCostMultiple= " + creditCostMultiple + ", creditLimit= " + creditLimit + ", effectiveInterestRate= " + effectiveInterestRate + ", monthlyServiceFee= " + monthlyServiceFee + ", totalCostOfAgreement= " + totalCostOfAgreement + ", totalCreditLifePremium= " + totalCreditLifePremium + ", totalInterest= " + totalInterest + ", totalServiceFee= " + totalServiceFee + "]";
    }
}

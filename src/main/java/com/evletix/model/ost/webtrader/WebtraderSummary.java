/*
 * Holds one account summary snapshot: mostly BigDecimal amounts, plus an id, two codes and a
 * change time. Gson fills it from the JSON keys named in the annotations, and Android passes it
 * between components as a Parcelable. Equality compares amounts by numeric value through
 * compareTo, so 1.50 and 1.5 match, and hashCode keeps that contract through amountHash, which
 * ignores scale. writeToParcel and the Parcel constructor share one fixed field order. Each
 * nullable field that is not a string is preceded by a presence byte, 0 for null and 1 for a
 * value.
 */
package com.evletix.model.ost.webtrader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class WebtraderSummary implements Parcelable {

    /**
     * A primitive, so an object built by the no-argument constructor starts at 0 rather than null,
     * and the field is parceled without a presence byte.
     */
    @SerializedName("accountId")
    protected long accountId = 0;

    /**
     * Boxed so an absent value stays null; writeToParcel checks for null before unboxing it into
     * writeInt, which would otherwise throw NullPointerException.
     */
    @SerializedName("accountInterestDirection")
    protected Integer accountInterestDirection = null;

    @SerializedName("accountInterestRate")
    protected BigDecimal accountInterestRate = null;

    @SerializedName("accountValue")
    protected BigDecimal accountValue = null;

    @SerializedName("amountsNotBooked")
    protected BigDecimal amountsNotBooked = null;

    @SerializedName("availableAmountToTransfer")
    protected BigDecimal availableAmountToTransfer = null;

    @SerializedName("availableCashBeforeAutoCloseout")
    protected BigDecimal availableCashBeforeAutoCloseout = null;

    @SerializedName("availableForMarginTrading")
    protected BigDecimal availableForMarginTrading = null;

    @SerializedName("availableToWithdraw")
    protected BigDecimal availableToWithdraw = null;

    @SerializedName("availableToWithdrawMinusCost")
    protected BigDecimal availableToWithdrawMinusCost = null;

    @SerializedName("availableTradingFunds")
    protected BigDecimal availableTradingFunds = null;

    @SerializedName("cashBalance")
    protected BigDecimal cashBalance = null;

    @SerializedName("collateralDeduction")
    protected BigDecimal collateralDeduction = null;

    @SerializedName("collateralMarketValue")
    protected BigDecimal collateralMarketValue = null;

    @SerializedName("costToClosePositions")
    protected BigDecimal costToClosePositions = null;

    /**
     * The two code fields are plain strings: they are compared with equals rather than compareTo
     * and parceled without presence bytes.
     */
    @SerializedName("currencyCode")
    protected String currencyCode = null;

    @SerializedName("exchangeAccountCode")
    protected String exchangeAccountCode = null;

    @SerializedName("exposureCoverage")
    protected BigDecimal exposureCoverage = null;

    /**
     * Compared and hashed by its millisecond instant, and parceled as that long behind a presence
     * byte.
     */
    @SerializedName("lastChangedDateTime")
    protected Date lastChangedDateTime = null;

    @SerializedName("marginProductPL")
    protected BigDecimal marginProductPL = null;

    @SerializedName("marginUtilisation")
    protected BigDecimal marginUtilisation = null;

    @SerializedName("netExposure")
    protected BigDecimal netExposure = null;

    @SerializedName("portfolioValue")
    protected BigDecimal portfolioValue = null;

    @SerializedName("projectedCashBalance")
    protected BigDecimal projectedCashBalance = null;

    @SerializedName("securities")
    protected BigDecimal securities = null;

    @SerializedName("totalCashValue")
    protected BigDecimal totalCashValue = null;

    @SerializedName("totalInitialMargin")
    protected BigDecimal totalInitialMargin = null;

    @SerializedName("totalIntradayProfitAndLoss")
    protected BigDecimal totalIntradayProfitAndLoss = null;

    @SerializedName("unrealised")
    protected BigDecimal unrealised = null;

    /**
     * Leaves accountId at 0 and every other field null until they are assigned.
     */
    public WebtraderSummary() {}

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        WebtraderSummary other = (WebtraderSummary) o;
        // accountId is a primitive long, so == is enough and no null handling applies.
        if (accountId != other.accountId)
            return false;
        if (accountInterestDirection == null) {
            if (other.accountInterestDirection != null)
                return false;
        }
        else if (!accountInterestDirection.equals(other.accountInterestDirection))
            return false;
        // The null check on the other side is needed because BigDecimal.compareTo throws
        // NullPointerException on a null argument. compareTo ignores scale, so 2.0 and 2.00 count
        // as equal here even though BigDecimal.equals would reject them.
        if (accountInterestRate == null) {
            if (other.accountInterestRate != null)
                return false;
        }
        else if (other.accountInterestRate == null)
            return false;
        else if (accountInterestRate.compareTo(other.accountInterestRate) != 0)
            return false;
        // Every later BigDecimal field repeats this three-way test: both null match, exactly one
        // null fails, and otherwise the values must compare as 0.
        if (accountValue == null) {
            if (other.accountValue != null)
                return false;
        }
        else if (other.accountValue == null)
            return false;
        else if (accountValue.compareTo(other.accountValue) != 0)
            return false;
        if (amountsNotBooked == null) {
            if (other.amountsNotBooked != null)
                return false;
        }
        else if (other.amountsNotBooked == null)
            return false;
        else if (amountsNotBooked.compareTo(other.amountsNotBooked) != 0)
            return false;
        if (availableAmountToTransfer == null) {
            if (other.availableAmountToTransfer != null)
                return false;
        }
        else if (other.availableAmountToTransfer == null)
            return false;
        else if (availableAmountToTransfer.compareTo(other.availableAmountToTransfer) != 0)
            return false;
        if (availableCashBeforeAutoCloseout == null) {
            if (other.availableCashBeforeAutoCloseout != null)
                return false;
        }
        else if (other.availableCashBeforeAutoCloseout == null)
            return false;
        else if (availableCashBeforeAutoCloseout.compareTo(other.availableCashBeforeAutoCloseout) != 0)
            return false;
        if (availableForMarginTrading == null) {
            if (other.availableForMarginTrading != null)
                return false;
        }
        else if (other.availableForMarginTrading == null)
            return false;
        else if (availableForMarginTrading.compareTo(other.availableForMarginTrading) != 0)
            return false;
        if (availableToWithdraw == null) {
            if (other.availableToWithdraw != null)
                return false;
        }
        else if (other.availableToWithdraw == null)
            return false;
        else if (availableToWithdraw.compareTo(other.availableToWithdraw) != 0)
            return false;
        if (availableToWithdrawMinusCost == null) {
            if (other.availableToWithdrawMinusCost != null)
                return false;
        }
        else if (other.availableToWithdrawMinusCost == null)
            return false;
        else if (availableToWithdrawMinusCost.compareTo(other.availableToWithdrawMinusCost) != 0)
            return false;
        if (availableTradingFunds == null) {
            if (other.availableTradingFunds != null)
                return false;
        }
        else if (other.availableTradingFunds == null)
            return false;
        else if (availableTradingFunds.compareTo(other.availableTradingFunds) != 0)
            return false;
        if (cashBalance == null) {
            if (other.cashBalance != null)
                return false;
        }
        else if (other.cashBalance == null)
            return false;
        else if (cashBalance.compareTo(other.cashBalance) != 0)
            return false;
        if (collateralDeduction == null) {
            if (other.collateralDeduction != null)
                return false;
        }
        else if (other.collateralDeduction == null)
            return false;
        else if (collateralDeduction.compareTo(other.collateralDeduction) != 0)
            return false;
        if (collateralMarketValue == null) {
            if (other.collateralMarketValue != null)
                return false;
        }
        else if (other.collateralMarketValue == null)
            return false;
        else if (collateralMarketValue.compareTo(other.collateralMarketValue) != 0)
            return false;
        if (costToClosePositions == null) {
            if (other.costToClosePositions != null)
                return false;
        }
        else if (other.costToClosePositions == null)
            return false;
        else if (costToClosePositions.compareTo(other.costToClosePositions) != 0)
            return false;
        // String.equals already returns false for a null argument, so only the receiver's null
        // case needs its own branch.
        if (currencyCode == null) {
            if (other.currencyCode != null)
                return false;
        }
        else if (!currencyCode.equals(other.currencyCode))
            return false;
        if (exchangeAccountCode == null) {
            if (other.exchangeAccountCode != null)
                return false;
        }
        else if (!exchangeAccountCode.equals(other.exchangeAccountCode))
            return false;
        if (exposureCoverage == null) {
            if (other.exposureCoverage != null)
                return false;
        }
        else if (other.exposureCoverage == null)
            return false;
        else if (exposureCoverage.compareTo(other.exposureCoverage) != 0)
            return false;
        // Date equality compares the millisecond instant, which is also the value the Parcel
        // carries for this field.
        if (lastChangedDateTime == null) {
            if (other.lastChangedDateTime != null)
                return false;
        }
        else if (!lastChangedDateTime.equals(other.lastChangedDateTime))
            return false;
        if (marginProductPL == null) {
            if (other.marginProductPL != null)
                return false;
        }
        else if (other.marginProductPL == null)
            return false;
        else if (marginProductPL.compareTo(other.marginProductPL) != 0)
            return false;
        if (marginUtilisation == null) {
            if (other.marginUtilisation != null)
                return false;
        }
        else if (other.marginUtilisation == null)
            return false;
        else if (marginUtilisation.compareTo(other.marginUtilisation) != 0)
            return false;
        if (netExposure == null) {
            if (other.netExposure != null)
                return false;
        }
        else if (other.netExposure == null)
            return false;
        else if (netExposure.compareTo(other.netExposure) != 0)
            return false;
        if (portfolioValue == null) {
            if (other.portfolioValue != null)
                return false;
        }
        else if (other.portfolioValue == null)
            return false;
        else if (portfolioValue.compareTo(other.portfolioValue) != 0)
            return false;
        if (projectedCashBalance == null) {
            if (other.projectedCashBalance != null)
                return false;
        }
        else if (other.projectedCashBalance == null)
            return false;
        else if (projectedCashBalance.compareTo(other.projectedCashBalance) != 0)
            return false;
        if (securities == null) {
            if (other.securities != null)
                return false;
        }
        else if (other.securities == null)
            return false;
        else if (securities.compareTo(other.securities) != 0)
            return false;
        if (totalCashValue == null) {
            if (other.totalCashValue != null)
                return false;
        }
        else if (other.totalCashValue == null)
            return false;
        else if (totalCashValue.compareTo(other.totalCashValue) != 0)
            return false;
        if (totalInitialMargin == null) {
            if (other.totalInitialMargin != null)
                return false;
        }
        else if (other.totalInitialMargin == null)
            return false;
        else if (totalInitialMargin.compareTo(other.totalInitialMargin) != 0)
            return false;
        if (totalIntradayProfitAndLoss == null) {
            if (other.totalIntradayProfitAndLoss != null)
                return false;
        }
        else if (other.totalIntradayProfitAndLoss == null)
            return false;
        else if (totalIntradayProfitAndLoss.compareTo(other.totalIntradayProfitAndLoss) != 0)
            return false;
        if (unrealised == null) {
            if (other.unrealised != null)
                return false;
        }
        else if (other.unrealised == null)
            return false;
        else if (unrealised.compareTo(other.unrealised) != 0)
            return false;
        // Reached only when every field has matched.
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // field order as equals. int overflow simply wraps, which only mixes the bits further.
        int result = 1;
        // Folds the 64-bit id into 32 bits by XORing its high half onto its low half. For example,
        // an id of 4294967296 (2 to the 32) gives 1 after the cast.
        result = prime * result + (int) (accountId ^ (accountId >>> 32));
        result = prime * result + ((accountInterestDirection == null) ? 0 : accountInterestDirection.hashCode());
        // Amounts go through amountHash rather than hashCode because BigDecimal.hashCode depends
        // on scale. Without it, 1.5 and 1.50 would hash differently although equals treats them as
        // equal.
        result = prime * result + amountHash(accountInterestRate);
        result = prime * result + amountHash(accountValue);
        result = prime * result + amountHash(amountsNotBooked);
        result = prime * result + amountHash(availableAmountToTransfer);
        result = prime * result
                + amountHash(availableCashBeforeAutoCloseout);
        result = prime * result + amountHash(availableForMarginTrading);
        result = prime * result + amountHash(availableToWithdraw);
        result = prime * result + amountHash(availableToWithdrawMinusCost);
        result = prime * result + amountHash(availableTradingFunds);
        result = prime * result + amountHash(cashBalance);
        result = prime * result + amountHash(collateralDeduction);
        result = prime * result + amountHash(collateralMarketValue);
        result = prime * result + amountHash(costToClosePositions);
        result = prime * result + ((currencyCode == null) ? 0 : currencyCode.hashCode());
        result = prime * result + ((exchangeAccountCode == null) ? 0 : exchangeAccountCode.hashCode());
        result = prime * result + amountHash(exposureCoverage);
        result = prime * result + ((lastChangedDateTime == null) ? 0 : lastChangedDateTime.hashCode());
        result = prime * result + amountHash(marginProductPL);
        result = prime * result + amountHash(marginUtilisation);
        result = prime * result + amountHash(netExposure);
        result = prime * result + amountHash(portfolioValue);
        result = prime * result + amountHash(projectedCashBalance);
        result = prime * result + amountHash(securities);
        result = prime * result + amountHash(totalCashValue);
        result = prime * result + amountHash(totalInitialMargin);
        result = prime * result + amountHash(totalIntradayProfitAndLoss);
        result = prime * result + amountHash(unrealised);
        return result;
    }

    /**
     * Hashes an amount independently of its scale, matching the compareTo test in equals. Zero is
     * handled first because stripTrailingZeros may keep the scale of a zero value.
     */
    private static int amountHash(BigDecimal value) {
        // For example, 2.500 strips to 2.5 and hashes like 2.5, while 0.00 and 0 both return 0
        // from the signum test. Null also gives 0, the same as a zero amount; that is allowed,
        // since equal hashes need not mean equal objects.
        return (value == null || value.signum() == 0) ? 0 : value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // Amounts print with their own scale, so two summaries that are equal can still print
        // differently, such as 1.5 and 1.50.
        return "WebtraderSummary [accountId= " + accountId + ", accountInterestDirection= " + accountInterestDirection
                + ", accountInterestRate= " + accountInterestRate + ", accountValue= " + accountValue
                + ", amountsNotBooked= " + amountsNotBooked + ", availableAmountToTransfer= "
                + availableAmountToTransfer + ", availableCashBeforeAutoCloseout= " + availableCashBeforeAutoCloseout
                + ", availableForMarginTrading= " + availableForMarginTrading + ", availableToWithdraw= "
                + availableToWithdraw + ", availableToWithdrawMinusCost= " + availableToWithdrawMinusCost
                + ", availableTradingFunds= " + availableTradingFunds + ", cashBalance= " + cashBalance
                + ", collateralDeduction= " + collateralDeduction + ", collateralMarketValue= " + collateralMarketValue
                + ", costToClosePositions= " + costToClosePositions + ", currencyCode= " + currencyCode
                + ", exchangeAccountCode= " + exchangeAccountCode + ", exposureCoverage= " + exposureCoverage
                + ", lastChangedDateTime= " + lastChangedDateTime + ", marginProductPL= " + marginProductPL
                + ", marginUtilisation= " + marginUtilisation + ", netExposure= " + netExposure + ", portfolioValue= "
                + portfolioValue + ", projectedCashBalance= " + projectedCashBalance + ", securities= " + securities
                + ", totalCashValue= " + totalCashValue + ", totalInitialMargin= " + totalInitialMargin
                + ", totalIntradayProfitAndLoss= " + totalIntradayProfitAndLoss + ", unrealised= " + unrealised + "]";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This is the first value in the Parcel, and the constructor reads the same sequence of
        // writes in the same order. Reordering only one side shifts every later read.
        out.writeLong(accountId);
        if (accountInterestDirection == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            // Unboxes the Integer, which is reached only after the null check above.
            out.writeInt(accountInterestDirection);
        }
        if (accountInterestRate == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            // Amounts travel as their toString text, and new BigDecimal(String) parses that back
            // to the same unscaled value and scale. So 1.50 stays 1.50 after the round trip, even
            // when toString uses exponent notation such as 1E+3.
            out.writeString(this.accountInterestRate.toString());
        }
        if (accountValue == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.accountValue.toString());
        }
        if (amountsNotBooked == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.amountsNotBooked.toString());
        }
        if (availableAmountToTransfer == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.availableAmountToTransfer.toString());
        }
        if (availableCashBeforeAutoCloseout == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.availableCashBeforeAutoCloseout.toString());
        }
        if (availableForMarginTrading == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.availableForMarginTrading.toString());
        }
        if (availableToWithdraw == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.availableToWithdraw.toString());
        }
        if (availableToWithdrawMinusCost == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.availableToWithdrawMinusCost.toString());
        }
        if (availableTradingFunds == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.availableTradingFunds.toString());
        }
        if (cashBalance == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.cashBalance.toString());
        }
        if (collateralDeduction == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.collateralDeduction.toString());
        }
        if (collateralMarketValue == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.collateralMarketValue.toString());
        }
        if (costToClosePositions == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.costToClosePositions.toString());
        }
        // The two codes use Parcel string writes, which carry null themselves, so they sit between
        // the amounts without presence bytes.
        out.writeString(currencyCode);
        out.writeString(exchangeAccountCode);
        if (exposureCoverage == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.exposureCoverage.toString());
        }
        if (lastChangedDateTime == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            // Only the millisecond instant is stored, which is the same value equals and hashCode
            // use for this field.
            out.writeLong(lastChangedDateTime.getTime());
        }
        if (marginProductPL == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.marginProductPL.toString());
        }
        if (marginUtilisation == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.marginUtilisation.toString());
        }
        if (netExposure == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.netExposure.toString());
        }
        if (portfolioValue == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.portfolioValue.toString());
        }
        if (projectedCashBalance == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.projectedCashBalance.toString());
        }
        if (securities == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.securities.toString());
        }
        if (totalCashValue == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.totalCashValue.toString());
        }
        if (totalInitialMargin == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.totalInitialMargin.toString());
        }
        if (totalIntradayProfitAndLoss == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.totalIntradayProfitAndLoss.toString());
        }
        // This is the last field written, so the constructor's final read must be this same
        // amount.
        if (unrealised == null) {
            out.writeByte((byte) 0);
        }
        else {
            out.writeByte((byte) 1);
            out.writeString(this.unrealised.toString());
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<WebtraderSummary> CREATOR = new Parcelable.Creator<WebtraderSummary>() {
        @Override
        public WebtraderSummary createFromParcel(Parcel in) {
            return new WebtraderSummary(in);
        }

        @Override
        public WebtraderSummary[] newArray(int size) {
            // Returns an array of nulls sized for the caller to fill.
            return new WebtraderSummary[size];
        }
    };

    /**
     * Must read fields in exactly the order writeToParcel wrote them. Each ternary reads a
     * presence byte, and any non-zero byte is taken as a present value, which is read next.
     */
    protected WebtraderSummary(Parcel in) {
        // Read without a presence byte because it was written as a bare long.
        accountId = in.readLong();
        accountInterestDirection = in.readByte() == 0 ? null : in.readInt();
        accountInterestRate = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        accountValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        amountsNotBooked = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        availableAmountToTransfer = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        availableCashBeforeAutoCloseout = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        availableForMarginTrading = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        availableToWithdraw = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        availableToWithdrawMinusCost = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        availableTradingFunds = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        cashBalance = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        collateralDeduction = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        collateralMarketValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        costToClosePositions = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        // These two reads take no presence byte, matching the bare writeString calls for the
        // codes.
        currencyCode = in.readString();
        exchangeAccountCode = in.readString();
        exposureCoverage = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        // Rebuilds the date from the stored milliseconds, giving a Date equal to the one written.
        lastChangedDateTime = in.readByte() == 0 ? null : new Date(in.readLong());
        marginProductPL = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        marginUtilisation = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        netExposure = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        portfolioValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        projectedCashBalance = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        securities = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        totalCashValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        totalInitialMargin = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        totalIntradayProfitAndLoss = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        // This final read leaves the Parcel position just past all the data this object wrote.
        unrealised = in.readByte() == 0 ? null : new BigDecimal(in.readString());
    }
}

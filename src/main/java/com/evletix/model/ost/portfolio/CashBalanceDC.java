/*
 * Holds one account's cash, margin and valuation figures as received in JSON; Gson maps each key
 * onto a field through its SerializedName, and Android can pass the object between components as a
 * Parcelable. Value equality compares the BigDecimal amounts numerically with compareTo, so 10.5
 * and 10.50 count as equal, and hashCode strips trailing zeros through decimalHash so that equal
 * objects always hash alike. writeToParcel and the Parcel constructor share one fixed field order
 * and put a presence byte before each nullable non-String field. A field added, removed or moved
 * must change in both the same way, or every later read lands on the wrong bytes.
 */
package com.evletix.model.ost.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is a boxed or reference type, so any of them can be null when the JSON leaves its
 * key out, and equals, hashCode, toString and both parcel methods handle null separately for each
 * field.
 */
public class CashBalanceDC implements Parcelable 
{
    /**
     * Integer rather than int keeps an absent key as null instead of 0; in the parcel it travels
     * as a presence byte followed by writeInt.
     */
    @SerializedName("accountId")
    protected Integer accountId;
    
    @SerializedName("accountInterestDirection")
    protected Integer accountInterestDirection;
    
    /**
     * First of the BigDecimal amounts; each of them is compared by numeric value in equals, hashed
     * through decimalHash and carried through the parcel as its toString text.
     */
    @SerializedName("accountInterestRate")
    protected BigDecimal accountInterestRate;
    
    @SerializedName("amountsNotBooked")
    protected BigDecimal amountsNotBooked;
    
    @SerializedName("availableAmountToTransfer")
    protected BigDecimal availableAmountToTransfer;
    
    @SerializedName("availableCashBeforeAutoCloseout")
	protected BigDecimal availableCashBeforeAutoCloseout;
	
	@SerializedName("availableToWithdraw")
    protected BigDecimal availableToWithdraw;
    
    @SerializedName("availableToWithdrawMinusCost")
    protected BigDecimal availableToWithdrawMinusCost;
    
    @SerializedName("availableTradingFunds")
    protected BigDecimal availableTradingFunds;
    
    @SerializedName("cashBalance")
    protected BigDecimal cashBalance;
    
    @SerializedName("collateralDeduction")
    protected BigDecimal collateralDeduction;
    
    @SerializedName("collateralMarketValue")
    protected BigDecimal collateralMarketValue;
    
    @SerializedName("costToClosePositions")
    protected BigDecimal costToClosePositions;
    
    /**
     * currencyCode and exchangeAccountCode are the only fields written to the parcel without a
     * presence byte, since Parcel.writeString and readString carry null themselves.
     */
    @SerializedName("currencyCode")
    protected String currencyCode;
    
    @SerializedName("exchangeAccountCode")
    protected String exchangeAccountCode;
    
    @SerializedName("exposureCoverage")
    protected BigDecimal exposureCoverage;
    
    /**
     * Compared with Date.equals, which matches on the millisecond timestamp, and parcelled as that
     * timestamp taken from getTime.
     */
    @SerializedName("lastChangedDateTime")
    protected Date lastChangedDateTime;
    
    @SerializedName("marginProductPL")
    protected BigDecimal marginProductPL;
    
    @SerializedName("marginUtilisation")
    protected BigDecimal marginUtilisation;
    
    @SerializedName("netExposure")
    protected BigDecimal netExposure;
    
    @SerializedName("portfolioValue")
    protected BigDecimal portfolioValue;
    
    @SerializedName("projectedCashBalance")
    protected BigDecimal projectedCashBalance;
    
    @SerializedName("securities")
    protected BigDecimal securities;
    
    @SerializedName("totalCashValue")
    protected BigDecimal totalCashValue;
    
    @SerializedName("totalInitialMargin")
    protected BigDecimal totalInitialMargin;
    
    @SerializedName("totalIntradayProfitAndLoss")
    protected BigDecimal totalIntradayProfitAndLoss;
    
    @SerializedName("unrealised")
    protected BigDecimal unrealised;
    


   /**
    * Returns true only when both objects have exactly this class and each of the 27 fields
    * matches, where null matches only null; the first field that differs returns false at once.
    */
   @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing getClass rather than using instanceof means an instance of any subclass never
        // equals a plain CashBalanceDC, which keeps equals symmetric across the hierarchy.
        if (getClass() != obj.getClass())
            return false;
        CashBalanceDC
                CashBalanceDC_other = (CashBalanceDC)obj;
        // Integer, String and Date fields are compared with their own equals, so two boxed
        // Integers holding 7 match even if they are different objects.
        if (accountId == null)
        {
            if (CashBalanceDC_other.accountId != null)
                return false;
        }
            else if ( !accountId.equals(CashBalanceDC_other.accountId) )
            return false;
if (accountInterestDirection == null)
        {
            if (CashBalanceDC_other.accountInterestDirection != null)
                return false;
        }
            else if ( !accountInterestDirection.equals(CashBalanceDC_other.accountInterestDirection) )
            return false;
// BigDecimal fields use compareTo, so scale is ignored: 2.5 and 2.50 are equal here, although
// BigDecimal.equals would reject them. The null test on the other object's field is needed because
// compareTo throws NullPointerException on a null argument instead of returning false.
if (accountInterestRate == null)
        {
            if (CashBalanceDC_other.accountInterestRate != null)
                return false;
        }
            else if ( CashBalanceDC_other.accountInterestRate == null || accountInterestRate.compareTo(CashBalanceDC_other.accountInterestRate) != 0 )
            return false;
if (amountsNotBooked == null)
        {
            if (CashBalanceDC_other.amountsNotBooked != null)
                return false;
        }
            else if ( CashBalanceDC_other.amountsNotBooked == null || amountsNotBooked.compareTo(CashBalanceDC_other.amountsNotBooked) != 0 )
            return false;
if (availableAmountToTransfer == null)
        {
            if (CashBalanceDC_other.availableAmountToTransfer != null)
                return false;
        }
            else if ( CashBalanceDC_other.availableAmountToTransfer == null || availableAmountToTransfer.compareTo(CashBalanceDC_other.availableAmountToTransfer) != 0 )
            return false;
if (availableCashBeforeAutoCloseout == null)
        {
            if (CashBalanceDC_other.availableCashBeforeAutoCloseout != null)
                return false;
        }
            else if ( CashBalanceDC_other.availableCashBeforeAutoCloseout == null || availableCashBeforeAutoCloseout.compareTo(CashBalanceDC_other.availableCashBeforeAutoCloseout) != 0 )
            return false;
if (availableToWithdraw == null)
        {
            if (CashBalanceDC_other.availableToWithdraw != null)
                return false;
        }
            else if ( CashBalanceDC_other.availableToWithdraw == null || availableToWithdraw.compareTo(CashBalanceDC_other.availableToWithdraw) != 0 )
            return false;
if (availableToWithdrawMinusCost == null)
        {
            if (CashBalanceDC_other.availableToWithdrawMinusCost != null)
                return false;
        }
            else if ( CashBalanceDC_other.availableToWithdrawMinusCost == null || availableToWithdrawMinusCost.compareTo(CashBalanceDC_other.availableToWithdrawMinusCost) != 0 )
            return false;
if (availableTradingFunds == null)
        {
            if (CashBalanceDC_other.availableTradingFunds != null)
                return false;
        }
            else if ( CashBalanceDC_other.availableTradingFunds == null || availableTradingFunds.compareTo(CashBalanceDC_other.availableTradingFunds) != 0 )
            return false;
if (cashBalance == null)
        {
            if (CashBalanceDC_other.cashBalance != null)
                return false;
        }
            else if ( CashBalanceDC_other.cashBalance == null || cashBalance.compareTo(CashBalanceDC_other.cashBalance) != 0 )
            return false;
if (collateralDeduction == null)
        {
            if (CashBalanceDC_other.collateralDeduction != null)
                return false;
        }
            else if ( CashBalanceDC_other.collateralDeduction == null || collateralDeduction.compareTo(CashBalanceDC_other.collateralDeduction) != 0 )
            return false;
if (collateralMarketValue == null)
        {
            if (CashBalanceDC_other.collateralMarketValue != null)
                return false;
        }
            else if ( CashBalanceDC_other.collateralMarketValue == null || collateralMarketValue.compareTo(CashBalanceDC_other.collateralMarketValue) != 0 )
            return false;
if (costToClosePositions == null)
        {
            if (CashBalanceDC_other.costToClosePositions != null)
                return false;
        }
            else if ( CashBalanceDC_other.costToClosePositions == null || costToClosePositions.compareTo(CashBalanceDC_other.costToClosePositions) != 0 )
            return false;
// String.equals is case-sensitive, so currency codes written in different letter case do not
// match.
if (currencyCode == null)
        {
            if (CashBalanceDC_other.currencyCode != null)
                return false;
        }
            else if ( !currencyCode.equals(CashBalanceDC_other.currencyCode) )
            return false;
if (exchangeAccountCode == null)
        {
            if (CashBalanceDC_other.exchangeAccountCode != null)
                return false;
        }
            else if ( !exchangeAccountCode.equals(CashBalanceDC_other.exchangeAccountCode) )
            return false;
if (exposureCoverage == null)
        {
            if (CashBalanceDC_other.exposureCoverage != null)
                return false;
        }
            else if ( CashBalanceDC_other.exposureCoverage == null || exposureCoverage.compareTo(CashBalanceDC_other.exposureCoverage) != 0 )
            return false;
// Two Date objects match when getTime returns the same millisecond count, whatever their time zone
// formatting would show.
if (lastChangedDateTime == null)
        {
            if (CashBalanceDC_other.lastChangedDateTime != null)
                return false;
        }
            else if ( !lastChangedDateTime.equals(CashBalanceDC_other.lastChangedDateTime) )
            return false;
if (marginProductPL == null)
        {
            if (CashBalanceDC_other.marginProductPL != null)
                return false;
        }
            else if ( CashBalanceDC_other.marginProductPL == null || marginProductPL.compareTo(CashBalanceDC_other.marginProductPL) != 0 )
            return false;
if (marginUtilisation == null)
        {
            if (CashBalanceDC_other.marginUtilisation != null)
                return false;
        }
            else if ( CashBalanceDC_other.marginUtilisation == null || marginUtilisation.compareTo(CashBalanceDC_other.marginUtilisation) != 0 )
            return false;
if (netExposure == null)
        {
            if (CashBalanceDC_other.netExposure != null)
                return false;
        }
            else if ( CashBalanceDC_other.netExposure == null || netExposure.compareTo(CashBalanceDC_other.netExposure) != 0 )
            return false;
if (portfolioValue == null)
        {
            if (CashBalanceDC_other.portfolioValue != null)
                return false;
        }
            else if ( CashBalanceDC_other.portfolioValue == null || portfolioValue.compareTo(CashBalanceDC_other.portfolioValue) != 0 )
            return false;
if (projectedCashBalance == null)
        {
            if (CashBalanceDC_other.projectedCashBalance != null)
                return false;
        }
            else if ( CashBalanceDC_other.projectedCashBalance == null || projectedCashBalance.compareTo(CashBalanceDC_other.projectedCashBalance) != 0 )
            return false;
if (securities == null)
        {
            if (CashBalanceDC_other.securities != null)
                return false;
        }
            else if ( CashBalanceDC_other.securities == null || securities.compareTo(CashBalanceDC_other.securities) != 0 )
            return false;
if (totalCashValue == null)
        {
            if (CashBalanceDC_other.totalCashValue != null)
                return false;
        }
            else if ( CashBalanceDC_other.totalCashValue == null || totalCashValue.compareTo(CashBalanceDC_other.totalCashValue) != 0 )
            return false;
if (totalInitialMargin == null)
        {
            if (CashBalanceDC_other.totalInitialMargin != null)
                return false;
        }
            else if ( CashBalanceDC_other.totalInitialMargin == null || totalInitialMargin.compareTo(CashBalanceDC_other.totalInitialMargin) != 0 )
            return false;
if (totalIntradayProfitAndLoss == null)
        {
            if (CashBalanceDC_other.totalIntradayProfitAndLoss != null)
                return false;
        }
            else if ( CashBalanceDC_other.totalIntradayProfitAndLoss == null || totalIntradayProfitAndLoss.compareTo(CashBalanceDC_other.totalIntradayProfitAndLoss) != 0 )
            return false;
if (unrealised == null)
        {
            if (CashBalanceDC_other.unrealised != null)
                return false;
        }
            else if ( CashBalanceDC_other.unrealised == null || unrealised.compareTo(CashBalanceDC_other.unrealised) != 0 )
            return false;
        
        // Reached only after all 27 fields have matched.
        return true;
    }
    
    /**
     * Folds each field into result as 31 * result + fieldHash, in the same order as equals, with
     * null contributing 0. The int arithmetic wraps on overflow, which only changes the hash value
     * and does no harm.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starting at 1 rather than 0 means an object whose first fields are all null still
        // differs from a plain 0 as the result moves through the multiplications.
        int result = 1;
        
        result = prime * result + ((accountId == null) ? 0 : accountId.hashCode());
        result = prime * result + ((accountInterestDirection == null) ? 0 : accountInterestDirection.hashCode());
        // BigDecimal fields go through decimalHash instead of hashCode because BigDecimal.hashCode
        // depends on scale: 2.5 and 2.50 would hash apart while equals calls them equal, and
        // HashMap or HashSet lookups would then miss.
        result = prime * result + ((accountInterestRate == null) ? 0 : decimalHash(accountInterestRate));
        result = prime * result + ((amountsNotBooked == null) ? 0 : decimalHash(amountsNotBooked));
        result = prime * result + ((availableAmountToTransfer == null) ? 0 : decimalHash(availableAmountToTransfer));
        result = prime * result + ((availableCashBeforeAutoCloseout == null) ? 0 : decimalHash(availableCashBeforeAutoCloseout));
        result = prime * result + ((availableToWithdraw == null) ? 0 : decimalHash(availableToWithdraw));
        result = prime * result + ((availableToWithdrawMinusCost == null) ? 0 : decimalHash(availableToWithdrawMinusCost));
        result = prime * result + ((availableTradingFunds == null) ? 0 : decimalHash(availableTradingFunds));
        result = prime * result + ((cashBalance == null) ? 0 : decimalHash(cashBalance));
        result = prime * result + ((collateralDeduction == null) ? 0 : decimalHash(collateralDeduction));
        result = prime * result + ((collateralMarketValue == null) ? 0 : decimalHash(collateralMarketValue));
        result = prime * result + ((costToClosePositions == null) ? 0 : decimalHash(costToClosePositions));
        // Strings, Integers and the Date use their own hashCode, which agrees with the equals
        // calls used for them.
        result = prime * result + ((currencyCode == null) ? 0 : currencyCode.hashCode());
        result = prime * result + ((exchangeAccountCode == null) ? 0 : exchangeAccountCode.hashCode());
        result = prime * result + ((exposureCoverage == null) ? 0 : decimalHash(exposureCoverage));
        result = prime * result + ((lastChangedDateTime == null) ? 0 : lastChangedDateTime.hashCode());
        result = prime * result + ((marginProductPL == null) ? 0 : decimalHash(marginProductPL));
        result = prime * result + ((marginUtilisation == null) ? 0 : decimalHash(marginUtilisation));
        result = prime * result + ((netExposure == null) ? 0 : decimalHash(netExposure));
        result = prime * result + ((portfolioValue == null) ? 0 : decimalHash(portfolioValue));
        result = prime * result + ((projectedCashBalance == null) ? 0 : decimalHash(projectedCashBalance));
        result = prime * result + ((securities == null) ? 0 : decimalHash(securities));
        result = prime * result + ((totalCashValue == null) ? 0 : decimalHash(totalCashValue));
        result = prime * result + ((totalInitialMargin == null) ? 0 : decimalHash(totalInitialMargin));
        result = prime * result + ((totalIntradayProfitAndLoss == null) ? 0 : decimalHash(totalIntradayProfitAndLoss));
        result = prime * result + ((unrealised == null) ? 0 : decimalHash(unrealised));
        
        return result;
    }
    
    /**
     * Hash of a non-null BigDecimal that ignores scale, matching the compareTo test in equals.
     */
    private static int decimalHash(BigDecimal value)
    {
        // Zero is tested with signum first, so 0, 0.0 and 0.00 all hash to 0 whatever their scale.
        // Any other value is reduced by stripTrailingZeros, so 2.50 (unscaled 250, scale 2) and
        // 2.5 (unscaled 25, scale 1) both become 2.5 and share one hash.
        return (value.signum() == 0) ? 0 : value.stripTrailingZeros().hashCode();
    }
    
    /**
     * Lists every field by name; nulls print as null, and BigDecimal values use their toString,
     * which may show exponent notation such as 1E+3 for a value with negative scale.
     */
    @Override
    public String toString()
    {
        return "CashBalanceDC [accountId= " + accountId + ", accountInterestDirection= " + accountInterestDirection + ", accountInterestRate= " + accountInterestRate + ", amountsNotBooked= " + amountsNotBooked + ", availableAmountToTransfer= " + availableAmountToTransfer + ", availableCashBeforeAutoCloseout= " + availableCashBeforeAutoCloseout + ", availableToWithdraw= " + availableToWithdraw + ", availableToWithdrawMinusCost= " + availableToWithdrawMinusCost + ", availableTradingFunds= " + availableTradingFunds + ", cashBalance= " + cashBalance + ", collateralDeduction= " + collateralDeduction + ", collateralMarketValue= " + collateralMarketValue + ", costToClosePositions= " + costToClosePositions + ", currencyCode= " + currencyCode + ", exchangeAccountCode= " + exchangeAccountCode + ", exposureCoverage= " + exposureCoverage + ", lastChangedDateTime= " + lastChangedDateTime + ", marginProductPL= " + marginProductPL + ", marginUtilisation= " + marginUtilisation + ", netExposure= " + netExposure + ", portfolioValue= " + portfolioValue + ", projectedCashBalance= " + projectedCashBalance + ", securities= " + securities + ", totalCashValue= " + totalCashValue + ", totalInitialMargin= " + totalInitialMargin + ", totalIntradayProfitAndLoss= " + totalIntradayProfitAndLoss + ", unrealised= " + unrealised + "]";
    }
    
    /**
     * Leaves every field null; Gson uses a no-argument constructor when one exists and then sets
     * only the fields whose keys appear in the JSON.
     */
    public CashBalanceDC()
    {
    }
    
    /**
     * Rebuilds an instance from bytes written by writeToParcel, reading fields in exactly the same
     * order. A presence byte of 0 means the field stays null; any other value means its data
     * follows. CREATOR is the only caller.
     */
    protected CashBalanceDC(Parcel in)
    {
        
        // The presence byte must be consumed even for null, or the next field would start reading
        // at the wrong place.
        if ( in.readByte() == 0 ) {
            accountId = null;
        } else {
            // readInt yields an int that is auto-boxed into the Integer field.
            accountId = in.readInt();
        }

        if ( in.readByte() == 0 ) {
            accountInterestDirection = null;
        } else {
            accountInterestDirection = in.readInt();
        }

        if ( in.readByte() == 0 ) {
            accountInterestRate = null;
        } else {
            // new BigDecimal(String) parses the text written by toString back to the same unscaled
            // value and scale, so 2.50 returns as 2.50, not 2.5, and exponent forms such as 1E+3
            // parse back as well.
            accountInterestRate = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            amountsNotBooked = null;
        } else {
            amountsNotBooked = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            availableAmountToTransfer = null;
        } else {
            availableAmountToTransfer = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            availableCashBeforeAutoCloseout = null;
        } else {
            availableCashBeforeAutoCloseout = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            availableToWithdraw = null;
        } else {
            availableToWithdraw = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            availableToWithdrawMinusCost = null;
        } else {
            availableToWithdrawMinusCost = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            availableTradingFunds = null;
        } else {
            availableTradingFunds = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            cashBalance = null;
        } else {
            cashBalance = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            collateralDeduction = null;
        } else {
            collateralDeduction = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            collateralMarketValue = null;
        } else {
            collateralMarketValue = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            costToClosePositions = null;
        } else {
            costToClosePositions = new BigDecimal(in.readString());
        }
        // No presence byte here: readString returns null when null was written, matching the bare
        // writeString calls in writeToParcel.
        currencyCode = in.readString();
        exchangeAccountCode = in.readString();

        if ( in.readByte() == 0 ) {
            exposureCoverage = null;
        } else {
            exposureCoverage = new BigDecimal(in.readString());
        }

        // The temporary only holds the epoch milliseconds that writeToParcel stored from getTime
        // before they are wrapped in a new Date.
        long tmpLastChangedDateTime;
        if ( in.readByte() == 0 ) {
            lastChangedDateTime = null;
        } else {
            tmpLastChangedDateTime = in.readLong();
            lastChangedDateTime = new Date(tmpLastChangedDateTime);
        }

        // From here on the order continues with the remaining BigDecimal fields, exactly as
        // writeToParcel writes them after the date.
        if ( in.readByte() == 0 ) {
            marginProductPL = null;
        } else {
            marginProductPL = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            marginUtilisation = null;
        } else {
            marginUtilisation = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            netExposure = null;
        } else {
            netExposure = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            portfolioValue = null;
        } else {
            portfolioValue = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            projectedCashBalance = null;
        } else {
            projectedCashBalance = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            securities = null;
        } else {
            securities = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            totalCashValue = null;
        } else {
            totalCashValue = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            totalInitialMargin = null;
        } else {
            totalInitialMargin = new BigDecimal(in.readString());
        }

        if ( in.readByte() == 0 ) {
            totalIntradayProfitAndLoss = null;
        } else {
            totalIntradayProfitAndLoss = new BigDecimal(in.readString());
        }

        // Last field read; when this finishes, the whole block written by writeToParcel for this
        // object has been consumed.
        if ( in.readByte() == 0 ) {
            unrealised = null;
        } else {
            unrealised = new BigDecimal(in.readString());
        }
    }
    
    /**
     * Returns 0 because no field holds a file descriptor, so no special content flag applies.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    /**
     * Writes fields in the order the Parcel constructor reads them. For each nullable field except
     * the two Strings it writes byte 0 for null, or byte 1 followed by the value. The flags
     * argument is not consulted.
     */
    @Override
public void writeToParcel(Parcel dest, int flags)
    {
        if ( accountId == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            // Unboxing happens only in this branch, after the null check, so it cannot throw.
            dest.writeInt(accountId);
        }

        if ( accountInterestDirection == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeInt(accountInterestDirection);
        }

        // Amounts are written as decimal text rather than as double, which keeps every digit and
        // the scale; a double could not hold a value such as 0.1 exactly.
        if ( accountInterestRate == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(accountInterestRate.toString());
        }

        if ( amountsNotBooked == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(amountsNotBooked.toString());
        }

        if ( availableAmountToTransfer == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(availableAmountToTransfer.toString());
        }

        if ( availableCashBeforeAutoCloseout == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(availableCashBeforeAutoCloseout.toString());
        }

        if ( availableToWithdraw == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(availableToWithdraw.toString());
        }

        if ( availableToWithdrawMinusCost == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(availableToWithdrawMinusCost.toString());
        }

        if ( availableTradingFunds == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(availableTradingFunds.toString());
        }

        if ( cashBalance == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(cashBalance.toString());
        }

        if ( collateralDeduction == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(collateralDeduction.toString());
        }

        if ( collateralMarketValue == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(collateralMarketValue.toString());
        }

        if ( costToClosePositions == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(costToClosePositions.toString());
        }
        // writeString accepts null itself, which is why these two Strings carry no presence byte.
        dest.writeString(currencyCode);
        dest.writeString(exchangeAccountCode);

        if ( exposureCoverage == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(exposureCoverage.toString());
        }

        if ( lastChangedDateTime == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            // getTime gives epoch milliseconds, the same long the constructor hands to new Date.
            dest.writeLong(lastChangedDateTime.getTime());
        }

        if ( marginProductPL == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(marginProductPL.toString());
        }

        if ( marginUtilisation == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(marginUtilisation.toString());
        }

        if ( netExposure == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(netExposure.toString());
        }

        if ( portfolioValue == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(portfolioValue.toString());
        }

        if ( projectedCashBalance == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(projectedCashBalance.toString());
        }

        if ( securities == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(securities.toString());
        }

        if ( totalCashValue == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(totalCashValue.toString());
        }

        if ( totalInitialMargin == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(totalInitialMargin.toString());
        }

        if ( totalIntradayProfitAndLoss == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(totalIntradayProfitAndLoss.toString());
        }

        // Last field written; it must stay last to match the read order in the Parcel constructor.
        if ( unrealised == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(unrealised.toString());
        }
    }
    
    /**
     * Android requires a public static CREATOR field on each Parcelable; the Parcel reading
     * methods look it up by name to rebuild instances.
     */
    public static final Parcelable.Creator<CashBalanceDC> CREATOR = new Parcelable.Creator<CashBalanceDC>() {
        
        @Override
        public CashBalanceDC createFromParcel(Parcel in)
        {
            // Delegates to the protected constructor, which consumes the bytes in writeToParcel
            // order.
            return new CashBalanceDC(in);
        }
        
        @Override
        public CashBalanceDC[] newArray(int size)
        {
            // Returns an array of nulls of the requested size, for Parcel to use when it reads
            // typed arrays of this class.
            return new CashBalanceDC[size];
        }
    };
}

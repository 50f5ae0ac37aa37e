/*
 * Holds one account's summary figures, filled from JSON by Gson through the @SerializedName keys
 * and carried between Android components as a Parcelable. Money and percentage values are
 * BigDecimal; the two identifiers and the currency code are Strings; the update time is a Date.
 * equals compares decimals by numeric value rather than by scale, and hashCode sends every decimal
 * through decimalHash so that objects equals accepts also hash alike. writeToParcel and the Parcel
 * constructor share one field order and one null-flag scheme, and CREATOR calls that constructor
 * when Android rebuilds an instance.
 */
package com.evletix.model.framework.za.webtrader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class WebtraderSummary implements Parcelable
{
    /**
     * Gson sets these fields by reflection from the JSON key named in each annotation; a key
     * absent from the JSON leaves its field null, so every method below handles null for each
     * field.
     */
    @SerializedName("accountCode")
    protected String accountCode;
    @SerializedName("accountId")
    protected String accountId;
    @SerializedName("accountValue")
    protected BigDecimal accountValue;
    @SerializedName("availableForMarginTrading")
    protected BigDecimal availableForMarginTrading;
    @SerializedName("cashBalance")
    protected BigDecimal cashBalance;
    @SerializedName("costToClose")
    protected BigDecimal costToClose;
    @SerializedName("currencyCode")
    protected String currencyCode;
    @SerializedName("exposureCoveragePercentage")
    protected BigDecimal exposureCoveragePercentage;
    /**
     * How the JSON text becomes a Date depends on the date settings of the Gson instance that
     * parses it, not on anything in this class.
     */
    @SerializedName("lastUpdated")
    protected Date lastUpdated;
    @SerializedName("marginUtilisationPercentage")
    protected BigDecimal marginUtilisationPercentage;
    @SerializedName("netExposure")
    protected BigDecimal netExposure;
    @SerializedName("nonMarginPositions")
    protected BigDecimal  nonMarginPositions;
    @SerializedName("notAvailableAsMarginCollateral")
    protected BigDecimal notAvailableAsMarginCollateral;
    @SerializedName("otherCollateral")
    protected BigDecimal otherCollateral;
    @SerializedName("transactionsNotBooked")
    protected BigDecimal transactionsNotBooked;
    @SerializedName("unrealisedMargin")
    protected BigDecimal unrealisedMargin;
    @SerializedName("unrealisedValueOfPositions")
    protected BigDecimal unrealisedValueOfPositions;
    @SerializedName("usedForMarginRequirements")
    protected BigDecimal usedForMarginRequirements;


    /**
     * Leaves every field null until Gson or a caller fills it; Gson uses a no-argument constructor
     * when one is present.
     */
    public WebtraderSummary()
    {
    }


    /**
     * Null-safe, field-by-field equality in declaration order, returning false at the first
     * difference. Strings and lastUpdated use equals, but every BigDecimal uses compareTo, so
     * scale is ignored: 2.50 and 2.5 are equal here although BigDecimal.equals would reject them.
     * The getClass test means an instance of a subclass never equals a plain WebtraderSummary.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        WebtraderSummary other = (WebtraderSummary)obj;
        if (accountCode == null)
        {
            if (other.accountCode != null) return false;
        }
        else if (!accountCode.equals(other.accountCode)) return false;
        if (accountId == null)
        {
            if (other.accountId != null) return false;
        }
        else if (!accountId.equals(other.accountId)) return false;
        // The separate null check on the other side is needed because compareTo throws
        // NullPointerException for a null argument; both null counts as equal, one null as
        // unequal.
        if (accountValue == null)
        {
            if (other.accountValue != null) return false;
        }
        else if (other.accountValue == null)
        {
            return false;
        }
        else if (accountValue.compareTo(other.accountValue) != 0)
        {
            return false;
        }
        if (availableForMarginTrading == null)
        {
            if (other.availableForMarginTrading != null) return false;
        }
        else if (other.availableForMarginTrading == null)
        {
            return false;
        }
        else if (availableForMarginTrading.compareTo(other.availableForMarginTrading) != 0)
        {
            return false;
        }
        if (cashBalance == null)
        {
            if (other.cashBalance != null) return false;
        }
        else if (other.cashBalance == null)
        {
            return false;
        }
        else if (cashBalance.compareTo(other.cashBalance) != 0)
        {
            return false;
        }
        if (costToClose == null)
        {
            if (other.costToClose != null) return false;
        }
        else if (other.costToClose == null)
        {
            return false;
        }
        else if (costToClose.compareTo(other.costToClose) != 0)
        {
            return false;
        }
        if (currencyCode == null)
        {
            if (other.currencyCode != null) return false;
        }
        else if (!currencyCode.equals(other.currencyCode)) return false;
        if (exposureCoveragePercentage == null)
        {
            if (other.exposureCoveragePercentage != null) return false;
        }
        else if (other.exposureCoveragePercentage == null)
        {
            return false;
        }
        else if (exposureCoveragePercentage.compareTo(other.exposureCoveragePercentage) != 0)
        {
            return false;
        }
        // Date.equals compares the millisecond instants, so two Dates for the same moment are
        // equal.
        if (lastUpdated == null)
        {
            if (other.lastUpdated != null) return false;
        }
        else if (!lastUpdated.equals(other.lastUpdated)) return false;
        if (marginUtilisationPercentage == null)
        {
            if (other.marginUtilisationPercentage != null) return false;
        }
        else if (other.marginUtilisationPercentage == null)
        {
            return false;
        }
        else if (marginUtilisationPercentage.compareTo(other.marginUtilisationPercentage) != 0)
        {
            return false;
        }
        if (netExposure == null)
        {
            if (other.netExposure != null) return false;
        }
        else if (other.netExposure == null)
        {
            return false;
        }
        else if (netExposure.compareTo(other.netExposure) != 0)
        {
            return false;
        }
        if (nonMarginPositions == null)
        {
            if (other.nonMarginPositions != null) return false;
        }
        else if (other.nonMarginPositions == null)
        {
            return false;
        }
        else if (nonMarginPositions.compareTo(other.nonMarginPositions) != 0)
        {
            return false;
        }
        if (notAvailableAsMarginCollateral == null)
        {
            if (other.notAvailableAsMarginCollateral != null) return false;
        }
        else if (other.notAvailableAsMarginCollateral == null)
        {
            return false;
        }
        else if (notAvailableAsMarginCollateral.compareTo(other.notAvailableAsMarginCollateral) != 0)
        {
            return false;
        }
        if (otherCollateral == null)
        {
            if (other.otherCollateral != null) return false;
        }
        else if (other.otherCollateral == null)
        {
            return false;
        }
        else if (otherCollateral.compareTo(other.otherCollateral) != 0)
        {
            return false;
        }
        if (transactionsNotBooked == null)
        {
            if (other.transactionsNotBooked != null) return false;
        }
        else if (other.transactionsNotBooked == null)
        {
            return false;
        }
        else if (transactionsNotBooked.compareTo(other.transactionsNotBooked) != 0)
        {
            return false;
        }
        if (unrealisedMargin == null)
        {
            if (other.unrealisedMargin != null) return false;
        }
        else if (other.unrealisedMargin == null)
        {
            return false;
        }
        else if (unrealisedMargin.compareTo(other.unrealisedMargin) != 0)
        {
            return false;
        }
        if (unrealisedValueOfPositions == null)
        {
            if (other.unrealisedValueOfPositions != null) return false;
        }
        else if (other.unrealisedValueOfPositions == null)
        {
            return false;
        }
        else if (unrealisedValueOfPositions.compareTo(other.unrealisedValueOfPositions) != 0)
        {
            return false;
        }
        if (usedForMarginRequirements == null)
        {
            if (other.usedForMarginRequirements != null) return false;
        }
        else if (other.usedForMarginRequirements == null)
        {
            return false;
        }
        else if (usedForMarginRequirements.compareTo(other.usedForMarginRequirements) != 0)
        {
            return false;
        }
        return true;
    }


    /**
     * Folds all eighteen fields with the usual 31-multiplier, in the same order as equals; int
     * overflow simply wraps. Decimals go through decimalHash rather than their own hashCode,
     * because BigDecimal.hashCode depends on scale. Without that step, 2.50 and 2.5 would be equal
     * but would hash differently, which breaks HashMap and HashSet lookups.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountCode == null) ? 0 : accountCode.hashCode());
        result = prime * result + ((accountId == null) ? 0 : accountId.hashCode());
        result = prime * result + decimalHash(accountValue);
        result = prime * result + decimalHash(availableForMarginTrading);
        result = prime * result + decimalHash(cashBalance);
        result = prime * result + decimalHash(costToClose);
        result = prime * result + ((currencyCode == null) ? 0 : currencyCode.hashCode());
        result = prime * result + decimalHash(exposureCoveragePercentage);
        result = prime * result + ((lastUpdated == null) ? 0 : lastUpdated.hashCode());
        result = prime * result + decimalHash(marginUtilisationPercentage);
        result = prime * result + decimalHash(netExposure);
        result = prime * result + decimalHash(nonMarginPositions);
        result = prime * result + decimalHash(notAvailableAsMarginCollateral);
        result = prime * result + decimalHash(otherCollateral);
        result = prime * result + decimalHash(transactionsNotBooked);
        result = prime * result + decimalHash(unrealisedMargin);
        result = prime * result + decimalHash(unrealisedValueOfPositions);
        result = prime * result + decimalHash(usedForMarginRequirements);
        return result;
    }


    /**
     * Gives one hash to decimals that compareTo calls equal. stripTrailingZeros drops scale that
     * adds no value. For example, 1.50 (unscaled 150, scale 2) and 1.5 (unscaled 15, scale 1) both
     * become unscaled 15 with scale 1, so they hash alike. Likewise 100 and 1E+2 both become 1E+2.
     */
    private static int decimalHash(BigDecimal value)
    {
        // Null and every zero return 0 directly, so 0, 0.00 and 0E+3 agree without relying on how
        // stripTrailingZeros treats a zero with a scale.
        if (value == null || value.signum() == 0) return 0;
        return value.stripTrailingZeros().hashCode();
    }


    /**
     * Debug text listing every field, with null printed as "null". Decimals use
     * BigDecimal.toString, which may show exponent form such as 1E+2, and lastUpdated uses
     * Date.toString in the default time zone.
     */
    @Override
    public String toString()
    {
        return "WebtraderSummary [accountCode= " + accountCode
                + ", accountId= " + accountId
                + ", accountValue= " + accountValue
                + ", availableForMarginTrading= " + availableForMarginTrading
                + ", cashBalance= " + cashBalance
                + ", costToClose= " + costToClose
                + ", currencyCode= " + currencyCode
                + ", exposureCoveragePercentage= " + exposureCoveragePercentage
                + ", lastUpdated= " + lastUpdated
                + ", marginUtilisationPercentage= " + marginUtilisationPercentage
                + ", netExposure= " + netExposure
                + ", nonMarginPositions= " + nonMarginPositions
                + ", notAvailableAsMarginCollateral= " + notAvailableAsMarginCollateral
                + ", otherCollateral= " + otherCollateral
                + ", transactionsNotBooked= " + transactionsNotBooked
                + ", unrealisedMargin= " + unrealisedMargin
                + ", unrealisedValueOfPositions= " + unrealisedValueOfPositions
                + ", usedForMarginRequirements= " + usedForMarginRequirements + "]";
    }


    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }


    /**
     * Writes the fields in a fixed order that the Parcel constructor must read back exactly.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * read. Strings go straight through writeString, which carries null by itself. Each BigDecimal
     * and the Date is preceded by a flag byte, 0 for null and 1 for present, because calling
     * toString or getTime on null would throw.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(accountCode);
        dest.writeString(accountId);
        if (accountValue == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            // toString keeps the exact unscaled value and scale, so new BigDecimal(String) on the
            // reading side restores the same value and scale; 2.50 stays 2.50 rather than becoming
            // 2.5.
            dest.writeString(accountValue.toString());
        }
        if (availableForMarginTrading == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            dest.writeString(availableForMarginTrading.toString());
        }
        if (cashBalance == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            dest.writeString(cashBalance.toString());
        }
        if (costToClose == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            dest.writeString(costToClose.toString());
        }
        // currencyCode is written between costToClose and exposureCoveragePercentage with no flag
        // byte, and the reader expects it at that position.
        dest.writeString(currencyCode);
        if (exposureCoveragePercentage == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            dest.writeString(exposureCoveragePercentage.toString());
        }
        if (lastUpdated == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            // Only the epoch milliseconds are written; the reader wraps them in a new Date, so
            // time-zone information is neither needed nor kept.
            dest.writeLong(lastUpdated.getTime());
        }
        if (marginUtilisationPercentage == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            dest.writeString(marginUtilisationPercentage.toString());
        }
        if (netExposure == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            dest.writeString(netExposure.toString());
        }
        if (nonMarginPositions == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            dest.writeString(nonMarginPositions.toString());
        }
        if (notAvailableAsMarginCollateral == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            dest.writeString(notAvailableAsMarginCollateral.toString());
        }
        if (otherCollateral == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            dest.writeString(otherCollateral.toString());
        }
        if (transactionsNotBooked == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            dest.writeString(transactionsNotBooked.toString());
        }
        if (unrealisedMargin == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            dest.writeString(unrealisedMargin.toString());
        }
        if (unrealisedValueOfPositions == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            dest.writeString(unrealisedValueOfPositions.toString());
        }
        if (usedForMarginRequirements == null)
        {
            dest.writeByte((byte)(0));
        }
        else
        {
            dest.writeByte((byte)(1));
            dest.writeString(usedForMarginRequirements.toString());
        }
    }


    /**
     * Reads the fields back in the order writeToParcel wrote them, with one step for each field
     * and one flag-byte check before each decimal and the Date. The tests compare with 0, so any
     * nonzero flag counts as present and is followed by the value's string or long.
     */
    protected WebtraderSummary(Parcel in)
    {
        accountCode = in.readString();
        accountId = in.readString();
        if (in.readByte() == 0)
        {
            accountValue = null;
        }
        else
        {
            accountValue = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0)
        {
            availableForMarginTrading = null;
        }
        else
        {
            availableForMarginTrading = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0)
        {
            cashBalance = null;
        }
        else
        {
            cashBalance = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0)
        {
            costToClose = null;
        }
        else
        {
            costToClose = new BigDecimal(in.readString());
        }
        // No flag byte precedes this read, matching the plain writeString on the writing side.
        currencyCode = in.readString();
        if (in.readByte() == 0)
        {
            exposureCoveragePercentage = null;
        }
        else
        {
            exposureCoveragePercentage = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0)
        {
            lastUpdated = null;
        }
        else
        {
            // Rebuilds the Date from the epoch milliseconds that writeToParcel wrote after the
            // flag byte.
            lastUpdated = new Date(in.readLong());
        }
        if (in.readByte() == 0)
        {
            marginUtilisationPercentage = null;
        }
        else
        {
            marginUtilisationPercentage = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0)
        {
            netExposure = null;
        }
        else
        {
            netExposure = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0)
        {
            nonMarginPositions = null;
        }
        else
        {
            nonMarginPositions = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0)
        {
            notAvailableAsMarginCollateral = null;
        }
        else
        {
            notAvailableAsMarginCollateral = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0)
        {
            otherCollateral = null;
        }
        else
        {
            otherCollateral = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0)
        {
            transactionsNotBooked = null;
        }
        else
        {
            transactionsNotBooked = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0)
        {
            unrealisedMargin = null;
        }
        else
        {
            unrealisedMargin = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0)
        {
            unrealisedValueOfPositions = null;
        }
        else
        {
            unrealisedValueOfPositions = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0)
        {
            usedForMarginRequirements = null;
        }
        else
        {
            usedForMarginRequirements = new BigDecimal(in.readString());
        }
    }

    /**
     * Android looks up this static field by name to unmarshal the type. createFromParcel delegates
     * to the protected Parcel constructor, and newArray gives an array of null slots of the
     * requested size for unmarshalling arrays of this type.
     */
    public static final Creator<WebtraderSummary> CREATOR = new Creator<WebtraderSummary>() {

        @Override
        public WebtraderSummary createFromParcel(Parcel source)
        {
            return new WebtraderSummary(source);
        }

        @Override
        public WebtraderSummary[] newArray(int size)
        {
            return new WebtraderSummary[size];
        }
    };

}

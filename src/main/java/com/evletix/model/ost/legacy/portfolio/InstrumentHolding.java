/*
 * Holds one instrument position for an account. Gson fills it from JSON using the @SerializedName
 * keys, and Android passes it between components as a Parcelable. equals compares BigDecimal
 * fields by numeric value through compareTo, and hashCode uses decimalHash to match, so values
 * that differ only in scale are equal and hash alike. writeToParcel and the Parcel constructor
 * must write and read the fields in exactly the same order. Nullable Integer and BigDecimal fields
 * are preceded by a presence byte, and BigDecimals travel as their string form; CREATOR is what
 * the platform calls to rebuild an instance from that stream.
 */
package com.evletix.model.ost.legacy.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;

/**
 * All fields are protected and no setters are shown, so instances are populated reflectively by
 * Gson, by the Parcel constructor, or by subclasses; the no-argument constructor leaves every
 * object field null and every boolean false.
 */
public class InstrumentHolding implements Parcelable {

    // <editor-fold defaultstate="collapsed" desc="== Fields ==">

    @SerializedName("accountId")
    protected Integer accountId;
    @SerializedName("closeoutOptionId")
    protected Integer closeoutOptionId;
    @SerializedName("currentTotalPrice")
    protected BigDecimal currentTotalPrice;
    @SerializedName("currentUnitPrice")
    protected BigDecimal currentUnitPrice;
    @SerializedName("dailyMovementPercentage")
    protected BigDecimal dailyMovementPercentage;
    @SerializedName("dailyMovementValue")
    protected BigDecimal dailyMovementValue;
    @SerializedName("dailyProfitAndLoss")
    protected BigDecimal dailyProfitAndLoss;
    @SerializedName("displayName")
    protected String displayName;
    /**
     * Primitive booleans default to false, can never be null, and so need no presence byte in the
     * parcel and no null branch in equals or hashCode.
     */
    @SerializedName("hasAlertTrigger")
    protected boolean hasAlertTrigger;
    @SerializedName("hasOrderTrigger")
    protected boolean hasOrderTrigger;
    @SerializedName("initialMargin")
    protected BigDecimal initialMargin;
    /**
     * Compared through InstrumentKey.equals and hashCode, and written with writeParcelable, so
     * InstrumentKey must itself implement Parcelable with a matching CREATOR.
     */
    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;
    /**
     * InstrumentStatistic is handled the same way as InstrumentKey: its own equals and hashCode
     * decide this holding's equality, and it must be Parcelable.
     */
    @SerializedName("instrumentStatistics")
    protected InstrumentStatistic instrumentStatistics;
    @SerializedName("isSnapShot")
    protected boolean isSnapShot;
    @SerializedName("marketToMarketPrice")
    protected BigDecimal marketToMarketPrice;
    @SerializedName("pendingQuantity")
    protected Integer pendingQuantity;
    @SerializedName("priceBasisId")
    protected Integer priceBasisId;
    @SerializedName("totalCost")
    protected BigDecimal totalCost;
    @SerializedName("totalMovementPercentage")
    protected BigDecimal totalMovementPercentage;
    @SerializedName("totalMovementValue")
    protected BigDecimal totalMovementValue;
    @SerializedName("totalProfitAndLoss")
    protected BigDecimal totalProfitAndLoss;
    @SerializedName("totalQuantity")
    protected Integer totalQuantity;
    /**
     * A second InstrumentKey that is compared, hashed and parceled independently of instrumentKey;
     * either one may be null without affecting the other.
     */
    @SerializedName("underlyingInstrumentKey")
    protected InstrumentKey underlyingInstrumentKey;
    @SerializedName("underlyingRatio")
    protected Integer underlyingRatio;
    @SerializedName("unitCost")
    protected BigDecimal unitCost;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="== Constructors ==">

    public InstrumentHolding() {

    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="== Object overrides ==">

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // InstrumentHolding, which keeps equals symmetric across the hierarchy.
        if (getClass() != other.getClass())
            return false;
        InstrumentHolding obj = (InstrumentHolding) other;
        // Integer fields use equals, so null matches only null and two boxed values match when
        // their int values are the same.
        if (accountId == null) {
            if (obj.accountId != null)
                return false;
        } else if (!accountId.equals(obj.accountId))
            return false;
        if (closeoutOptionId == null) {
            if (obj.closeoutOptionId != null)
                return false;
        } else if (!closeoutOptionId.equals(obj.closeoutOptionId))
            return false;
        // BigDecimal fields use compareTo instead of equals: 2.50 and 2.5 give compareTo 0 and
        // count as equal, whereas BigDecimal.equals would reject them because their scales are 2
        // and 1. The separate obj null check is needed because compareTo(null) throws
        // NullPointerException.
        if (currentTotalPrice == null) {
            if (obj.currentTotalPrice != null)
                return false;
        } else if (obj.currentTotalPrice == null)
            return false;
        else if (currentTotalPrice.compareTo(obj.currentTotalPrice) != 0)
            return false;
        if (currentUnitPrice == null) {
            if (obj.currentUnitPrice != null)
                return false;
        } else if (obj.currentUnitPrice == null)
            return false;
        else if (currentUnitPrice.compareTo(obj.currentUnitPrice) != 0)
            return false;
        if (dailyMovementPercentage == null) {
            if (obj.dailyMovementPercentage != null)
                return false;
        } else if (obj.dailyMovementPercentage == null)
            return false;
        else if (dailyMovementPercentage.compareTo(obj.dailyMovementPercentage) != 0)
            return false;
        if (dailyMovementValue == null) {
            if (obj.dailyMovementValue != null)
                return false;
        } else if (obj.dailyMovementValue == null)
            return false;
        else if (dailyMovementValue.compareTo(obj.dailyMovementValue) != 0)
            return false;
        if (dailyProfitAndLoss == null) {
            if (obj.dailyProfitAndLoss != null)
                return false;
        } else if (obj.dailyProfitAndLoss == null)
            return false;
        else if (dailyProfitAndLoss.compareTo(obj.dailyProfitAndLoss) != 0)
            return false;
        // String comparison is exact and case-sensitive.
        if (displayName == null) {
            if (obj.displayName != null)
                return false;
        } else if (!displayName.equals(obj.displayName))
            return false;
        if (hasAlertTrigger != obj.hasAlertTrigger)
            return false;
        if (hasOrderTrigger != obj.hasOrderTrigger)
            return false;
        if (initialMargin == null) {
            if (obj.initialMargin != null)
                return false;
        } else if (obj.initialMargin == null)
            return false;
        else if (initialMargin.compareTo(obj.initialMargin) != 0)
            return false;
        // Delegates to InstrumentKey.equals, so holdings match only as far as that class defines
        // key equality.
        if (instrumentKey == null) {
            if (obj.instrumentKey != null)
                return false;
        } else if (!instrumentKey.equals(obj.instrumentKey))
            return false;
        if (instrumentStatistics == null) {
            if (obj.instrumentStatistics != null)
                return false;
        } else if (!instrumentStatistics.equals(obj.instrumentStatistics))
            return false;
        if (isSnapShot != obj.isSnapShot)
            return false;
        if (marketToMarketPrice == null) {
            if (obj.marketToMarketPrice != null)
                return false;
        } else if (obj.marketToMarketPrice == null)
            return false;
        else if (marketToMarketPrice.compareTo(obj.marketToMarketPrice) != 0)
            return false;
        if (pendingQuantity == null) {
            if (obj.pendingQuantity != null)
                return false;
        } else if (!pendingQuantity.equals(obj.pendingQuantity))
            return false;
        if (priceBasisId == null) {
            if (obj.priceBasisId != null)
                return false;
        } else if (!priceBasisId.equals(obj.priceBasisId))
            return false;
        if (totalCost == null) {
            if (obj.totalCost != null)
                return false;
        } else if (obj.totalCost == null)
            return false;
        else if (totalCost.compareTo(obj.totalCost) != 0)
            return false;
        if (totalMovementPercentage == null) {
            if (obj.totalMovementPercentage != null)
                return false;
        } else if (obj.totalMovementPercentage == null)
            return false;
        else if (totalMovementPercentage.compareTo(obj.totalMovementPercentage) != 0)
            return false;
        if (totalMovementValue == null) {
            if (obj.totalMovementValue != null)
                return false;
        } else if (obj.totalMovementValue == null)
            return false;
        else if (totalMovementValue.compareTo(obj.totalMovementValue) != 0)
            return false;
        if (totalProfitAndLoss == null) {
            if (obj.totalProfitAndLoss != null)
                return false;
        } else if (obj.totalProfitAndLoss == null)
            return false;
        else if (totalProfitAndLoss.compareTo(obj.totalProfitAndLoss) != 0)
            return false;
        if (totalQuantity == null) {
            if (obj.totalQuantity != null)
                return false;
        } else if (!totalQuantity.equals(obj.totalQuantity))
            return false;
        if (underlyingInstrumentKey == null) {
            if (obj.underlyingInstrumentKey != null)
                return false;
        } else if (!underlyingInstrumentKey.equals(obj.underlyingInstrumentKey))
            return false;
        if (underlyingRatio == null) {
            if (obj.underlyingRatio != null)
                return false;
        } else if (!underlyingRatio.equals(obj.underlyingRatio))
            return false;
        if (unitCost == null) {
            if (obj.unitCost != null)
                return false;
        } else if (obj.unitCost == null)
            return false;
        else if (unitCost.compareTo(obj.unitCost) != 0)
            return false;
        // Reached only when all 25 fields have matched; any added field must get a branch here, a
        // line in hashCode, and matching write and read steps in the parcel code.
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running value with multiplier 31, in the same field order as
        // equals; a null object field contributes 0.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountId == null) ? 0 : accountId.hashCode());
        result = prime * result + ((closeoutOptionId == null) ? 0 : closeoutOptionId.hashCode());
        // decimalHash replaces BigDecimal.hashCode, which depends on scale and would give 2.50 and
        // 2.5 different hashes even though equals treats them as equal.
        result = prime * result + decimalHash(currentTotalPrice);
        result = prime * result + decimalHash(currentUnitPrice);
        result = prime * result + decimalHash(dailyMovementPercentage);
        result = prime * result + decimalHash(dailyMovementValue);
        result = prime * result + decimalHash(dailyProfitAndLoss);
        result = prime * result + ((displayName == null) ? 0 : displayName.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = prime * result + (hasAlertTrigger ? 1231 : 1237);
        result = prime * result + (hasOrderTrigger ? 1231 : 1237);
        result = prime * result + decimalHash(initialMargin);
        result = prime * result + ((instrumentKey == null) ? 0 : instrumentKey.hashCode());
        result = prime * result + ((instrumentStatistics == null) ? 0 : instrumentStatistics.hashCode());
        result = prime * result + (isSnapShot ? 1231 : 1237);
        result = prime * result + decimalHash(marketToMarketPrice);
        result = prime * result + ((pendingQuantity == null) ? 0 : pendingQuantity.hashCode());
        result = prime * result + ((priceBasisId == null) ? 0 : priceBasisId.hashCode());
        result = prime * result + decimalHash(totalCost);
        result = prime * result + decimalHash(totalMovementPercentage);
        result = prime * result + decimalHash(totalMovementValue);
        result = prime * result + decimalHash(totalProfitAndLoss);
        result = prime * result + ((totalQuantity == null) ? 0 : totalQuantity.hashCode());
        result = prime * result + ((underlyingInstrumentKey == null) ? 0 : underlyingInstrumentKey.hashCode());
        result = prime * result + ((underlyingRatio == null) ? 0 : underlyingRatio.hashCode());
        result = prime * result + decimalHash(unitCost);
        // Multiplications overflow and wrap in int arithmetic; only consistency with equals
        // matters, not the magnitude.
        return result;
    }

    // Scale-independent hash, consistent with the compareTo checks in equals.
    private static int decimalHash(BigDecimal value) {
        // Example: 2.50 and 2.5 both strip to 2.5 and hash the same. Zero of any scale, such as 0
        // or 0.000, returns 0 directly rather than going through stripTrailingZeros. Null also
        // yields 0, so null and zero collide in the hash, but equals still tells them apart.
        return (value == null || value.signum() == 0) ? 0 : value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null" and nested keys and statistics through
        // their own toString. BigDecimal.toString may use exponent notation, such as 1E+3, for
        // some scales.
        return "InstrumentHolding" +
                " [" +
                "accountId= " + accountId +
                ", closeoutOptionId= " + closeoutOptionId +
                ", currentTotalPrice= " + currentTotalPrice +
                ", currentUnitPrice= " + currentUnitPrice +
                ", dailyMovementPercentage= " + dailyMovementPercentage +
                ", dailyMovementValue= " + dailyMovementValue +
                ", dailyProfitAndLoss= " + dailyProfitAndLoss +
                ", displayName= " + displayName +
                ", hasAlertTrigger= " + hasAlertTrigger +
                ", hasOrderTrigger= " + hasOrderTrigger +
                ", initialMargin= " + initialMargin +
                ", instrumentKey= " + instrumentKey +
                ", instrumentStatistics= " + instrumentStatistics +
                ", isSnapShot= " + isSnapShot +
                ", marketToMarketPrice= " + marketToMarketPrice +
                ", pendingQuantity= " + pendingQuantity +
                ", priceBasisId= " + priceBasisId +
                ", totalCost= " + totalCost +
                ", totalMovementPercentage= " + totalMovementPercentage +
                ", totalMovementValue= " + totalMovementValue +
                ", totalProfitAndLoss= " + totalProfitAndLoss +
                ", totalQuantity= " + totalQuantity +
                ", underlyingInstrumentKey= " + underlyingInstrumentKey +
                ", underlyingRatio= " + underlyingRatio +
                ", unitCost= " + unitCost +
                "]";
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="== Parcelable ==">
    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer is written as a presence byte, 0x00 for null or 0x01 followed by
        // the int; the reader checks the byte before reading anything, so the two sides stay
        // aligned.
        if (accountId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // Auto-unboxing is safe here because the null case was handled in the branch above.
            dest.writeInt(accountId);
        }
        if (closeoutOptionId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(closeoutOptionId);
        }
        if (currentTotalPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // BigDecimal is written as its toString form, which the BigDecimal(String) constructor
            // on the read side parses back with the same unscaled value and scale, exponent forms
            // included. For example, "2.50" comes back with scale 2.
            dest.writeString(currentTotalPrice.toString());
        }
        if (currentUnitPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeString(currentUnitPrice.toString());
        }
        if (dailyMovementPercentage == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeString(dailyMovementPercentage.toString());
        }
        if (dailyMovementValue == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeString(dailyMovementValue.toString());
        }
        if (dailyProfitAndLoss == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeString(dailyProfitAndLoss.toString());
        }
        // No presence byte for displayName: writeString records null itself, and readString
        // returns null for it.
        dest.writeString(displayName);
        // Booleans take one byte each, and the reader treats any nonzero value as true.
        dest.writeByte((byte) (hasAlertTrigger ? 0x01 : 0x00));
        dest.writeByte((byte) (hasOrderTrigger ? 0x01 : 0x00));
        if (initialMargin == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeString(initialMargin.toString());
        }
        // writeParcelable records null itself and writes the class name before the content, so no
        // separate presence byte is needed.
        dest.writeParcelable(instrumentKey, flags);
        dest.writeParcelable(instrumentStatistics, flags);
        dest.writeByte((byte) (isSnapShot ? 0x01 : 0x00));
        if (marketToMarketPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeString(marketToMarketPrice.toString());
        }
        if (pendingQuantity == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(pendingQuantity);
        }
        if (priceBasisId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(priceBasisId);
        }
        if (totalCost == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeString(totalCost.toString());
        }
        if (totalMovementPercentage == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeString(totalMovementPercentage.toString());
        }
        if (totalMovementValue == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeString(totalMovementValue.toString());
        }
        if (totalProfitAndLoss == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeString(totalProfitAndLoss.toString());
        }
        if (totalQuantity == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(totalQuantity);
        }
        // Written between totalQuantity and underlyingRatio; the constructor must read it at the
        // same position.
        dest.writeParcelable(underlyingInstrumentKey, flags);
        if (underlyingRatio == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(underlyingRatio);
        }
        if (unitCost == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeString(unitCost.toString());
        }
    }

    /**
     * The platform looks this field up by name when unparceling, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Parcelable.Creator<InstrumentHolding> CREATOR = new Parcelable.Creator<InstrumentHolding>() {
        @Override
        public InstrumentHolding createFromParcel(Parcel source) {
            return new InstrumentHolding(source);
        }

        @Override
        public InstrumentHolding[] newArray(int size) {
            // Returns an array of the requested length with every element null, as the platform
            // expects from newArray.
            return new InstrumentHolding[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding, removing or moving a
     * field on only one side shifts every later read and corrupts or breaks the rest of the
     * stream.
     */
    protected InstrumentHolding(Parcel in) {
        // A zero presence byte means null. Any other byte counts as present, and the int that
        // follows is then read and boxed.
        accountId = (in.readByte() == 0x00) ? null : in.readInt();
        closeoutOptionId = (in.readByte() == 0x00) ? null : in.readInt();
        // The string written by writeToParcel is parsed back into a BigDecimal with its original
        // scale.
        currentTotalPrice = (in.readByte() == 0x00) ? null : new BigDecimal(in.readString());
        currentUnitPrice = (in.readByte() == 0x00) ? null : new BigDecimal(in.readString());
        dailyMovementPercentage = (in.readByte() == 0x00) ? null : new BigDecimal(in.readString());
        dailyMovementValue = (in.readByte() == 0x00) ? null : new BigDecimal(in.readString());
        dailyProfitAndLoss = (in.readByte() == 0x00) ? null : new BigDecimal(in.readString());
        // Reads the string with no presence byte, matching the single writeString call on the
        // write side; a null written there comes back as null.
        displayName = in.readString();
        hasAlertTrigger = in.readByte() != 0x00;
        hasOrderTrigger = in.readByte() != 0x00;
        initialMargin = (in.readByte() == 0x00) ? null : new BigDecimal(in.readString());
        // Passes InstrumentKey's class loader so the platform can resolve the class name written
        // by writeParcelable and find its CREATOR.
        instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        instrumentStatistics = in.readParcelable(InstrumentStatistic.class.getClassLoader());
        // Reads back the single byte written for isSnapShot; any nonzero value gives true.
        isSnapShot = in.readByte() != 0x00;
        marketToMarketPrice = (in.readByte() == 0x00) ? null : new BigDecimal(in.readString());
        pendingQuantity = (in.readByte() == 0x00) ? null : in.readInt();
        priceBasisId = (in.readByte() == 0x00) ? null : in.readInt();
        totalCost = (in.readByte() == 0x00) ? null : new BigDecimal(in.readString());
        totalMovementPercentage = (in.readByte() == 0x00) ? null : new BigDecimal(in.readString());
        totalMovementValue = (in.readByte() == 0x00) ? null : new BigDecimal(in.readString());
        totalProfitAndLoss = (in.readByte() == 0x00) ? null : new BigDecimal(in.readString());
        totalQuantity = (in.readByte() == 0x00) ? null : in.readInt();
        // Read here, between totalQuantity and underlyingRatio, to mirror the write order exactly.
        underlyingInstrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        underlyingRatio = (in.readByte() == 0x00) ? null : in.readInt();
        unitCost = (in.readByte() == 0x00) ? null : new BigDecimal(in.readString());
    }

    // </editor-fold>
}

/*
 * Holds one holding's position and price figures as Gson reads them from JSON, compares instances
 * by value, and round-trips them through an Android Parcel. Equality treats every BigDecimal field
 * numerically, and hashCode routes the same fields through hashOf so that numerically equal
 * decimals also hash alike. Parceling writes each nullable field as a presence byte followed by
 * its value, and the Parcel constructor reads them back in exactly the same order. CREATOR is how
 * Android rebuilds instances from that stream. Adding a field therefore means updating equals,
 * hashCode, toString, writeToParcel and the Parcel constructor together.
 */
package com.evletix.model.ost.legacy.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;

public class HoldingItem implements Parcelable {

    /**
     * Every SerializedName key here equals its field name, so the JSON key stays fixed even if a
     * field is renamed. Boxed Integer fields stay null when the key is absent from the JSON.
     */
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

    @SerializedName("initialMargin")
    protected BigDecimal initialMargin;

    /**
     * Compared, hashed and parceled through InstrumentKey's own equals, hashCode and Parcelable
     * code, so this class inherits whatever rules those follow.
     */
    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;

    /**
     * A primitive, so a missing JSON key leaves it false rather than null. That is why equals,
     * hashCode and the Parcel code handle it without any null branch.
     */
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

    @SerializedName("underlyingInstrumentKey")
    protected InstrumentKey underlyingInstrumentKey;

    @SerializedName("underlyingRatio")
    protected Integer underlyingRatio;

    @SerializedName("unitCost")
    protected BigDecimal unitCost;

    /**
     * Leaves every boxed field null and isSnapShot false until Gson or a caller fills them in.
     */
    public HoldingItem() {
    }

    /**
     * All 21 fields must match for two items to be equal. Integer and InstrumentKey fields use
     * equals, while BigDecimal fields use compareTo so that scale is ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing exact classes means a subclass instance never equals a plain HoldingItem,
        // which keeps the result symmetric in both directions.
        if (getClass() != obj.getClass())
            return false;
        HoldingItem other = (HoldingItem) obj;
        if (accountId == null) {
            if (other.accountId != null)
                return false;
        } else if (!accountId.equals(other.accountId))
            return false;
        if (closeoutOptionId == null) {
            if (other.closeoutOptionId != null)
                return false;
        } else if (!closeoutOptionId.equals(other.closeoutOptionId))
            return false;
        // For each BigDecimal, two nulls count as equal and null against non-null as unequal. The
        // separate check on other's value is needed because compareTo(null) would throw. compareTo
        // treats 1.5 and 1.50 as equal, whereas BigDecimal.equals would reject them because their
        // scales differ.
        if (currentTotalPrice == null) {
            if (other.currentTotalPrice != null)
                return false;
        } else if (other.currentTotalPrice == null)
            return false;
        else if (currentTotalPrice.compareTo(other.currentTotalPrice) != 0)
            return false;
        if (currentUnitPrice == null) {
            if (other.currentUnitPrice != null)
                return false;
        } else if (other.currentUnitPrice == null)
            return false;
        else if (currentUnitPrice.compareTo(other.currentUnitPrice) != 0)
            return false;
        if (dailyMovementPercentage == null) {
            if (other.dailyMovementPercentage != null)
                return false;
        } else if (other.dailyMovementPercentage == null)
            return false;
        else if (dailyMovementPercentage.compareTo(other.dailyMovementPercentage) != 0)
            return false;
        if (dailyMovementValue == null) {
            if (other.dailyMovementValue != null)
                return false;
        } else if (other.dailyMovementValue == null)
            return false;
        else if (dailyMovementValue.compareTo(other.dailyMovementValue) != 0)
            return false;
        if (dailyProfitAndLoss == null) {
            if (other.dailyProfitAndLoss != null)
                return false;
        } else if (other.dailyProfitAndLoss == null)
            return false;
        else if (dailyProfitAndLoss.compareTo(other.dailyProfitAndLoss) != 0)
            return false;
        if (initialMargin == null) {
            if (other.initialMargin != null)
                return false;
        } else if (other.initialMargin == null)
            return false;
        else if (initialMargin.compareTo(other.initialMargin) != 0)
            return false;
        // Delegates to InstrumentKey.equals, so two distinct key objects with the same content
        // match only if that class defines value equality.
        if (instrumentKey == null) {
            if (other.instrumentKey != null)
                return false;
        } else if (!instrumentKey.equals(other.instrumentKey))
            return false;
        // Compared directly as a primitive; nothing can be null here.
        if (isSnapShot != other.isSnapShot)
            return false;
        if (marketToMarketPrice == null) {
            if (other.marketToMarketPrice != null)
                return false;
        } else if (other.marketToMarketPrice == null)
            return false;
        else if (marketToMarketPrice.compareTo(other.marketToMarketPrice) != 0)
            return false;
        // pendingQuantity, priceBasisId, totalQuantity and underlyingRatio are Integers, so equals
        // compares their values rather than references. With ==, only small cached values would
        // reliably match.
        if (pendingQuantity == null) {
            if (other.pendingQuantity != null)
                return false;
        } else if (!pendingQuantity.equals(other.pendingQuantity))
            return false;
        if (priceBasisId == null) {
            if (other.priceBasisId != null)
                return false;
        } else if (!priceBasisId.equals(other.priceBasisId))
            return false;
        if (totalCost == null) {
            if (other.totalCost != null)
                return false;
        } else if (other.totalCost == null)
            return false;
        else if (totalCost.compareTo(other.totalCost) != 0)
            return false;
        if (totalMovementPercentage == null) {
            if (other.totalMovementPercentage != null)
                return false;
        } else if (other.totalMovementPercentage == null)
            return false;
        else if (totalMovementPercentage.compareTo(other.totalMovementPercentage) != 0)
            return false;
        if (totalMovementValue == null) {
            if (other.totalMovementValue != null)
                return false;
        } else if (other.totalMovementValue == null)
            return false;
        else if (totalMovementValue.compareTo(other.totalMovementValue) != 0)
            return false;
        if (totalProfitAndLoss == null) {
            if (other.totalProfitAndLoss != null)
                return false;
        } else if (other.totalProfitAndLoss == null)
            return false;
        else if (totalProfitAndLoss.compareTo(other.totalProfitAndLoss) != 0)
            return false;
        if (totalQuantity == null) {
            if (other.totalQuantity != null)
                return false;
        } else if (!totalQuantity.equals(other.totalQuantity))
            return false;
        if (underlyingInstrumentKey == null) {
            if (other.underlyingInstrumentKey != null)
                return false;
        } else if (!underlyingInstrumentKey.equals(other.underlyingInstrumentKey))
            return false;
        if (underlyingRatio == null) {
            if (other.underlyingRatio != null)
                return false;
        } else if (!underlyingRatio.equals(other.underlyingRatio))
            return false;
        if (unitCost == null) {
            if (other.unitCost != null)
                return false;
        } else if (other.unitCost == null)
            return false;
        else if (unitCost.compareTo(other.unitCost) != 0)
            return false;
        // Reached only when every field pair passed its check.
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 at each
     * step. Each field contributes 0 when null, so equal objects always produce equal hashes.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (accountId == null ? 0 : accountId.hashCode());
        result = prime * result + (closeoutOptionId == null ? 0 : closeoutOptionId.hashCode());
        // BigDecimal fields go through hashOf rather than hashCode, because BigDecimal.hashCode
        // depends on scale. Without it, 1.5 and 1.50 would be equal in equals but hash
        // differently, which would break HashMap and HashSet lookups.
        result = prime * result + hashOf(currentTotalPrice);
        result = prime * result + hashOf(currentUnitPrice);
        result = prime * result + hashOf(dailyMovementPercentage);
        result = prime * result + hashOf(dailyMovementValue);
        result = prime * result + hashOf(dailyProfitAndLoss);
        result = prime * result + hashOf(initialMargin);
        result = prime * result + (instrumentKey == null ? 0 : instrumentKey.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (isSnapShot ? 1231 : 1237);
        result = prime * result + hashOf(marketToMarketPrice);
        result = prime * result + (pendingQuantity == null ? 0 : pendingQuantity.hashCode());
        result = prime * result + (priceBasisId == null ? 0 : priceBasisId.hashCode());
        result = prime * result + hashOf(totalCost);
        result = prime * result + hashOf(totalMovementPercentage);
        result = prime * result + hashOf(totalMovementValue);
        result = prime * result + hashOf(totalProfitAndLoss);
        result = prime * result + (totalQuantity == null ? 0 : totalQuantity.hashCode());
        result = prime * result + (underlyingInstrumentKey == null ? 0 : underlyingInstrumentKey.hashCode());
        result = prime * result + (underlyingRatio == null ? 0 : underlyingRatio.hashCode());
        result = prime * result + hashOf(unitCost);
        return result;
    }

    /**
     * Hash of a BigDecimal that ignores scale, matching the compareTo check in equals.
     */
    private static int hashOf(BigDecimal value) {
        // Strips trailing zeros so that values equal under compareTo share one representation:
        // 2.500 becomes 2.5 and hashes the same as 2.5. Every zero, such as 0, 0.00 or 0E+3, maps
        // straight to 0 through the signum check. That way the result does not depend on how
        // stripTrailingZeros treats zero at different scales.
        return value == null || value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // Uses BigDecimal.toString, which can print scientific notation: 0.0000001 appears as
        // 1E-7. Null fields print as the word null, and the two instrument keys print through
        // InstrumentKey's toString.
        return "HoldingItem [accountId= " + accountId
                + ", closeoutOptionId= " + closeoutOptionId
                + ", currentTotalPrice= " + currentTotalPrice
                + ", currentUnitPrice= " + currentUnitPrice
                + ", dailyMovementPercentage= " + dailyMovementPercentage
                + ", dailyMovementValue= " + dailyMovementValue
                + ", dailyProfitAndLoss= " + dailyProfitAndLoss
                + ", initialMargin= " + initialMargin
                + ", instrumentKey= " + instrumentKey
                + ", isSnapShot= " + isSnapShot
                + ", marketToMarketPrice= " + marketToMarketPrice
                + ", pendingQuantity= " + pendingQuantity
                + ", priceBasisId= " + priceBasisId
                + ", totalCost= " + totalCost
                + ", totalMovementPercentage= " + totalMovementPercentage
                + ", totalMovementValue= " + totalMovementValue
                + ", totalProfitAndLoss= " + totalProfitAndLoss
                + ", totalQuantity= " + totalQuantity
                + ", underlyingInstrumentKey= " + underlyingInstrumentKey
                + ", underlyingRatio= " + underlyingRatio
                + ", unitCost= " + unitCost + "]";
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Each nullable field is written as a byte of 0 for null, or 1 followed by the value. The
        // Parcel constructor depends on this exact sequence, so any change in order or type here
        // must be mirrored there.
        if (this.accountId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.accountId);
        }
        if (this.closeoutOptionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.closeoutOptionId);
        }
        if (this.currentTotalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // BigDecimal is stored as its toString text, which new BigDecimal(String) parses back
            // to the same unscaled value and scale. For example, "1.50" returns with scale 2, and
            // "1E-7" parses back as well.
            dest.writeString(this.currentTotalPrice.toString());
        }
        if (this.currentUnitPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.currentUnitPrice.toString());
        }
        if (this.dailyMovementPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.dailyMovementPercentage.toString());
        }
        if (this.dailyMovementValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.dailyMovementValue.toString());
        }
        if (this.dailyProfitAndLoss == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.dailyProfitAndLoss.toString());
        }
        if (this.initialMargin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.initialMargin.toString());
        }
        // No presence byte is written here; writeParcelable records a null itself, and
        // readParcelable returns null for it on the way back in.
        dest.writeParcelable(this.instrumentKey, flags);
        // The boolean is written as 1 or 0 with no presence flag, since it can never be null.
        dest.writeByte((byte) (this.isSnapShot ? 1 : 0));
        if (this.marketToMarketPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.marketToMarketPrice.toString());
        }
        if (this.pendingQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pendingQuantity);
        }
        if (this.priceBasisId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.priceBasisId);
        }
        if (this.totalCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.totalCost.toString());
        }
        if (this.totalMovementPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.totalMovementPercentage.toString());
        }
        if (this.totalMovementValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.totalMovementValue.toString());
        }
        if (this.totalProfitAndLoss == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.totalProfitAndLoss.toString());
        }
        if (this.totalQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalQuantity);
        }
        // Written between totalQuantity and underlyingRatio, the same position the constructor
        // reads it from.
        dest.writeParcelable(this.underlyingInstrumentKey, flags);
        if (this.underlyingRatio == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.underlyingRatio);
        }
        if (this.unitCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.unitCost.toString());
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. If a single read is added,
     * dropped or moved in only one of the two methods, every later read consumes the wrong bytes
     * and produces wrong values or exceptions.
     */
    protected HoldingItem(android.os.Parcel in) {
        // The presence byte is consumed first; when it is 0, no int is read. The ternary
        // auto-boxes the int into the Integer field.
        this.accountId = in.readByte() == 0 ? null : in.readInt();
        this.closeoutOptionId = in.readByte() == 0 ? null : in.readInt();
        // When the presence byte is 1, the string that follows is parsed back into a BigDecimal
        // with its original scale.
        this.currentTotalPrice = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.currentUnitPrice = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.dailyMovementPercentage = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.dailyMovementValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.dailyProfitAndLoss = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.initialMargin = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        // Passing InstrumentKey's class loader lets the Parcel locate that class's CREATOR when it
        // rebuilds the nested object.
        this.instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1 or 0 written for isSnapShot.
        this.isSnapShot = in.readByte() != 0;
        this.marketToMarketPrice = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.pendingQuantity = in.readByte() == 0 ? null : in.readInt();
        this.priceBasisId = in.readByte() == 0 ? null : in.readInt();
        this.totalCost = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalMovementPercentage = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalMovementValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalProfitAndLoss = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalQuantity = in.readByte() == 0 ? null : in.readInt();
        this.underlyingInstrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        this.underlyingRatio = in.readByte() == 0 ? null : in.readInt();
        // The last read matches unitCost, the last value written by writeToParcel.
        this.unitCost = in.readByte() == 0 ? null : new BigDecimal(in.readString());
    }

    /**
     * Android looks up a public static final field named CREATOR to rebuild instances from a
     * Parcel. It must keep this name and stay static.
     */
    public static final Parcelable.Creator<HoldingItem> CREATOR = new Parcelable.Creator<HoldingItem>() {
        @Override
        public HoldingItem createFromParcel(android.os.Parcel source) {
            // Delegates to the protected Parcel constructor, so the read order lives in one place.
            return new HoldingItem(source);
        }

        @Override
        public HoldingItem[] newArray(int size) {
            // Returns an array of the given size with every slot null, for callers that unparcel
            // typed arrays of this class.
            return new HoldingItem[size];
        }
    };
}

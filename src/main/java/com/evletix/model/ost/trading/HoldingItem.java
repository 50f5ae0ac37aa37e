/*
 * Holds one position from a holdings list as Gson reads it from JSON, with each field bound to the
 * key in its @SerializedName annotation, and lets the position cross Android component boundaries
 * as a Parcelable. Equality and hashing compare the decimal fields by numeric value rather than by
 * scale, so items that differ only as 1.5 versus 1.50 are equal and hash alike. writeToParcel and
 * the Parcel constructor form a matched pair that writes and reads the fields in one fixed order,
 * with a presence byte before every nullable Integer or BigDecimal. CREATOR is how Android
 * rebuilds an item from that stream.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;

/**
 * A class representing a holding item.
 */
public class HoldingItem implements Parcelable {
    /**
     * Nullable Integer: a missing JSON key leaves it null, and the presence byte written by
     * writeToParcel carries that null through a parcel round trip.
     */
    @SerializedName("accountId")
    protected Integer accountId;
    @SerializedName("bidRulingTypeId")
    protected Integer bidRulingTypeId;
    @SerializedName("closeoutOptionId")
    protected Integer closeoutOptionId;
    /**
     * Decimal amounts are kept as BigDecimal, and equals compares them by value, so the scale Gson
     * parses from the JSON text (2.0 versus 2.00) does not affect equality.
     */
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
    @SerializedName("encumberingEffects")
    protected Integer encumberingEffects;
    @SerializedName("initialMargin")
    protected BigDecimal initialMargin;
    /**
     * Written with writeParcelable rather than behind a presence byte, so a null key is recorded
     * by the Parcel itself.
     */
    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;
    /**
     * Primitive, so an absent JSON key leaves false and a missing value cannot be told apart from
     * false.
     */
    @SerializedName("isSnapShot")
    protected boolean isSnapShot;
    @SerializedName("marketToMarketPrice")
    protected BigDecimal marketToMarketPrice;
    /**
     * Primitive long: an absent key leaves 0, and it is parceled bare with no presence byte.
     */
    @SerializedName("pendingQuantity")
    protected long pendingQuantity;
    @SerializedName("percentageOfPortfolio")
    protected BigDecimal percentageOfPortfolio;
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
    protected long totalQuantity;
    @SerializedName("underlyingInstrumentKey")
    protected InstrumentKey underlyingInstrumentKey;
    @SerializedName("underlyingRatio")
    protected Integer underlyingRatio;
    @SerializedName("unitCost")
    protected BigDecimal unitCost;
    
    /**
     * Gson can build instances through this constructor and then set only the keys present,
     * leaving the other object fields null and the primitives at 0 or false.
     */
    public HoldingItem() {
    }

    /**
     * Field-by-field value equality over every field, returning false at the first mismatch;
     * hashCode must stay consistent with the rules chosen here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals a plain
        // HoldingItem, which keeps equals symmetric.
        if (this.getClass() != o.getClass()) {
            return false;
        }
        HoldingItem other = (HoldingItem) o;
        // Integer fields: two nulls match, otherwise Integer.equals decides, and it returns false
        // when the other side is null.
        if (this.accountId == null) {
            if (other.accountId != null) {
                return false;
            }
        } else if (!this.accountId.equals(other.accountId)) {
            return false;
        }
        if (this.bidRulingTypeId == null) {
            if (other.bidRulingTypeId != null) {
                return false;
            }
        } else if (!this.bidRulingTypeId.equals(other.bidRulingTypeId)) {
            return false;
        }
        if (this.closeoutOptionId == null) {
            if (other.closeoutOptionId != null) {
                return false;
            }
        } else if (!this.closeoutOptionId.equals(other.closeoutOptionId)) {
            return false;
        }
        // BigDecimal fields need the explicit other-is-null branch because compareTo throws
        // NullPointerException on a null argument; compareTo ignores scale, so 2.0 and 2.00 match
        // here although BigDecimal.equals would reject them.
        if (this.currentTotalPrice == null) {
            if (other.currentTotalPrice != null) {
                return false;
            }
        } else if (other.currentTotalPrice == null) {
            return false;
        } else if (this.currentTotalPrice.compareTo(other.currentTotalPrice) != 0) {
            return false;
        }
        if (this.currentUnitPrice == null) {
            if (other.currentUnitPrice != null) {
                return false;
            }
        } else if (other.currentUnitPrice == null) {
            return false;
        } else if (this.currentUnitPrice.compareTo(other.currentUnitPrice) != 0) {
            return false;
        }
        if (this.dailyMovementPercentage == null) {
            if (other.dailyMovementPercentage != null) {
                return false;
            }
        } else if (other.dailyMovementPercentage == null) {
            return false;
        } else if (this.dailyMovementPercentage
                .compareTo(other.dailyMovementPercentage) != 0) {
            return false;
        }
        if (this.dailyMovementValue == null) {
            if (other.dailyMovementValue != null) {
                return false;
            }
        } else if (other.dailyMovementValue == null) {
            return false;
        } else if (this.dailyMovementValue.compareTo(other.dailyMovementValue) != 0) {
            return false;
        }
        if (this.dailyProfitAndLoss == null) {
            if (other.dailyProfitAndLoss != null) {
                return false;
            }
        } else if (other.dailyProfitAndLoss == null) {
            return false;
        } else if (this.dailyProfitAndLoss.compareTo(other.dailyProfitAndLoss) != 0) {
            return false;
        }
        if (this.encumberingEffects == null) {
            if (other.encumberingEffects != null) {
                return false;
            }
        } else if (!this.encumberingEffects.equals(other.encumberingEffects)) {
            return false;
        }
        if (this.initialMargin == null) {
            if (other.initialMargin != null) {
                return false;
            }
        } else if (other.initialMargin == null) {
            return false;
        } else if (this.initialMargin.compareTo(other.initialMargin) != 0) {
            return false;
        }
        // Identity of the instrument is whatever InstrumentKey.equals decides, with two nulls
        // counting as equal.
        if (this.instrumentKey == null) {
            if (other.instrumentKey != null) {
                return false;
            }
        } else if (!this.instrumentKey.equals(other.instrumentKey)) {
            return false;
        }
        // Primitives compare directly and can never be null.
        if (this.isSnapShot != other.isSnapShot) {
            return false;
        }
        if (this.marketToMarketPrice == null) {
            if (other.marketToMarketPrice != null) {
                return false;
            }
        } else if (other.marketToMarketPrice == null) {
            return false;
        } else if (this.marketToMarketPrice.compareTo(other.marketToMarketPrice) != 0) {
            return false;
        }
        if (this.pendingQuantity != other.pendingQuantity) {
            return false;
        }
        if (this.percentageOfPortfolio == null) {
            if (other.percentageOfPortfolio != null) {
                return false;
            }
        } else if (other.percentageOfPortfolio == null) {
            return false;
        } else if (this.percentageOfPortfolio.compareTo(other.percentageOfPortfolio) != 0) {
            return false;
        }
        if (this.priceBasisId == null) {
            if (other.priceBasisId != null) {
                return false;
            }
        } else if (!this.priceBasisId.equals(other.priceBasisId)) {
            return false;
        }
        if (this.totalCost == null) {
            if (other.totalCost != null) {
                return false;
            }
        } else if (other.totalCost == null) {
            return false;
        } else if (this.totalCost.compareTo(other.totalCost) != 0) {
            return false;
        }
        if (this.totalMovementPercentage == null) {
            if (other.totalMovementPercentage != null) {
                return false;
            }
        } else if (other.totalMovementPercentage == null) {
            return false;
        } else if (this.totalMovementPercentage.compareTo(other.totalMovementPercentage) != 0) {
            return false;
        }
        if (this.totalMovementValue == null) {
            if (other.totalMovementValue != null) {
                return false;
            }
        } else if (other.totalMovementValue == null) {
            return false;
        } else if (this.totalMovementValue.compareTo(other.totalMovementValue) != 0) {
            return false;
        }
        if (this.totalProfitAndLoss == null) {
            if (other.totalProfitAndLoss != null) {
                return false;
            }
        } else if (other.totalProfitAndLoss == null) {
            return false;
        } else if (this.totalProfitAndLoss.compareTo(other.totalProfitAndLoss) != 0) {
            return false;
        }
        if (this.totalQuantity != other.totalQuantity) {
            return false;
        }
        if (this.underlyingInstrumentKey == null) {
            if (other.underlyingInstrumentKey != null) {
                return false;
            }
        } else if (!this.underlyingInstrumentKey.equals(other.underlyingInstrumentKey)) {
            return false;
        }
        if (this.underlyingRatio == null) {
            if (other.underlyingRatio != null) {
                return false;
            }
        } else if (!this.underlyingRatio.equals(other.underlyingRatio)) {
            return false;
        }
        if (this.unitCost == null) {
            if (other.unitCost != null) {
                return false;
            }
        } else if (other.unitCost == null) {
            return false;
        } else if (this.unitCost.compareTo(other.unitCost) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field in declaration order as result = 31 * result + fieldHash, with a null field
     * adding 0; int overflow just wraps. Decimal fields go through scaleFreeHash because equals
     * matches them by compareTo, and equal items must hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((this.accountId == null) ? 0 : this.accountId.hashCode());
        result = prime * result
                + ((this.bidRulingTypeId == null) ? 0 : this.bidRulingTypeId.hashCode());
        result = prime * result
                + ((this.closeoutOptionId == null) ? 0 : this.closeoutOptionId.hashCode());
        result = prime * result
                + ((this.currentTotalPrice == null) ? 0 : scaleFreeHash(this.currentTotalPrice));
        result = prime * result
                + ((this.currentUnitPrice == null) ? 0 : scaleFreeHash(this.currentUnitPrice));
        result = prime * result
                + ((this.dailyMovementPercentage == null) ? 0 : scaleFreeHash(this.dailyMovementPercentage));
        result = prime * result
                + ((this.dailyMovementValue == null) ? 0 : scaleFreeHash(this.dailyMovementValue));
        result = prime * result
                + ((this.dailyProfitAndLoss == null) ? 0 : scaleFreeHash(this.dailyProfitAndLoss));
        result = prime * result
                + ((this.encumberingEffects == null) ? 0 : this.encumberingEffects.hashCode());
        result = prime * result
                + ((this.initialMargin == null) ? 0 : scaleFreeHash(this.initialMargin));
        result = prime * result
                + ((this.instrumentKey == null) ? 0 : this.instrumentKey.hashCode());
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        result = prime * result + (this.isSnapShot ? 1231 : 1237);
        result = prime * result
                + ((this.marketToMarketPrice == null) ? 0 : scaleFreeHash(this.marketToMarketPrice));
        // Mixes the high 32 bits into the low ones, as Long.hashCode does: 5 hashes to 5, while 1L
        // << 32 gives 0x100000001, which truncates to 1.
        result = prime * result
                + (int) (this.pendingQuantity ^ (this.pendingQuantity >>> 32));
        result = prime * result
                + ((this.percentageOfPortfolio == null) ? 0 : scaleFreeHash(this.percentageOfPortfolio));
        result = prime * result
                + ((this.priceBasisId == null) ? 0 : this.priceBasisId.hashCode());
        result = prime * result
                + ((this.totalCost == null) ? 0 : scaleFreeHash(this.totalCost));
        result = prime * result
                + ((this.totalMovementPercentage == null) ? 0 : scaleFreeHash(this.totalMovementPercentage));
        result = prime * result
                + ((this.totalMovementValue == null) ? 0 : scaleFreeHash(this.totalMovementValue));
        result = prime * result
                + ((this.totalProfitAndLoss == null) ? 0 : scaleFreeHash(this.totalProfitAndLoss));
        result = prime * result
                + (int) (this.totalQuantity ^ (this.totalQuantity >>> 32));
        result = prime * result
                + ((this.underlyingInstrumentKey == null) ? 0 : this.underlyingInstrumentKey.hashCode());
        result = prime * result
                + ((this.underlyingRatio == null) ? 0 : this.underlyingRatio.hashCode());
        result = prime * result
                + ((this.unitCost == null) ? 0 : scaleFreeHash(this.unitCost));
        return result;
    }

    /**
     * Hashes a BigDecimal so that values equal by compareTo, such as 1.5 and 1.50, hash alike.
     */
    private static int scaleFreeHash(BigDecimal value) {
        // Zero is handled first, so 0, 0.0 and 0.00 all hash to 0 whatever stripTrailingZeros does
        // with a zero's scale. Any other value is reduced to its shortest scale: 1.50 (unscaled
        // 150, scale 2) becomes 1.5 (unscaled 15, scale 1) and hashes the same as 1.5.
        return value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
    }

    /**
     * Lists every field in declaration order; nulls print as "null", and decimals print with their
     * own scale, so two equal items may render differently, such as 1.5 and 1.50.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("HoldingItem [");

        builder.append("accountId= ");
        builder.append(this.accountId);

        builder.append(", bidRulingTypeId= ");
        builder.append(this.bidRulingTypeId);

        builder.append(", closeoutOptionId= ");
        builder.append(this.closeoutOptionId);

        builder.append(", currentTotalPrice= ");
        builder.append(this.currentTotalPrice);

        builder.append(", currentUnitPrice= ");
        builder.append(this.currentUnitPrice);

        builder.append(", dailyMovementPercentage= ");
        builder.append(this.dailyMovementPercentage);

        builder.append(", dailyMovementValue= ");
        builder.append(this.dailyMovementValue);

        builder.append(", dailyProfitAndLoss= ");
        builder.append(this.dailyProfitAndLoss);

        builder.append(", encumberingEffects= ");
        builder.append(this.encumberingEffects);

        builder.append(", initialMargin= ");
        builder.append(this.initialMargin);

        builder.append(", instrumentKey= ");
        builder.append(this.instrumentKey);

        builder.append(", isSnapShot= ");
        builder.append(this.isSnapShot);

        builder.append(", marketToMarketPrice= ");
        builder.append(this.marketToMarketPrice);

        builder.append(", pendingQuantity= ");
        builder.append(this.pendingQuantity);

        builder.append(", percentageOfPortfolio= ");
        builder.append(this.percentageOfPortfolio);

        builder.append(", priceBasisId= ");
        builder.append(this.priceBasisId);

        builder.append(", totalCost= ");
        builder.append(this.totalCost);

        builder.append(", totalMovementPercentage= ");
        builder.append(this.totalMovementPercentage);

        builder.append(", totalMovementValue= ");
        builder.append(this.totalMovementValue);

        builder.append(", totalProfitAndLoss= ");
        builder.append(this.totalProfitAndLoss);

        builder.append(", totalQuantity= ");
        builder.append(this.totalQuantity);

        builder.append(", underlyingInstrumentKey= ");
        builder.append(this.underlyingInstrumentKey);

        builder.append(", underlyingRatio= ");
        builder.append(this.underlyingRatio);

        builder.append(", unitCost= ");
        builder.append(this.unitCost);

        builder.append("]");
        return builder.toString();
    }

    // Parcelable

    @Override
    public int describeContents() {
        // 0 means the parceled form holds no file descriptors.
        return 0;
    }

    /**
     * The layout written here is exactly what the Parcel constructor reads back. A nullable field
     * becomes byte 0 alone, or byte 1 followed by its value. Primitives and the two InstrumentKey
     * fields have no presence byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.accountId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.accountId);
        }
        if (this.bidRulingTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.bidRulingTypeId);
        }
        if (this.closeoutOptionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.closeoutOptionId);
        }
        // Decimals travel as their toString text rather than as double, so no binary rounding
        // occurs. new BigDecimal(String) restores the same unscaled value and scale, exponent
        // forms such as 1E+3 included.
        if (this.currentTotalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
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
        if (this.encumberingEffects == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.encumberingEffects);
        }
        if (this.initialMargin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.initialMargin.toString());
        }
        // writeParcelable encodes a null reference itself, which the matching readParcelable call
        // turns back into null.
        dest.writeParcelable(this.instrumentKey, flags);
        // One byte, 1 for true and 0 for false, read back as true for any nonzero byte.
        dest.writeByte((byte) (this.isSnapShot ? 1 : 0));
        if (this.marketToMarketPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.marketToMarketPrice.toString());
        }
        // Written bare because a primitive long is never null; it must sit exactly between
        // marketToMarketPrice and percentageOfPortfolio to match the reader.
        dest.writeLong(this.pendingQuantity);
        if (this.percentageOfPortfolio == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.percentageOfPortfolio.toString());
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
        dest.writeLong(this.totalQuantity);
        dest.writeParcelable(this.underlyingInstrumentKey, flags);
        if (this.underlyingRatio == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.underlyingRatio);
        }
        // Last field of the stream; anything appended after it must be read at the same point at
        // the end of the constructor.
        if (this.unitCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.unitCost.toString());
        }
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. Each ternary consumes the presence
     * byte first and reads a value only when that byte is nonzero, so reordering or skipping one
     * read on either side shifts every later read onto the wrong bytes.
     */
    protected HoldingItem(Parcel in) {
        this.accountId = in.readByte() == 0 ? null : in.readInt();
        this.bidRulingTypeId = in.readByte() == 0 ? null : in.readInt();
        this.closeoutOptionId = in.readByte() == 0 ? null : in.readInt();
        this.currentTotalPrice = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.currentUnitPrice = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.dailyMovementPercentage = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.dailyMovementValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.dailyProfitAndLoss = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.encumberingEffects = in.readByte() == 0 ? null : in.readInt();
        this.initialMargin = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        // The InstrumentKey class loader lets the Parcel resolve the key's own Parcelable creator
        // when rebuilding it.
        this.instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        this.isSnapShot = in.readByte() != 0;
        this.marketToMarketPrice = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.pendingQuantity = in.readLong();
        this.percentageOfPortfolio = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.priceBasisId = in.readByte() == 0 ? null : in.readInt();
        this.totalCost = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalMovementPercentage = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalMovementValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalProfitAndLoss = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.totalQuantity = in.readLong();
        this.underlyingInstrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        this.underlyingRatio = in.readByte() == 0 ? null : in.readInt();
        this.unitCost = in.readByte() == 0 ? null : new BigDecimal(in.readString());
    }

    /**
     * Android looks up this public static field by name when unparceling; createFromParcel
     * delegates to the protected constructor, and newArray sizes arrays for parceled lists.
     */
    public static final Parcelable.Creator<HoldingItem> CREATOR = new Parcelable.Creator<HoldingItem>() {
        @Override
        public HoldingItem createFromParcel(Parcel source) {
            return new HoldingItem(source);
        }

        @Override
        public HoldingItem[] newArray(int size) {
            return new HoldingItem[size];
        }
    };
}

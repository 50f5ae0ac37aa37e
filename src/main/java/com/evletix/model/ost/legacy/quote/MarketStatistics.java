/*
 * Holds a flat record of price, deal, volume and timestamp fields. Gson fills it from JSON through
 * the @SerializedName keys, and it moves between Android components as a Parcelable. Value
 * semantics treat every BigDecimal field by numeric value: equals compares them with compareTo,
 * and hashCode sends them through bigDecimalHash, so decimals that differ only in scale still
 * match and hash alike. writeToParcel and the Parcel constructor depend on one fixed field order
 * and on a presence-byte convention for nullable values, so the two must always be changed
 * together.
 */
package com.evletix.model.ost.legacy.quote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is protected and the class has no setters. State is therefore set by Gson, by the
 * Parcel constructor, or by code in the same package or in a subclass.
 */
public class MarketStatistics implements Parcelable {

    @SerializedName("changedDateTime")
    protected Date changedDateTime;
    /**
     * Boxed Integer fields can be null when the JSON key is absent, and null is kept distinct from
     * 0 both in equals and across the parcel.
     */
    @SerializedName("deals")
    protected Integer deals;
    /**
     * BigDecimal fields keep their scale through a parcel round trip. They are written with
     * toString and rebuilt with new BigDecimal(String), so 1.50 comes back as 1.50, not 1.5.
     */
    @SerializedName("high")
    protected java.math.BigDecimal high;
    @SerializedName("low")
    protected java.math.BigDecimal low;
    @SerializedName("previousClosingPrice")
    protected java.math.BigDecimal previousClosingPrice;
    @SerializedName("previousClosingPriceDate")
    protected Date previousClosingPriceDate;
    @SerializedName("priceTypeId")
    protected String priceTypeId;
    @SerializedName("ruling")
    protected java.math.BigDecimal ruling;
    @SerializedName("sequenceNumber")
    protected String sequenceNumber;
    /**
     * As a primitive, snapshot has no null state. A missing JSON key leaves it false, and it is
     * parcelled as a bare byte with no presence byte.
     */
    @SerializedName("snapshot")
    protected boolean snapshot;
    @SerializedName("statisticsDateTime")
    protected Date statisticsDateTime;
    @SerializedName("topBidDeals")
    protected Integer topBidDeals;
    @SerializedName("topBidOffer")
    protected java.math.BigDecimal topBidOffer;
    @SerializedName("topBidPriceRands")
    protected java.math.BigDecimal topBidPriceRands;
    @SerializedName("topOfferDeals")
    protected Integer topOfferDeals;
    @SerializedName("topOfferPriceRands")
    protected java.math.BigDecimal topOfferPriceRands;
    @SerializedName("topOfferVolume")
    protected Integer topOfferVolume;
    @SerializedName("value")
    protected java.math.BigDecimal value;
    @SerializedName("volume")
    protected Integer volume;

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel. The field must stay public
     * static and be named CREATOR for Android to find it.
     */
    public static final Creator<MarketStatistics> CREATOR = new Creator<MarketStatistics>() {
        @Override
        public MarketStatistics createFromParcel(Parcel src) {
            // Delegates to the protected constructor, which consumes the parcel in exactly the
            // order writeToParcel produced it.
            return new MarketStatistics(src);
        }

        @Override
        public MarketStatistics[] newArray(int size) {
            // Returns an array whose elements are all null, which Android fills in as it reads.
            return new MarketStatistics[size];
        }
    };


    /**
     * Leaves every reference field null and snapshot false. Gson can use a no-arg constructor like
     * this when creating instances.
     */
    public MarketStatistics() {
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain MarketStatistics, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MarketStatistics other = (MarketStatistics) obj;
        if (changedDateTime == null) {
            if (other.changedDateTime != null) {
                return false;
            }
        } else if (!changedDateTime.equals(other.changedDateTime)) {
            return false;
        }
        if (deals == null) {
            if (other.deals != null) {
                return false;
            }
        } else if (!deals.equals(other.deals)) {
            return false;
        }
        // BigDecimal fields are compared with compareTo, not equals. For example, high 1.50
        // against 1.5 gives compareTo 0, so they count as equal, while BigDecimal.equals would
        // reject them for their differing scale.
        if (high == null) {
            if (other.high != null) {
                return false;
            }
        } else {
            // This null check is needed because compareTo with a null argument throws a
            // NullPointerException instead of returning a result.
            if (other.high == null) {
                return false;
            }
            if (high.compareTo(other.high) != 0) {
                return false;
            }
        }
        if (low == null) {
            if (other.low != null) {
                return false;
            }
        } else {
            if (other.low == null) {
                return false;
            }
            if (low.compareTo(other.low) != 0) {
                return false;
            }
        }
        if (previousClosingPrice == null) {
            if (other.previousClosingPrice != null) {
                return false;
            }
        } else {
            if (other.previousClosingPrice == null) {
                return false;
            }
            if (previousClosingPrice.compareTo(other.previousClosingPrice) != 0) {
                return false;
            }
        }
        if (previousClosingPriceDate == null) {
            if (other.previousClosingPriceDate != null) {
                return false;
            }
        } else if (!previousClosingPriceDate.equals(other.previousClosingPriceDate)) {
            return false;
        }
        if (priceTypeId == null) {
            if (other.priceTypeId != null) {
                return false;
            }
        } else if (!priceTypeId.equals(other.priceTypeId)) {
            return false;
        }
        if (ruling == null) {
            if (other.ruling != null) {
                return false;
            }
        } else {
            if (other.ruling == null) {
                return false;
            }
            if (ruling.compareTo(other.ruling) != 0) {
                return false;
            }
        }
        if (sequenceNumber == null) {
            if (other.sequenceNumber != null) {
                return false;
            }
        } else if (!sequenceNumber.equals(other.sequenceNumber)) {
            return false;
        }
        // Primitive booleans are compared directly. There is no null case.
        if (snapshot != other.snapshot) {
            return false;
        }
        if (statisticsDateTime == null) {
            if (other.statisticsDateTime != null) {
                return false;
            }
        } else if (!statisticsDateTime.equals(other.statisticsDateTime)) {
            return false;
        }
        if (topBidDeals == null) {
            if (other.topBidDeals != null) {
                return false;
            }
        } else if (!topBidDeals.equals(other.topBidDeals)) {
            return false;
        }
        if (topBidOffer == null) {
            if (other.topBidOffer != null) {
                return false;
            }
        } else {
            if (other.topBidOffer == null) {
                return false;
            }
            if (topBidOffer.compareTo(other.topBidOffer) != 0) {
                return false;
            }
        }
        if (topBidPriceRands == null) {
            if (other.topBidPriceRands != null) {
                return false;
            }
        } else {
            if (other.topBidPriceRands == null) {
                return false;
            }
            if (topBidPriceRands.compareTo(other.topBidPriceRands) != 0) {
                return false;
            }
        }
        if (topOfferDeals == null) {
            if (other.topOfferDeals != null) {
                return false;
            }
        } else if (!topOfferDeals.equals(other.topOfferDeals)) {
            return false;
        }
        if (topOfferPriceRands == null) {
            if (other.topOfferPriceRands != null) {
                return false;
            }
        } else {
            if (other.topOfferPriceRands == null) {
                return false;
            }
            if (topOfferPriceRands.compareTo(other.topOfferPriceRands) != 0) {
                return false;
            }
        }
        if (topOfferVolume == null) {
            if (other.topOfferVolume != null) {
                return false;
            }
        } else if (!topOfferVolume.equals(other.topOfferVolume)) {
            return false;
        }
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else {
            if (other.value == null) {
                return false;
            }
            if (value.compareTo(other.value) != 0) {
                return false;
            }
        }
        if (volume == null) {
            if (other.volume != null) {
                return false;
            }
        } else if (!volume.equals(other.volume)) {
            return false;
        }
        // Reached only when all nineteen fields matched, with every null matched by a null on the
        // other side.
        return true;
    }

    /**
     * Builds the hash as result = result * 31 + fieldHash over the fields in declaration order,
     * with int overflow wrapping silently. For example, if only snapshot were true and everything
     * else null, the value would be 1 * 31^19 plus 1231 * 31^9 (wrapped), with a zero contribution
     * for each null. BigDecimals go through bigDecimalHash so this stays consistent with the
     * compareTo-based equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = result * prime + ((changedDateTime == null) ? 0 : changedDateTime.hashCode());
        result = result * prime + ((deals == null) ? 0 : deals.hashCode());
        result = result * prime + bigDecimalHash(high);
        result = result * prime + bigDecimalHash(low);
        result = result * prime + bigDecimalHash(previousClosingPrice);
        result = result * prime + ((previousClosingPriceDate == null) ? 0 : previousClosingPriceDate.hashCode());
        result = result * prime + ((priceTypeId == null) ? 0 : priceTypeId.hashCode());
        result = result * prime + bigDecimalHash(ruling);
        result = result * prime + ((sequenceNumber == null) ? 0 : sequenceNumber.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = result * prime + (snapshot ? 1231 : 1237);
        result = result * prime + ((statisticsDateTime == null) ? 0 : statisticsDateTime.hashCode());
        result = result * prime + ((topBidDeals == null) ? 0 : topBidDeals.hashCode());
        result = result * prime + bigDecimalHash(topBidOffer);
        result = result * prime + bigDecimalHash(topBidPriceRands);
        result = result * prime + ((topOfferDeals == null) ? 0 : topOfferDeals.hashCode());
        result = result * prime + bigDecimalHash(topOfferPriceRands);
        result = result * prime + ((topOfferVolume == null) ? 0 : topOfferVolume.hashCode());
        result = result * prime + bigDecimalHash(value);
        result = result * prime + ((volume == null) ? 0 : volume.hashCode());
        return result;
    }

    /**
     * Hashes a BigDecimal by numeric value so that values equal under compareTo hash alike.
     */
    private static int bigDecimalHash(BigDecimal d) {
        // Zero is short-circuited, so 0, 0.00 and 0E+2 all give 0 without depending on how
        // stripTrailingZeros treats zero. For non-zero values, stripping normalises the scale:
        // both 1.50 and 1.5 become 1.5 and therefore hash the same.
        return (d == null || d.signum() == 0) ? 0 : d.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // Prints every field. Null fields appear as "null", and BigDecimals use their own
        // toString, which may be in exponent form.
        return "MarketStatistics [changedDateTime= " + this.changedDateTime + ", deals= " + this.deals + ", high= " + this.high +
                ", low= " + this.low + ", previousClosingPrice= " + this.previousClosingPrice +
                ", previousClosingPriceDate= " + this.previousClosingPriceDate + ", priceTypeId= " + this.priceTypeId +
                ", ruling= " + this.ruling + ", sequenceNumber= " + this.sequenceNumber + ", snapshot= " + this.snapshot +
                ", statisticsDateTime= " + this.statisticsDateTime + ", topBidDeals= " + this.topBidDeals +
                ", topBidOffer= " + this.topBidOffer + ", topBidPriceRands= " + this.topBidPriceRands +
                ", topOfferDeals= " + this.topOfferDeals + ", topOfferPriceRands= " + this.topOfferPriceRands +
                ", topOfferVolume= " + this.topOfferVolume + ", value= " + this.value + ", volume= " + this.volume + "]";
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The write order below must match the read order in the Parcel constructor one for one. The
     * flags argument is not used, because every value is written as a primitive or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable values are preceded by a presence byte (0 = null, 1 = value follows)
        if (this.changedDateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // A Date is stored as its epoch milliseconds from getTime. Rebuilding it with new
            // Date(long) gives a Date that is equal to the original.
            dest.writeLong(this.changedDateTime.getTime());
        }
        if (this.deals == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Unboxing is safe here because the null case took the branch above.
            dest.writeInt(this.deals);
        }
        if (this.high == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // BigDecimal.toString can produce exponent notation such as 1E+3. new
            // BigDecimal(String) parses that back to the same unscaled value and scale.
            dest.writeString(this.high.toString());
        }
        if (this.low == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.low.toString());
        }
        if (this.previousClosingPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.previousClosingPrice.toString());
        }
        if (this.previousClosingPriceDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.previousClosingPriceDate.getTime());
        }
        // The String fields get no presence byte, because Parcel.writeString records null itself
        // and readString returns null for it.
        dest.writeString(this.priceTypeId);
        if (this.ruling == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.ruling.toString());
        }
        dest.writeString(this.sequenceNumber);
        // snapshot is written as a single byte, 1 for true and 0 for false, and is read back as
        // true for any non-zero byte.
        dest.writeByte((byte) (this.snapshot ? 1 : 0));
        if (this.statisticsDateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.statisticsDateTime.getTime());
        }
        if (this.topBidDeals == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.topBidDeals);
        }
        if (this.topBidOffer == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.topBidOffer.toString());
        }
        if (this.topBidPriceRands == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.topBidPriceRands.toString());
        }
        if (this.topOfferDeals == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.topOfferDeals);
        }
        if (this.topOfferPriceRands == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.topOfferPriceRands.toString());
        }
        if (this.topOfferVolume == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.topOfferVolume);
        }
        if (this.value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.value.toString());
        }
        if (this.volume == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.volume);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on only one side shifts every later read and corrupts the rebuilt object.
     */
    protected MarketStatistics(Parcel in) {
        // The ternary reads the presence byte first and only then reads the payload. A 0x00 byte
        // yields null and consumes nothing more, which keeps the cursor aligned with the writer.
        this.changedDateTime = in.readByte() == 0x00 ? null : new Date(in.readLong());
        this.deals = in.readByte() == 0x00 ? null : in.readInt();
        this.high = in.readByte() == 0x00 ? null : new java.math.BigDecimal(in.readString());
        this.low = in.readByte() == 0x00 ? null : new java.math.BigDecimal(in.readString());
        this.previousClosingPrice = in.readByte() == 0x00 ? null : new java.math.BigDecimal(in.readString());
        this.previousClosingPriceDate = in.readByte() == 0x00 ? null : new Date(in.readLong());
        // Read without a presence byte, matching the bare writeString in writeToParcel.
        this.priceTypeId = in.readString();
        this.ruling = in.readByte() == 0x00 ? null : new java.math.BigDecimal(in.readString());
        this.sequenceNumber = in.readString();
        // Any non-zero byte counts as true, which mirrors the 1/0 byte written for snapshot.
        this.snapshot = in.readByte() != 0x00;
        this.statisticsDateTime = in.readByte() == 0x00 ? null : new Date(in.readLong());
        this.topBidDeals = in.readByte() == 0x00 ? null : in.readInt();
        this.topBidOffer = in.readByte() == 0x00 ? null : new java.math.BigDecimal(in.readString());
        this.topBidPriceRands = in.readByte() == 0x00 ? null : new java.math.BigDecimal(in.readString());
        this.topOfferDeals = in.readByte() == 0x00 ? null : in.readInt();
        this.topOfferPriceRands = in.readByte() == 0x00 ? null : new java.math.BigDecimal(in.readString());
        this.topOfferVolume = in.readByte() == 0x00 ? null : in.readInt();
        this.value = in.readByte() == 0x00 ? null : new java.math.BigDecimal(in.readString());
        this.volume = in.readByte() == 0x00 ? null : in.readInt();
    }
}

/*
 * Holds one instrument's market statistics as read from JSON by Gson field names, and carries them
 * between Android components as a Parcelable. equals and hashCode cover every field and treat
 * decimal prices by numeric value, so 1.5 and 1.50 match. writeToParcel and the Parcel constructor
 * must stay in lockstep: each nullable field is a presence byte followed by its value, in the same
 * field order on both sides, and CREATOR routes reads to that constructor.
 */
package com.evletix.model.ost.legacy.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;
import java.util.Date;

public class InstrumentStatistic implements Parcelable {
    @SerializedName("changedDateTime")
    protected Date changedDateTime;

    @SerializedName("deals")
    protected long deals;

    @SerializedName("hasPriceAlert")
    protected boolean hasPriceAlert;

    @SerializedName("hasStopLoss")
    protected boolean hasStopLoss;

    @SerializedName("high")
    protected BigDecimal high;

    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;

    @SerializedName("low")
    protected BigDecimal low;

    @SerializedName("previousClosingPrice")
    protected BigDecimal previousClosingPrice;

    @SerializedName("ruling")
    protected BigDecimal ruling;

    @SerializedName("topBidPrice")
    protected BigDecimal topBidPrice;

    @SerializedName("topOfferPrice")
    protected BigDecimal topOfferPrice;

    @SerializedName("value")
    protected BigDecimal value;

    @SerializedName("volume")
    protected long volume;

    /**
     * Gson can build instances through this no-argument constructor; every field starts as null,
     * zero or false until it is filled.
     */
    public InstrumentStatistic() {
    }

    /**
     * Fields are checked in declaration order and the first difference returns false. The getClass
     * test means a subclass instance never equals a plain InstrumentStatistic, which keeps equals
     * symmetric.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        InstrumentStatistic that = (InstrumentStatistic) obj;

        if (this.changedDateTime == null) {
            if (that.changedDateTime != null)
                return false;
        } else if (!this.changedDateTime.equals(that.changedDateTime))
            return false;

        if (this.deals != that.deals)
            return false;

        if (this.hasPriceAlert != that.hasPriceAlert)
            return false;

        if (this.hasStopLoss != that.hasStopLoss)
            return false;

        // Prices compare with compareTo rather than BigDecimal.equals, so scale is ignored: 2.50
        // and 2.5 compare to 0 and match, where equals would see scales 2 and 1 and differ. The
        // null check on that keeps compareTo from receiving null.
        if (this.high == null) {
            if (that.high != null)
                return false;
        } else if (that.high == null) {
            return false;
        } else if (this.high.compareTo(that.high) != 0)
            return false;

        if (this.instrumentKey == null) {
            if (that.instrumentKey != null)
                return false;
        } else if (!this.instrumentKey.equals(that.instrumentKey))
            return false;

        if (this.low == null) {
            if (that.low != null)
                return false;
        } else if (that.low == null) {
            return false;
        } else if (this.low.compareTo(that.low) != 0)
            return false;

        if (this.previousClosingPrice == null) {
            if (that.previousClosingPrice != null)
                return false;
        } else if (that.previousClosingPrice == null) {
            return false;
        } else if (this.previousClosingPrice.compareTo(that.previousClosingPrice) != 0)
            return false;

        if (this.ruling == null) {
            if (that.ruling != null)
                return false;
        } else if (that.ruling == null) {
            return false;
        } else if (this.ruling.compareTo(that.ruling) != 0)
            return false;

        if (this.topBidPrice == null) {
            if (that.topBidPrice != null)
                return false;
        } else if (that.topBidPrice == null) {
            return false;
        } else if (this.topBidPrice.compareTo(that.topBidPrice) != 0)
            return false;

        if (this.topOfferPrice == null) {
            if (that.topOfferPrice != null)
                return false;
        } else if (that.topOfferPrice == null) {
            return false;
        } else if (this.topOfferPrice.compareTo(that.topOfferPrice) != 0)
            return false;

        if (this.value == null) {
            if (that.value != null)
                return false;
        } else if (that.value == null) {
            return false;
        } else if (this.value.compareTo(that.value) != 0)
            return false;

        if (this.volume != that.volume)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Accumulates with multiplier 31 over the same fields equals reads, in the same order; a
        // field added to equals must be added here too so that equal objects keep equal hashes.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((this.changedDateTime == null) ? 0 : this.changedDateTime.hashCode());
        // Folds the upper 32 bits of the long into the lower ones, the same value Long.hashCode
        // gives: deals = 2^32 + 5 gives 5 ^ 1 = 4.
        result = prime * result + (int) (this.deals ^ (this.deals >>> 32));
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = prime * result + (this.hasPriceAlert ? 1231 : 1237);
        result = prime * result + (this.hasStopLoss ? 1231 : 1237);
        // decimalHash replaces BigDecimal.hashCode, which depends on scale, and equals ignores
        // scale.
        result = prime * result + decimalHash(this.high);
        result = prime * result
                + ((this.instrumentKey == null) ? 0 : this.instrumentKey.hashCode());
        result = prime * result + decimalHash(this.low);
        result = prime * result
                + decimalHash(this.previousClosingPrice);
        result = prime * result + decimalHash(this.ruling);
        result = prime * result + decimalHash(this.topBidPrice);
        result = prime * result + decimalHash(this.topOfferPrice);
        result = prime * result + decimalHash(this.value);
        result = prime * result + (int) (this.volume ^ (this.volume >>> 32));
        return result;
    }

    // Scale-independent hash, matching the compareTo test in equals.
    private static int decimalHash(BigDecimal v) {
        // Every zero, whatever its scale, returns 0 here without relying on how stripTrailingZeros
        // treats zero. Null also maps to 0, matching the null branch in equals.
        if (v == null || v.signum() == 0) {
            return 0;
        }
        // After stripping, 1.50 and 1.5 both become 1.5 with scale 1, so they hash alike; 100 and
        // 100.0 both become 1E+2.
        return v.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // Decimals print with their own toString, so 1.50 stays 1.50 here even though equals
        // ignores scale.
        return "InstrumentStatistic [" + "changedDateTime= " + this.changedDateTime + ", deals= "
                + this.deals + ", hasPriceAlert= " + this.hasPriceAlert + ", hasStopLoss= "
                + this.hasStopLoss + ", high= " + this.high + ", instrumentKey= "
                + this.instrumentKey + ", low= " + this.low + ", previousClosingPrice= "
                + this.previousClosingPrice + ", ruling= " + this.ruling + ", topBidPrice= "
                + this.topBidPrice + ", topOfferPrice= " + this.topOfferPrice + ", value= "
                + this.value + ", volume= " + this.volume + "]";
    }

    /**
     * Parcelable requires this public static CREATOR; createFromParcel delegates to the protected
     * Parcel constructor, and newArray supplies typed arrays.
     */
    public static final Creator<InstrumentStatistic> CREATOR = new Creator<InstrumentStatistic>() {
        @Override
        public InstrumentStatistic createFromParcel(Parcel source) {
            return new InstrumentStatistic(source);
        }

        @Override
        public InstrumentStatistic[] newArray(int size) {
            return new InstrumentStatistic[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // changedDateTime
        if (this.changedDateTime == null) {
            // A 0 byte marks null and nothing follows it; a 1 byte is followed by the value. The
            // reader checks this byte before reading a value, so both sides must agree.
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // The Date travels as epoch milliseconds, and the reader builds a new Date from them.
            dest.writeLong(this.changedDateTime.getTime());
        }
        dest.writeLong(this.deals);
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (this.hasPriceAlert ? 1 : 0));
        dest.writeByte((byte) (this.hasStopLoss ? 1 : 0));
        // high
        if (this.high == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // A BigDecimal goes as its toString text, which new BigDecimal(String) parses back
            // with the same unscaled value and scale: 12.50 stays 12.50.
            dest.writeString(this.high.toString());
        }
        // writeParcelable records the object's class so readParcelable can find its CREATOR, and
        // it carries null itself, so no presence byte is written for this field.
        dest.writeParcelable(this.instrumentKey, flags);
        // low
        if (this.low == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.low.toString());
        }
        // previousClosingPrice
        if (this.previousClosingPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.previousClosingPrice.toString());
        }
        // ruling
        if (this.ruling == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.ruling.toString());
        }
        // topBidPrice
        if (this.topBidPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.topBidPrice.toString());
        }
        // topOfferPrice
        if (this.topOfferPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.topOfferPrice.toString());
        }
        // value
        if (this.value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.value.toString());
        }
        dest.writeLong(this.volume);
    }

    protected InstrumentStatistic(Parcel in) {
        // Reads mirror writeToParcel exactly: presence byte, then value, field by field. Reading
        // one field out of step would misalign every field after it.
        this.changedDateTime = in.readByte() == 0 ? null : new Date(in.readLong());
        this.deals = in.readLong();
        this.hasPriceAlert = in.readByte() != 0;
        this.hasStopLoss = in.readByte() != 0;
        this.high = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        // The InstrumentKey class loader lets the Parcel resolve that class when rebuilding the
        // key.
        this.instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        this.low = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.previousClosingPrice = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.ruling = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.topBidPrice = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.topOfferPrice = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.value = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.volume = in.readLong();
    }
}

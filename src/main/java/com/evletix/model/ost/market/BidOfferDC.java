/*
 * Holds one bid and offer quote for an instrument, with prices, order counts, volumes, an optional
 * depth and a quote time, and moves it between Gson JSON and Android parcels. Prices are
 * BigDecimal and are compared by numeric value rather than scale, and priceHash keeps hashCode in
 * step with that. Each nullable field is parceled as a presence byte, followed by the value only
 * when that byte is 1. The parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;
import java.util.Date;

public class BidOfferDC implements android.os.Parcelable
{
    @SerializedName("bid")
    protected BigDecimal bid;
    @SerializedName("bidNumberOfOrders")
    protected long bidNumberOfOrders;
    /**
     * Parceled as its getTime millisecond value and rebuilt with new Date from that value.
     */
    @SerializedName("bidOfferDateTime")
    protected Date bidOfferDateTime;
    @SerializedName("bidVolume")
    protected long bidVolume;
    /**
     * Boxed so that an absent depth can be told apart from zero; it gets its own presence byte in
     * the parcel.
     */
    @SerializedName("depth")
    protected Integer depth;
    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;
    @SerializedName("isBidAtMarket")
    protected boolean isBidAtMarket;
    @SerializedName("isOfferAtMarket")
    protected boolean isOfferAtMarket;
    @SerializedName("midValue")
    protected BigDecimal midValue;
    @SerializedName("offer")
    protected BigDecimal offer;
    @SerializedName("offerNumberOfOrders")
    protected long offerNumberOfOrders;
    @SerializedName("offerVolume")
    protected long offerVolume;

    public BidOfferDC()
    {
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        BidOfferDC other = (BidOfferDC) obj;
        // Prices use compareTo rather than equals, so 1.50 and 1.5 count as the same bid; the
        // separate null check on other is needed because BigDecimal.compareTo throws on a null
        // argument.
        if (this.bid == null)
        {
            if (other.bid != null)
                return false;
        }
        else if (other.bid==null)
        {
            return false;
        }
        else if (this.bid.compareTo(other.bid) != 0)
            return false;
        if (this.bidNumberOfOrders != other.bidNumberOfOrders)
            return false;
        if (this.bidOfferDateTime == null)
        {
            if (other.bidOfferDateTime != null)
                return false;
        }
        else if (!this.bidOfferDateTime.equals(other.bidOfferDateTime))
            return false;
        if (this.bidVolume != other.bidVolume)
            return false;
        if (this.depth == null)
        {
            if (other.depth != null)
                return false;
        }
        else if (!this.depth.equals(other.depth))
            return false;
        if (this.instrumentKey == null)
        {
            if (other.instrumentKey != null)
                return false;
        }
        else if (!this.instrumentKey.equals(other.instrumentKey))
            return false;
        if (this.isBidAtMarket != other.isBidAtMarket)
            return false;
        if (this.isOfferAtMarket != other.isOfferAtMarket)
            return false;
        // Same value comparison as bid, so a mid value differing only in trailing zeros still
        // matches.
        if (this.midValue == null)
        {
            if (other.midValue != null)
                return false;
        }
        else if (other.midValue==null)
        {
            return false;
        }
        else if (this.midValue.compareTo(other.midValue) != 0)
            return false;
        if (this.offer == null)
        {
            if (other.offer != null)
                return false;
        }
        else if (other.offer==null)
        {
            return false;
        }
        else if (this.offer.compareTo(other.offer) != 0)
            return false;
        if (this.offerNumberOfOrders != other.offerNumberOfOrders)
            return false;
        if (this.offerVolume != other.offerVolume)
            return false;
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // priceHash is used instead of BigDecimal.hashCode, which depends on scale and would give
        // 1.50 and 1.5 different hashes although equals treats them as equal.
        result = prime * result
                + priceHash(this.bid);
        // Folds the 64-bit count into an int the same way Long.hashCode does, by XOR of the high
        // and low 32 bits.
        result = prime * result
                + (int) (this.bidNumberOfOrders ^ (this.bidNumberOfOrders >>> 32));
        result = prime
                * result
                + ((this.bidOfferDateTime == null) ? 0
                        : this.bidOfferDateTime.hashCode());
        result = prime * result
                + (int) (this.bidVolume ^ (this.bidVolume >>> 32));
        result = prime * result
                + ((this.depth == null) ? 0 : this.depth.hashCode());
        result = prime
                * result
                + ((this.instrumentKey == null) ? 0
                        : this.instrumentKey.hashCode());
        result = prime * result + (this.isBidAtMarket ? 1231 : 1237);
        result = prime * result + (this.isOfferAtMarket ? 1231 : 1237);
        result = prime * result
                + priceHash(this.midValue);
        result = prime * result
                + priceHash(this.offer);
        result = prime * result
                + (int) (this.offerNumberOfOrders ^ (this.offerNumberOfOrders >>> 32));
        result = prime * result
                + (int) (this.offerVolume ^ (this.offerVolume >>> 32));
        return result;
    }

    /**
     * Makes prices that are equal by compareTo hash alike: 1.50 and 1.5 both strip to 1.5 and so
     * give the same hash. Null and every zero, whatever its scale, return 0 directly, so 0 and
     * 0.00 hash the same, as compareTo says they are equal.
     */
    private static int priceHash(BigDecimal value)
    {
        if (value == null || value.signum() == 0)
            return 0;
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString()
    {
        return "BidOfferDC [bid= " + this.bid + ", bidNumberOfOrders= "
                + this.bidNumberOfOrders + ", bidOfferDateTime= "
                + this.bidOfferDateTime + ", bidVolume= " + this.bidVolume
                + ", depth= " + this.depth + ", instrumentKey= "
                + this.instrumentKey + ", isBidAtMarket= " + this.isBidAtMarket
                + ", isOfferAtMarket= " + this.isOfferAtMarket + ", midValue= "
                + this.midValue + ", offer= " + this.offer
                + ", offerNumberOfOrders= " + this.offerNumberOfOrders
                + ", offerVolume= " + this.offerVolume + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Presence byte: 0 means null and nothing follows, 1 means the value follows. The price
        // goes out in its toString form so the reader can rebuild it with the BigDecimal string
        // constructor, scale included.
        if (this.bid==null)
        {
            parcel.writeByte((byte) 0);
        }
        else
        {
            parcel.writeByte((byte)1);
            parcel.writeString(this.bid.toString());
        }
        parcel.writeLong(this.bidNumberOfOrders);
        if (this.bidOfferDateTime==null)
        {
            parcel.writeByte((byte) 0);
        }
        else
        {
            parcel.writeByte((byte)1);
            parcel.writeLong(this.bidOfferDateTime.getTime());
        }
        parcel.writeLong(this.bidVolume);
        if (this.depth==null)
        {
            parcel.writeByte((byte) 0);
        }
        else
        {
            parcel.writeByte((byte)1);
            // Unboxing happens only after the null check above, so it never meets a null depth.
            parcel.writeInt(this.depth);
        }
        // writeParcelable records the class name before the object and also accepts a null
        // instrumentKey, which readParcelable gives back as null.
        parcel.writeParcelable(this.instrumentKey,i);
        parcel.writeByte((byte) (this.isBidAtMarket ? 1 : 0));
        parcel.writeByte((byte) (this.isOfferAtMarket ? 1 : 0));
        if (this.midValue==null)
        {
            parcel.writeByte((byte) 0);
        }
        else
        {
            parcel.writeByte((byte)1);
            parcel.writeString(this.midValue.toString());
        }
        if (this.offer==null)
        {
            parcel.writeByte((byte) 0);
        }
        else
        {
            parcel.writeByte((byte)1);
            parcel.writeString(this.offer.toString());
        }
        parcel.writeLong(this.offerNumberOfOrders);
        parcel.writeLong(this.offerVolume);
    }

    protected BidOfferDC(Parcel parcel)
    {
        // Reads the presence byte first; only when it is non-zero does the next string belong to
        // this field.
        this.bid = parcel.readByte()==0?null:new BigDecimal(parcel.readString());
        this.bidNumberOfOrders = parcel.readLong();
        this.bidOfferDateTime = parcel.readByte()==0?null:new Date(parcel.readLong());
        this.bidVolume = parcel.readLong();
        // A 0 flag yields null rather than zero; otherwise the int read is boxed to Integer.
        this.depth = parcel.readByte()==0?null:parcel.readInt();
        // InstrumentKey's class loader is used to resolve the class name that writeParcelable
        // wrote.
        this.instrumentKey = (InstrumentKey) parcel.readParcelable(InstrumentKey.class.getClassLoader());
        this.isBidAtMarket = parcel.readByte() != 0;
        this.isOfferAtMarket = parcel.readByte() != 0;
        this.midValue = parcel.readByte()==0?null:new BigDecimal(parcel.readString());
        this.offer = parcel.readByte()==0?null:new BigDecimal(parcel.readString());
        this.offerNumberOfOrders = parcel.readLong();
        this.offerVolume = parcel.readLong();
    }

    /**
     * Android looks up this static field to rebuild instances from a parcel; BidOfferSet also
     * passes it to readTypedList for its quote list.
     */
    public static final Parcelable.Creator<BidOfferDC> CREATOR = new Parcelable.Creator<BidOfferDC>()
    {

        @Override
        public BidOfferDC createFromParcel(Parcel source)
        {
            return new BidOfferDC(source);
        }

        @Override
        public BidOfferDC[] newArray(int size)
        {
            return new BidOfferDC[size];
        }

    };
}

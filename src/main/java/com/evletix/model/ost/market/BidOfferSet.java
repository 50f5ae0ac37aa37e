/*
 * Groups a list of BidOfferDC quotes for one instrument with a sequence number, a snapshot flag
 * and two timestamps, and moves the group between Gson JSON and Android parcels. The quote list is
 * created on demand by getBidOffers, which both parceling paths call, and each element is parceled
 * through BidOfferDC's own writer and CREATOR. The parcel constructor reads in the order
 * writeToParcel writes: lifetime date, quotes, changed date, instrument key, snapshot flag,
 * sequence number. List equality defers to BidOfferDC.equals, so quotes match by price value and
 * not by BigDecimal scale.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.util.ArrayList;
import java.util.Date;

public class BidOfferSet implements android.os.Parcelable
{
    @SerializedName("bidOfferLifeDateTime")
    protected Date bidOfferLifeDateTime;
    @SerializedName("bidOffers")
    protected ArrayList<BidOfferDC> bidOffers;
    @SerializedName("changedDateTime")
    protected Date changedDateTime;
    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;
    @SerializedName("isSnapShot")
    protected boolean isSnapShot;
    @SerializedName("sequenceNumber")
    protected long sequenceNumber;

    public BidOfferSet()
    {
    }

    /**
     * @return the bidOffers
     */
    public ArrayList<BidOfferDC> getBidOffers()
    {
        // Lazy creation lets callers add quotes straight into the returned list, and the parcel
        // constructor relies on it to get a list to fill.
        if (this.bidOffers == null)
            this.bidOffers = new ArrayList<BidOfferDC>();

        return this.bidOffers;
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
        BidOfferSet other = (BidOfferSet) obj;
        if (this.bidOfferLifeDateTime == null)
        {
            if (other.bidOfferLifeDateTime != null)
                return false;
        }
        else if (!this.bidOfferLifeDateTime.equals(other.bidOfferLifeDateTime))
            return false;
        // ArrayList.equals compares element by element in order, so the same quotes in a different
        // order make two sets unequal; a null list is also not equal to an empty one.
        if (this.bidOffers == null)
        {
            if (other.bidOffers != null)
                return false;
        }
        else if (!this.bidOffers.equals(other.bidOffers))
            return false;
        if (this.changedDateTime == null)
        {
            if (other.changedDateTime != null)
                return false;
        }
        else if (!this.changedDateTime.equals(other.changedDateTime))
            return false;
        if (this.instrumentKey == null)
        {
            if (other.instrumentKey != null)
                return false;
        }
        else if (!this.instrumentKey.equals(other.instrumentKey))
            return false;
        if (this.isSnapShot != other.isSnapShot)
            return false;
        if (this.sequenceNumber != other.sequenceNumber)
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
        result = prime
                * result
                + ((this.bidOfferLifeDateTime == null) ? 0
                        : this.bidOfferLifeDateTime.hashCode());
        result = prime * result
                + ((this.bidOffers == null) ? 0 : this.bidOffers.hashCode());
        result = prime
                * result
                + ((this.changedDateTime == null) ? 0
                        : this.changedDateTime.hashCode());
        result = prime
                * result
                + ((this.instrumentKey == null) ? 0 : this.instrumentKey
                        .hashCode());
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        result = prime * result + (this.isSnapShot ? 1231 : 1237);
        // Folds the 64-bit sequence number into an int by XOR of its high and low 32 bits, as
        // Long.hashCode does.
        result = prime * result
                + (int) (this.sequenceNumber ^ (this.sequenceNumber >>> 32));
        return result;
    }

    @Override
    public String toString()
    {
        return "BidOfferSet [bidOfferLifeDateTime= " + this.bidOfferLifeDateTime
                + ", bidOffers= " + this.bidOffers + ", changedDateTime= "
                + this.changedDateTime + ", instrumentKey= "
                + this.instrumentKey + ", isSnapShot= " + this.isSnapShot
                + ", sequenceNumber= " + this.sequenceNumber + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Presence byte, then the date as getTime milliseconds only when it is non-null.
        if (this.bidOfferLifeDateTime==null)
        {
            parcel.writeByte((byte) 0);
        }
        else
        {
            parcel.writeByte((byte)1);
            parcel.writeLong(this.bidOfferLifeDateTime.getTime());
        }
        // writeTypedList writes the element count and then each quote through
        // BidOfferDC.writeToParcel; it has to sit between the two dates to match the reader.
        parcel.writeTypedList(this.getBidOffers());
        if (this.changedDateTime==null)
        {
            parcel.writeByte((byte) 0);
        }
        else
        {
            parcel.writeByte((byte)1);
            parcel.writeLong(this.changedDateTime.getTime());
        }
        // A null instrumentKey is accepted here and comes back as null from readParcelable.
        parcel.writeParcelable(this.instrumentKey,i);
        parcel.writeByte((byte) (this.isSnapShot ? 1 : 0));
        parcel.writeLong(this.sequenceNumber);
    }

    protected BidOfferSet(Parcel parcel)
    {
        this.bidOfferLifeDateTime = parcel.readByte()==0?null:new Date(parcel.readLong());
        // Appends the decoded quotes into the list from getBidOffers, building each one with
        // BidOfferDC.CREATOR.
        parcel.readTypedList(this.getBidOffers(),BidOfferDC.CREATOR);
        // The test is written the other way round from the lifetime date line, but it reads the
        // same flag: non-zero means a millisecond value follows.
        this.changedDateTime = parcel.readByte()!=0?new Date(parcel.readLong()):null;
        this.instrumentKey = (InstrumentKey)parcel.readParcelable(InstrumentKey.class.getClassLoader());
        this.isSnapShot = parcel.readByte() != 0;
        this.sequenceNumber = parcel.readLong();
    }

    /**
     * Android looks up this static field to rebuild instances from a parcel, and newArray lets it
     * build typed arrays.
     */
    public static final Parcelable.Creator<BidOfferSet> CREATOR = new Parcelable.Creator<BidOfferSet>()
    {

        @Override
        public BidOfferSet createFromParcel(Parcel source)
        {
            return new BidOfferSet(source);
        }

        @Override
        public BidOfferSet[] newArray(int size)
        {
            return new BidOfferSet[size];
        }

    };
}

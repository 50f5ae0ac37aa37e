/*
 * Holds one set of market figures for an instrument, including prices, yields, counts, volumes and
 * timestamps. Gson fills it from JSON through the SerializedName keys, and it passes between
 * Android components as a Parcelable. Decimals are BigDecimal and counters are primitive long, so
 * absent counters read as 0 while absent decimals and dates stay null. equals and hashCode compare
 * decimals by numeric value through compareTo and the scale-free decimalHash, and every other
 * field by value. writeToParcel and the Parcel constructor form one fixed wire format that walks
 * the fields in the same order, so both must change together.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;
import java.util.Date;

public class Statistic implements Parcelable
{	
    /**
     * Dates travel through a parcel as epoch milliseconds and compare with Date.equals, so two
     * instants one millisecond apart are unequal.
     */
    @SerializedName("changedDateTime")
    protected Date        changedDateTime;
    
    /**
     * Primitive counter: a key missing from the JSON leaves 0, which cannot be told apart from a
     * real zero, and the parcel stores it with no presence byte.
     */
    @SerializedName("deals")
    protected long        deals;
    
    /**
     * Each decimal field allows null; equals treats null as equal only to null, and compares a
     * present value by compareTo.
     */
    @SerializedName("dividendYield")
    protected BigDecimal  dividendYield;
    
    @SerializedName("earningsYield")
    protected BigDecimal  earningsYield;
    
    @SerializedName("high")
    protected BigDecimal  high;
    
    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;
    
    /**
     * Parcelled as one byte, 0x01 for true and 0x00 for false.
     */
    @SerializedName("isSnapShot")
    protected boolean     isSnapShot;
    
    @SerializedName("low")
    protected BigDecimal  low;
    
    @SerializedName("markToMarketPrice")
    protected BigDecimal  markToMarketPrice;
    
    /**
     * Nullable Date, parcelled as a flag byte plus epoch milliseconds like the other three dates.
     */
    @SerializedName("markToMarketPriceDate")
    protected Date        markToMarketPriceDate;
    
    @SerializedName("moveAmount")
    protected BigDecimal  moveAmount;
    
    @SerializedName("movePercent")
    protected BigDecimal  movePercent;
    
    @SerializedName("openInterest")
    protected BigDecimal  openInterest;
    
    @SerializedName("previousClosingPrice")
    protected BigDecimal  previousClosingPrice;
    
    @SerializedName("previousClosingPriceDate")
    protected Date        previousClosingPriceDate;
    
    @SerializedName("priceEarnings")
    protected BigDecimal  priceEarnings;
    
    /**
     * Boxed so it can be null, unlike the long counters; the parcel adds a presence byte before
     * the int.
     */
    @SerializedName("priceTypeId")
    protected Integer     priceTypeId;
    
    @SerializedName("ruling")
    protected BigDecimal  ruling;
    
    /**
     * Primitive, so equals compares it with != and the parcel writes it bare, between ruling and
     * statisticsDateTime.
     */
    @SerializedName("sequenceNumber")
    protected long        sequenceNumber;
    
    @SerializedName("statisticsDateTime")
    protected Date        statisticsDateTime;
    
    @SerializedName("topBidDeals")
    protected long        topBidDeals;
    
    @SerializedName("topBidPrice")
    protected BigDecimal  topBidPrice;
    
    /**
     * Volumes and deal counts are all primitive long, so each joins hashCode through the same
     * high-word xor fold.
     */
    @SerializedName("topBidVolume")
    protected long        topBidVolume;
    
    @SerializedName("topOfferDeals")
    protected long        topOfferDeals;
    
    @SerializedName("topOfferPrice")
    protected BigDecimal  topOfferPrice;
    
    @SerializedName("topOfferVolume")
    protected long        topOfferVolume;
    
    @SerializedName("value")
    protected BigDecimal  value;
    
    @SerializedName("volume")
    protected long        volume;
    
    /**
     * Leaves every object field null and every primitive at 0 or false.
     */
    public Statistic()
    {
    }
    
    /**
     * Checks each of the 28 fields in declaration order and returns false at the first difference,
     * so a true result means every field matched.
     */
    @Override
    public boolean equals(Object obj)
    {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        // Exact class match, so a subclass instance is never equal to a plain Statistic even with
        // the same fields.
        if ( getClass() != obj.getClass() )
            return false;
        Statistic other = (Statistic) obj;
        // Each nullable field passes only when both sides are null, or both are present and equal;
        // a mismatch returns at once without checking later fields.
        if ( changedDateTime == null ) 
        {
            if ( other.changedDateTime != null )
                return false;
        } 
        else
        if ( !changedDateTime.equals(other.changedDateTime) )
            return false;
        // Longs compare with !=, so a 0 left by a missing key equals an explicit 0.
        if ( deals != other.deals )
            return false;
        if ( dividendYield == null )
        {
            if ( other.dividendYield != null )
                return false;
        } 
        else 
        {
            // compareTo instead of equals: 10.0 and 10.00 compare as 0 here, though
            // BigDecimal.equals would reject them for differing scale.
            if ( other.dividendYield == null )
                return false;
            else
            if ( dividendYield.compareTo(other.dividendYield) != 0 )
                return false;
        }
        if ( earningsYield == null )
        {
            if ( other.earningsYield != null )
                return false;
        } 
        else 
        {
            if ( other.earningsYield == null )
                return false;
            else
            if ( earningsYield.compareTo(other.earningsYield) != 0 )
                return false;
        }
        if ( high == null )
        {
            if ( other.high != null )
                return false;
        } 
        else
        {
            if ( other.high == null )
                return false;
            else
            if ( high.compareTo(other.high) != 0 )
                return false;
        }
        if ( instrumentKey == null )
        {
            if ( other.instrumentKey != null )
                return false;
        } 
        else 
        if ( !instrumentKey.equals(other.instrumentKey) )
            return false;
        if ( isSnapShot != other.isSnapShot )
            return false;
        if ( low == null )
        {
            if ( other.low != null )
                return false;
        } 
        else
        {
            if ( other.low == null )
                return false;
            else
            if ( low.compareTo(other.low) != 0 )
                return false;
        }
        if ( markToMarketPrice == null )
        {
            if ( other.markToMarketPrice != null )
                return false;
        } 
        else
        {
            if ( other.markToMarketPrice == null )
                return false;
            else
            if ( markToMarketPrice.compareTo(other.markToMarketPrice) != 0 )
                return false;
        }
        // Dates compare with Date.equals, that is, by millisecond instant.
        if ( markToMarketPriceDate == null )
        {
            if ( other.markToMarketPriceDate != null )
                return false;
        } 
        else 
        if ( !markToMarketPriceDate.equals(other.markToMarketPriceDate) )
            return false;
        if ( moveAmount == null )
        {
            if ( other.moveAmount != null )
                return false;
        } 
        else 
        {
            if ( other.moveAmount == null )
                return false;
            else
            if ( moveAmount.compareTo(other.moveAmount) != 0 )
                return false;
        }
        if ( movePercent == null )
        {
            if ( other.movePercent != null )
                return false;
        } 
        else 
        {
            if ( other.movePercent == null )
                return false;
            else
            if ( movePercent.compareTo(other.movePercent) != 0 )
                return false;
        }
        if ( openInterest == null )
        {
            if ( other.openInterest != null )
                return false;
        } 
        else 
        {
            if ( other.openInterest == null )
                return false;
            else
            if ( openInterest.compareTo(other.openInterest) != 0 )
                return false;
        }
        if ( previousClosingPrice == null )
        {
            if ( other.previousClosingPrice != null )
                return false;
        } 
        else 
        {
            if ( other.previousClosingPrice == null )
                return false;
            else
            if ( previousClosingPrice.compareTo(other.previousClosingPrice) != 0 )
                return false;
        }
        if ( previousClosingPriceDate == null )
        {
            if ( other.previousClosingPriceDate != null )
                return false;
        } 
        else 
        if ( !previousClosingPriceDate.equals(other.previousClosingPriceDate) )
            return false;
        if ( priceEarnings == null )
        {
            if ( other.priceEarnings != null )
                return false;
        } 
        else
        {
            if ( other.priceEarnings == null )
                return false;
            else
            if ( priceEarnings.compareTo(other.priceEarnings) != 0 )
                return false;
        }
        // priceTypeId is an Integer compared with equals rather than ==, so two separately boxed
        // values such as 500 match by value.
        if ( priceTypeId == null ) 
        {
            if ( other.priceTypeId != null )
                return false;
        } 
        else 
        if ( !priceTypeId.equals(other.priceTypeId) )
            return false;
        if ( ruling == null ) 
        {
            if ( other.ruling != null )
                return false;
        } 
        else 
        {
            if ( other.ruling == null )
                return false;
            else
            if ( ruling.compareTo(other.ruling) != 0 )
                return false;
        }
        // Primitive fields compare directly with no null handling.
        if ( sequenceNumber != other.sequenceNumber )
            return false;
        if ( statisticsDateTime == null )
        {
            if ( other.statisticsDateTime != null )
                return false;
        } 
        else 
        if ( !statisticsDateTime.equals(other.statisticsDateTime) )
            return false;
        if ( topBidDeals != other.topBidDeals )
            return false;
        if ( topBidPrice == null )
        {
            if ( other.topBidPrice != null )
                return false;
        } 
        else 
        {
            if ( other.topBidPrice == null )
                return false;
            else
            if ( topBidPrice.compareTo(other.topBidPrice) != 0 )
                return false;
        }
        if ( topBidVolume != other.topBidVolume )
            return false;
        if ( topOfferDeals != other.topOfferDeals )
            return false;
        if ( topOfferPrice == null )
        {
            if ( other.topOfferPrice != null )
                return false;
        } 
        else 
        {
            if ( other.topOfferPrice == null )
                return false;
            else
            if ( topOfferPrice.compareTo(other.topOfferPrice) != 0 )
                return false;
        }
        if ( topOfferVolume != other.topOfferVolume )
            return false;
        if ( value == null )
        {
            if ( other.value != null )
                return false;
        } 
        else 
        {
            if ( other.value == null )
                return false;
            else
            if ( value.compareTo(other.value) != 0 )
                return false;
        }
        // volume is the last field checked; reaching the return means every field matched.
        if ( volume != other.volume )
            return false;
        return true;
    }
    
    /**
     * Starts at 1 and, for each field in the order equals checks them, multiplies by 31 and adds
     * that field's hash, so every field equals looks at feeds in and equal objects hash alike.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int       result = 1;
        result = (prime * result) + ((changedDateTime == null)      ? 0 : changedDateTime.hashCode());
        // Folds the long into an int as Long.hashCode does: for deals = 4294967297 (high word 1,
        // low word 1) the xor leaves 0 in the low 32 bits, so it adds 0.
        result = (prime * result) + ((int) (deals ^ (deals >>> 32)));
        // Decimals go through decimalHash, so values equal under compareTo, such as 3.0 and 3.00,
        // hash alike.
        result = (prime * result) + decimalHash(dividendYield);
        result = (prime * result) + decimalHash(earningsYield);
        result = (prime * result) + decimalHash(high);
        result = (prime * result) + ((instrumentKey == null)        ? 0 : instrumentKey.hashCode());
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        result = (prime * result) + (isSnapShot ? 1231 : 1237);
        result = (prime * result) + decimalHash(low);
        result = (prime * result) + decimalHash(markToMarketPrice);
        result = (prime * result) + ((markToMarketPriceDate == null)      ? 0 : markToMarketPriceDate.hashCode());
        result = (prime * result) + decimalHash(moveAmount);
        result = (prime * result) + decimalHash(movePercent);
        result = (prime * result) + decimalHash(openInterest);
        result = (prime * result) + decimalHash(previousClosingPrice);
        result = (prime * result) + ((previousClosingPriceDate == null)   ? 0 : previousClosingPriceDate.hashCode());
        result = (prime * result) + decimalHash(priceEarnings);
        // An Integer hashes to its own value, and null to 0.
        result = (prime * result) + ((priceTypeId == null)          ? 0 : priceTypeId.hashCode());
        result = (prime * result) + decimalHash(ruling);
        result = (prime * result) + ((int) (sequenceNumber ^ (sequenceNumber >>> 32)));
        result = (prime * result) + ((statisticsDateTime == null)   ? 0 : statisticsDateTime.hashCode());
        result = (prime * result) + ((int) (topBidDeals ^ (topBidDeals >>> 32)));
        result = (prime * result) + decimalHash(topBidPrice);
        result = (prime * result) + ((int) (topBidVolume ^ (topBidVolume >>> 32)));
        result = (prime * result) + ((int) (topOfferDeals ^ (topOfferDeals >>> 32)));
        result = (prime * result) + decimalHash(topOfferPrice);
        result = (prime * result) + ((int) (topOfferVolume ^ (topOfferVolume >>> 32)));
        result = (prime * result) + decimalHash(value);
        result = (prime * result) + ((int) (volume ^ (volume >>> 32)));
        
        // Overflow in the multiply-add wraps around under int arithmetic, which does not matter
        // for a hash.
        return result;
    }
    
    /**
     * Hashes a BigDecimal independently of its scale, matching the compareTo test in equals.
     */
    private static int decimalHash(BigDecimal d)
    {
        // Zero of any scale returns 0 directly, without depending on how stripTrailingZeros treats
        // zero; otherwise 2.50 and 2.5 both reduce to 2.5 and share a hash.
        return (d == null || d.signum() == 0) ? 0 : d.stripTrailingZeros().hashCode();
    }
    
    @Override
    public String toString()
    {
        // Null fields print as the text null, and decimals use BigDecimal.toString, which can show
        // an exponent such as 1E+3.
        return  "Statistic ["
                    + "changedDateTime= " + changedDateTime
                    + ", deals= "         + deals
                    + ", dividendYield= " + dividendYield
                    + ", earningsYield= " + earningsYield
                    + ", high= "          + high
                    + ", instrumentKey= " + instrumentKey
                    + ", isSnapShot= "    + isSnapShot
                    + ", low= "           + low
                    + ", markToMarketPrice= " + markToMarketPrice
                    + ", markToMarketPriceDate= " + markToMarketPriceDate
                    + ", moveAmount= "    + moveAmount
                    + ", movePercent= "   + movePercent
                    + ", openInterest= "  + openInterest
                    + ", previousClosingPrice= " + previousClosingPrice
                    + ", previousClosingPriceDate= " + previousClosingPriceDate
                    + ", priceEarnings= " + priceEarnings
                    + ", priceTypeId= "   + priceTypeId
                    + ", ruling= "        + ruling
                    + ", sequenceNumber= " + sequenceNumber
                    + ", statisticsDateTime= " + statisticsDateTime
                    + ", topBidDeals= "   + topBidDeals
                    + ", topBidPrice= "   + topBidPrice
                    + ", topBidVolume= "  + topBidVolume
                    + ", topOfferDeals= " + topOfferDeals
                    + ", topOfferPrice= " + topOfferPrice
                    + ", topOfferVolume= " + topOfferVolume
                    + ", value= "         + value
                    + ", volume= "        + volume
                    + "]";
    }
	
    /**
     * The write order here is the whole wire format: no names, version or field count are written,
     * so the Parcel constructor must read the same fields in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Nullable fields get a flag byte, 0x00 for null and 0x01 for present, followed by the
        // value only when present.
        if ( changedDateTime == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            // A Date becomes its epoch milliseconds; the reader rebuilds it with new Date(long).
            dest.writeLong(changedDateTime.getTime());
        }
        
        // Primitive long, written bare with no flag since it cannot be null.
        dest.writeLong(deals);
        
        if ( dividendYield == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            // Written as text from toString so the unscaled value and the scale both survive: 1.50
            // reads back as 1.50, and 1E+3 parses back to the same value and scale.
            dest.writeString(dividendYield.toString());
        }
        
        if ( earningsYield == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeString(earningsYield.toString());
        }
        
        if ( high == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeString(high.toString());
        }
        
        // writeParcelable records a null itself, so this field needs no presence byte of its own.
        dest.writeParcelable(this.instrumentKey, flags);
        
        // The reader maps any nonzero byte back to true.
        dest.writeByte((byte) (isSnapShot ? 0x01 : 0x00));
        
        if ( low == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeString(low.toString());
        }
        
        if ( markToMarketPrice == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeString(markToMarketPrice.toString());
        }
        
        if ( markToMarketPriceDate == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeLong(markToMarketPriceDate.getTime());
        }
        
        if ( moveAmount == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeString(moveAmount.toString());
        }
        
        if ( movePercent == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeString(movePercent.toString());
        }
        
        if ( openInterest == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeString(openInterest.toString());
        }
        
        if ( previousClosingPrice == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeString(previousClosingPrice.toString());
        }
        
        if ( previousClosingPriceDate == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeLong(previousClosingPriceDate.getTime());
        }
        
        if ( priceEarnings == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeString(priceEarnings.toString());
        }
        
        // priceTypeId takes a flag byte and an int rather than a string, unlike the decimals.
        if ( priceTypeId == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            // Auto-unboxed to an int; this branch runs only when priceTypeId is non-null.
            dest.writeInt(priceTypeId);
        }
        
        if ( ruling == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeString(ruling.toString());
        }
        
        // sequenceNumber sits between ruling and statisticsDateTime here and in the reader; moving
        // it on one side misreads every later field.
        dest.writeLong(sequenceNumber);
        
        if ( statisticsDateTime == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeLong(statisticsDateTime.getTime());
        }
        
        dest.writeLong(topBidDeals);
        
        if ( topBidPrice == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeString(topBidPrice.toString());
        }
        
        // Two bare longs in a row, topBidVolume then topOfferDeals, matching the reader.
        dest.writeLong(topBidVolume);
        dest.writeLong(topOfferDeals);
        
        if ( topOfferPrice == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeString(topOfferPrice.toString());
        }
        
        dest.writeLong(topOfferVolume);
        
        if ( value == null )
        {
            dest.writeByte((byte)0x00);
        }
        else
        {
            dest.writeByte((byte)0x01);
            dest.writeString(value.toString());
        }
        
        // volume is the last value written and the last one read.
        dest.writeLong(volume);
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a parcel; it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<Statistic> CREATOR = new Creator<Statistic>()
    {
        @Override
        public Statistic createFromParcel(Parcel parcel)
        {
            // Each call yields a new, independent Statistic built from the parcel's current read
            // position.
            return new Statistic(parcel);
        }
        
        // Gives a typed array of the requested size with every slot null, for parcels holding
        // Statistic arrays.
        @Override
        public Statistic[] newArray(int size)
        {
            return new Statistic[size];
        }
    };
    
    /**
     * Rebuilds every field from a parcel written by writeToParcel, reading in exactly that order;
     * each flag byte comes before its value, so it is checked first.
     */
    protected Statistic( Parcel in )
    {
        // A 0x00 flag means null, and nothing further is read for the field; any other byte means
        // the value follows.
        changedDateTime  = ( in.readByte() == 0x00 ) ? null : new Date(in.readLong());
        deals            = in.readLong();
        // Decimals are parsed back from the toString text, keeping the scale that was written.
        dividendYield    = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        earningsYield    = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        high             = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        // InstrumentKey's class loader lets the parcel locate the class when it instantiates the
        // stored key.
        instrumentKey    = ((InstrumentKey) in.readParcelable(InstrumentKey.class.getClassLoader()));
        // Booleans have no flag byte: one byte, with nonzero meaning true.
        isSnapShot       = (in.readByte() != 0x00);
        low              = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        markToMarketPrice = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        markToMarketPriceDate = ( in.readByte() == 0x00 ) ? null : new Date(in.readLong());
        moveAmount       = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        movePercent      = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        openInterest     = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        previousClosingPrice = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        previousClosingPriceDate = ( in.readByte() == 0x00 ) ? null : new Date(in.readLong());
        priceEarnings    = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        // The conditional mixes null with an int, so its type is Integer and the null branch is
        // kept without unboxing.
        priceTypeId      = ( in.readByte() == 0x00 ) ? null : in.readInt();
        ruling           = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        // Bare longs are read directly with no flag, as they were written.
        sequenceNumber   = in.readLong();
        statisticsDateTime = ( in.readByte() == 0x00 ) ? null : new Date(in.readLong());
        topBidDeals      = in.readLong();
        topBidPrice      = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        topBidVolume     = in.readLong();
        topOfferDeals    = in.readLong();
        topOfferPrice    = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        topOfferVolume   = in.readLong();
        value            = ( in.readByte() == 0x00 ) ? null : new BigDecimal(in.readString());
        volume           = in.readLong();
    }

	/**
	 * Returns 0 because none of the written values is a file descriptor.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}
}

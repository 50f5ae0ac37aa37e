/*
 * Value object holding an account id, four integer counts, a decimal funds amount, a received
 * timestamp and an instrument key. Gson fills it from the annotated JSON names, and it travels
 * between Android components as a Parcel. equals compares the funds by numeric value, and hashCode
 * strips trailing zeros so that it agrees with equals. writeToParcel and the Parcel constructor
 * share a fixed field order. Each nullable number or date is preceded by a presence byte, so both
 * methods must change together.
 */
package com.evletix.model.ost.legacy.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;
import java.util.Date;

public class AllowedToTrade implements Parcelable
{
	@SerializedName(value = "accountId")
	protected Integer accountId;
	@SerializedName(value = "availableHolding")
	protected Integer availableHolding;
	@SerializedName(value = "availableToLong")
	protected Integer availableToLong;
	@SerializedName(value = "availableToShort")
	protected Integer availableToShort;
	@SerializedName(value = "availableTradingFunds")
	protected BigDecimal availableTradingFunds;
	@SerializedName(value = "currentHolding")
	protected Integer currentHolding;
	@SerializedName(value = "dateTimeReceived")
	protected Date dateTimeReceived;
	@SerializedName(value = "instrumentKey")
	protected InstrumentKey instrumentKey;

	public AllowedToTrade()
	{
		super();
	} // AllowedToTrade

	// //////////////////////////////////////////////////////////////////////////////////////
	// Equals, hashCode, toString

	@Override
	public boolean equals( Object o )
	{
		if( this == o )
			return true;

		if( o == null )
			return false;

		if( getClass() != o.getClass() )
			return false;

		AllowedToTrade other = (AllowedToTrade) o;

		if( this.accountId == null )
		{
			if( other.accountId != null )
				return false;
		}
		else if( !this.accountId.equals( other.accountId ) )
			return false;

		if( this.availableHolding == null )
		{
			if( other.availableHolding != null )
				return false;
		}
		else if( !this.availableHolding.equals( other.availableHolding ) )
			return false;

		if( this.availableToLong == null )
		{
			if( other.availableToLong != null )
				return false;
		}
		else if( !this.availableToLong.equals( other.availableToLong ) )
			return false;

		if( this.availableToShort == null )
		{
			if( other.availableToShort != null )
				return false;
		}
		else if( !this.availableToShort.equals( other.availableToShort ) )
			return false;

		// Funds use compareTo instead of BigDecimal.equals, so scale is ignored: 10.5 and 10.50
		// count as equal, although BigDecimal.equals would say they differ. The separate null
		// check on the other side is needed because compareTo(null) throws NullPointerException.
		if( this.availableTradingFunds == null )
		{
			if( other.availableTradingFunds != null )
				return false;
		}
		else if( other.availableTradingFunds == null )
		{
			return false;
		}
		else if( this.availableTradingFunds.compareTo( other.availableTradingFunds ) != 0 )
		{
			return false;
		}

		if( this.currentHolding == null )
		{
			if( other.currentHolding != null )
				return false;
		}
		else if( !this.currentHolding.equals( other.currentHolding ) )
			return false;

		// Date.equals compares the millisecond instants, which is also all that survives the
		// parcel round trip.
		if( this.dateTimeReceived == null )
		{
			if( other.dateTimeReceived != null )
				return false;
		}
		else if( !this.dateTimeReceived.equals( other.dateTimeReceived ) )
			return false;

		if( this.instrumentKey == null )
		{
			if( other.instrumentKey != null )
				return false;
		}
		else if( !this.instrumentKey.equals( other.instrumentKey ) )
			return false;

		return true;
	} // equals

	@Override
	public int hashCode()
	{
		// Each field is folded in as result = 31 * result + fieldHash, with null contributing 0,
		// so the field set here must stay the same as in equals. Funds with signum 0 are forced to
		// 0, so every zero amount (0, 0.00) hashes alike, whatever scale stripTrailingZeros leaves
		// on it.
		final int prime = 31;
		int result = 1;

		result = prime * result + ((this.accountId == null) ? 0 : this.accountId.hashCode());
		result = prime * result + ((this.availableHolding == null) ? 0 : this.availableHolding.hashCode());
		result = prime * result + ((this.availableToLong == null) ? 0 : this.availableToLong.hashCode());
		result = prime * result + ((this.availableToShort == null) ? 0 : this.availableToShort.hashCode());
		// Hashed without trailing zeros so that funds equal under compareTo hash the same.
		result = prime * result + ((this.availableTradingFunds == null || this.availableTradingFunds.signum() == 0) ? 0 : this.availableTradingFunds.stripTrailingZeros().hashCode());
		result = prime * result + ((this.currentHolding == null) ? 0 : this.currentHolding.hashCode());
		result = prime * result + ((this.dateTimeReceived == null) ? 0 : this.dateTimeReceived.hashCode());
		result = prime * result + ((this.instrumentKey == null) ? 0 : this.instrumentKey.hashCode());
		return result;
	} // hashCode

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder( "AllowedToTrade " );

		sb.append( "[accountId= " );
		sb.append( this.accountId );
		sb.append( ", availableHolding= " );
		sb.append( this.availableHolding );
		sb.append( ", availableToLong= " );
		sb.append( this.availableToLong );
		sb.append( ", availableToShort= " );
		sb.append( this.availableToShort );
		sb.append( ", availableTradingFunds= " );
		sb.append( this.availableTradingFunds );
		sb.append( ", currentHolding= " );
		sb.append( this.currentHolding );
		sb.append( ", dateTimeReceived= " );
		sb.append( this.dateTimeReceived );
		sb.append( ", instrumentKey= " );
		sb.append( this.instrumentKey );
		sb.append( "]" );

		return sb.toString();
	} // toString

	// //////////////////////////////////////////////////////////////////////////////////////
	// Parcelable methods

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents()
	{
		return 0;
	} // describeContents

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		// Each nullable Integer is written as a presence byte (0x00 null, 0x01 present) followed
		// by the int only when present. The reader branches on that byte.
		if( this.accountId == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			dest.writeInt( this.accountId );
		}

		if( this.availableHolding == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			dest.writeInt( this.availableHolding );
		}

		if( this.availableToLong == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			dest.writeInt( this.availableToLong );
		}

		if( this.availableToShort == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			dest.writeInt( this.availableToShort );
		}

		if( this.availableTradingFunds == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			// The decimal travels as its toString text. new BigDecimal(String) on the reading side
			// restores both unscaled value and scale, so "12.50" comes back with scale 2. Exponent
			// forms such as "1E+3" are also accepted there.
			dest.writeString( this.availableTradingFunds.toString() );
		}

		if( this.currentHolding == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			dest.writeInt( this.currentHolding );
		}

		if( this.dateTimeReceived == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			// The date is stored as epoch milliseconds, and new Date(long) restores the same
			// instant.
			dest.writeLong( this.dateTimeReceived.getTime() );
		}

		// The key is written last and has no presence byte, because writeParcelable records null
		// itself.
		dest.writeParcelable( this.instrumentKey, flags );
	} // writeToParcel

	/**
	 * Reads in the exact order writeToParcel wrote: accountId, availableHolding, availableToLong,
	 * availableToShort, availableTradingFunds, currentHolding, dateTimeReceived, instrumentKey. A
	 * mismatch would shift every later read.
	 */
	protected AllowedToTrade( Parcel in )
	{
		// Only 0x00 means absent; any other byte is read as a present value.
		if( in.readByte() == 0x00 )
		{
			this.accountId = null;
		}
		else
		{
			this.accountId = in.readInt();
		}

		if( in.readByte() == 0x00 )
		{
			this.availableHolding = null;
		}
		else
		{
			this.availableHolding = in.readInt();
		}

		if( in.readByte() == 0x00 )
		{
			this.availableToLong = null;
		}
		else
		{
			this.availableToLong = in.readInt();
		}

		if( in.readByte() == 0x00 )
		{
			this.availableToShort = null;
		}
		else
		{
			this.availableToShort = in.readInt();
		}

		if( in.readByte() == 0x00 )
		{
			this.availableTradingFunds = null;
		}
		else
		{
			// Rebuilds the decimal from the text written by writeToParcel.
			this.availableTradingFunds = new BigDecimal( in.readString() );
		}

		if( in.readByte() == 0x00 )
		{
			this.currentHolding = null;
		}
		else
		{
			this.currentHolding = in.readInt();
		}

		if( in.readByte() == 0x00 )
		{
			this.dateTimeReceived = null;
		}
		else
		{
			this.dateTimeReceived = new Date( in.readLong() );
		}

		this.instrumentKey = in.readParcelable( InstrumentKey.class.getClassLoader() );
	} // AllowedToTrade

	/**
	 * Android uses this factory to rebuild objects from a Parcel and to size arrays of them.
	 */
	public static final Creator<AllowedToTrade> CREATOR = new Creator<AllowedToTrade>()
	{
		public AllowedToTrade createFromParcel( Parcel in )
		{
			return new AllowedToTrade( in );
		} // createFromParcel

		public AllowedToTrade[] newArray( int size )
		{
			return new AllowedToTrade[size];
		} // newArray
	}; // CREATOR
} // AllowedToTrade

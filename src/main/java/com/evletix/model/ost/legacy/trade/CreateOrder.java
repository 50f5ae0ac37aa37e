/*
 * Holds the data for creating an order: account id, instrument key, several integer ids, a decimal
 * limit price, a total quantity and a source reference string. Gson maps it from the annotated
 * JSON names, and it travels between Android components as a Parcel. equals compares the limit
 * price by numeric value, and hashCode strips trailing zeros so that equal prices hash alike.
 * writeToParcel and the Parcel constructor must keep the same nine-field order. Each nullable
 * Integer and the price carry a presence byte before their data.
 */
package com.evletix.model.ost.legacy.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;

public class CreateOrder implements Parcelable
{
	@SerializedName(value = "accountId")
	protected Integer accountId;
	@SerializedName(value = "instrumentKey")
	protected InstrumentKey instrumentKey;
	@SerializedName(value = "lifeOfTradeId")
	protected Integer lifeOfTradeId;
	@SerializedName(value = "limitPrice")
	protected BigDecimal limitPrice;
	@SerializedName(value = "orderSideId")
	protected Integer orderSideId;
	@SerializedName(value = "orderSourceId")
	protected Integer orderSourceId;
	@SerializedName(value = "priceBasisId")
	protected Integer priceBasisId;
	@SerializedName(value = "quantityTotal")
	protected Integer quantityTotal;
	@SerializedName(value = "sourceReference")
	protected String sourceReference;

	public CreateOrder()
	{
		super();
	} // CreateOrder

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

		CreateOrder other = (CreateOrder) o;

		if( this.accountId == null )
		{
			if( other.accountId != null )
				return false;
		}
		else if( !this.accountId.equals( other.accountId ) )
			return false;

		if( this.instrumentKey == null )
		{
			if( other.instrumentKey != null )
				return false;
		}
		else if( !this.instrumentKey.equals( other.instrumentKey ) )
			return false;

		if( this.lifeOfTradeId == null )
		{
			if( other.lifeOfTradeId != null )
				return false;
		}
		else if( !this.lifeOfTradeId.equals( other.lifeOfTradeId ) )
			return false;

		// compareTo ignores scale, so a limit price of 99.5 equals one of 99.50. The null check on
		// the other side comes first because compareTo(null) throws NullPointerException.
		if( this.limitPrice == null )
		{
			if( other.limitPrice != null )
				return false;
		}
		else if( other.limitPrice == null )
		{
			return false;
		}
		else if( this.limitPrice.compareTo( other.limitPrice ) != 0 )
		{
			return false;
		}

		if( this.orderSideId == null )
		{
			if( other.orderSideId != null )
				return false;
		}
		else if( !this.orderSideId.equals( other.orderSideId ) )
			return false;

		if( this.orderSourceId == null )
		{
			if( other.orderSourceId != null )
				return false;
		}
		else if( !this.orderSourceId.equals( other.orderSourceId ) )
			return false;

		if( this.priceBasisId == null )
		{
			if( other.priceBasisId != null )
				return false;
		}
		else if( !this.priceBasisId.equals( other.priceBasisId ) )
			return false;

		if( this.quantityTotal == null )
		{
			if( other.quantityTotal != null )
				return false;
		}
		else if( !this.quantityTotal.equals( other.quantityTotal ) )
			return false;

		if( this.sourceReference == null )
		{
			if( other.sourceReference != null )
				return false;
		}
		else if( !this.sourceReference.equals( other.sourceReference ) )
			return false;

		return true;
	} // equals

	@Override
	public int hashCode()
	{
		// Fields are folded in the same order as equals, each as 31 * result + fieldHash with null
		// giving 0.
		final int prime = 31;
		int result = 1;

		result = prime * result + ((this.accountId == null) ? 0 : this.accountId.hashCode());
		result = prime * result + ((this.instrumentKey == null) ? 0 : this.instrumentKey.hashCode());
		result = prime * result + ((this.lifeOfTradeId == null) ? 0 : this.lifeOfTradeId.hashCode());
		// Every zero price maps to 0, and others are hashed after stripTrailingZeros, so 99.50 and
		// 99.5 produce the same hash, matching equals.
		result = prime * result + ((this.limitPrice == null || this.limitPrice.signum() == 0) ? 0 : this.limitPrice.stripTrailingZeros().hashCode());
		result = prime * result + ((this.orderSideId == null) ? 0 : this.orderSideId.hashCode());
		result = prime * result + ((this.orderSourceId == null) ? 0 : this.orderSourceId.hashCode());
		result = prime * result + ((this.priceBasisId == null) ? 0 : this.priceBasisId.hashCode());
		result = prime * result + ((this.quantityTotal == null) ? 0 : this.quantityTotal.hashCode());
		result = prime * result + ((this.sourceReference == null) ? 0 : this.sourceReference.hashCode());

		return result;
	} // hashCode

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder( "CreateOrder " );

		sb.append( "[accountId= " );
		sb.append( this.accountId );
		sb.append( ", instrumentKey= " );
		sb.append( this.instrumentKey );
		sb.append( ", lifeOfTradeId= " );
		sb.append( this.lifeOfTradeId );
		sb.append( ", limitPrice= " );
		sb.append( this.limitPrice );
		sb.append( ", orderSideId= " );
		sb.append( this.orderSideId );
		sb.append( ", orderSourceId= " );
		sb.append( this.orderSourceId );
		sb.append( ", priceBasisId= " );
		sb.append( this.priceBasisId );
		sb.append( ", quantityTotal= " );
		sb.append( this.quantityTotal );
		sb.append( ", sourceReference= " );
		sb.append( this.sourceReference );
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
		// Presence byte pattern: 0x00 for null, or 0x01 followed by the int. The constructor
		// branches on this byte.
		if( this.accountId == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			dest.writeInt( this.accountId );
		}

		// The key goes second, between accountId and lifeOfTradeId. writeParcelable marks null
		// itself, so no presence byte is written.
		dest.writeParcelable( this.instrumentKey, flags );

		if( this.lifeOfTradeId == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			dest.writeInt( this.lifeOfTradeId );
		}

		if( this.limitPrice == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			// The price is written as text and rebuilt with new BigDecimal(String), keeping its
			// scale, so "99.50" comes back with scale 2.
			dest.writeString( this.limitPrice.toString() );
		}

		if( this.orderSideId == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			dest.writeInt( this.orderSideId );
		}

		if( this.orderSourceId == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			dest.writeInt( this.orderSourceId );
		}

		if( this.priceBasisId == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			dest.writeInt( this.priceBasisId );
		}

		if( this.quantityTotal == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			dest.writeInt( this.quantityTotal );
		}

		// writeString accepts null, so sourceReference is written last without a presence byte.
		dest.writeString( this.sourceReference );
	} // writeToParcel

	/**
	 * Reads accountId, instrumentKey, lifeOfTradeId, limitPrice, orderSideId, orderSourceId,
	 * priceBasisId, quantityTotal and sourceReference in exactly the write order. A mismatch would
	 * misalign every later field.
	 */
	protected CreateOrder( Parcel in )
	{
		// Only 0x00 means null; any other byte means an int follows.
		if( in.readByte() == 0x00 )
		{
			this.accountId = null;
		}
		else
		{
			this.accountId = in.readInt();
		}

		// The class loader of InstrumentKey finds the class recorded by writeParcelable. A null
		// marker reads back as null.
		this.instrumentKey = in.readParcelable( InstrumentKey.class.getClassLoader() );

		if( in.readByte() == 0x00 )
		{
			this.lifeOfTradeId = null;
		}
		else
		{
			this.lifeOfTradeId = in.readInt();
		}

		if( in.readByte() == 0x00 )
		{
			this.limitPrice = null;
		}
		else
		{
			this.limitPrice = new BigDecimal( in.readString() );
		}

		if( in.readByte() == 0x00 )
		{
			this.orderSideId = null;
		}
		else
		{
			this.orderSideId = in.readInt();
		}

		if( in.readByte() == 0x00 )
		{
			this.orderSourceId = null;
		}
		else
		{
			this.orderSourceId = in.readInt();
		}

		if( in.readByte() == 0x00 )
		{
			this.priceBasisId = null;
		}
		else
		{
			this.priceBasisId = in.readInt();
		}

		if( in.readByte() == 0x00 )
		{
			this.quantityTotal = null;
		}
		else
		{
			this.quantityTotal = in.readInt();
		}

		// readString returns null when null was written, matching the unguarded write.
		this.sourceReference = in.readString();
	} // CreateOrder

	/**
	 * Android uses this factory to rebuild orders from a Parcel and to size arrays of them.
	 */
	public static final Creator<CreateOrder> CREATOR = new Creator<CreateOrder>()
	{
		public CreateOrder createFromParcel( Parcel in )
		{
			return new CreateOrder( in );
		} // createFromParcel

		public CreateOrder[] newArray( int size )
		{
			return new CreateOrder[size];
		} // newArray
	}; // CREATOR
} // CreateOrder

/*
 * Value object of a text description, a decimal value and an integer type id, filled by Gson from
 * the annotated JSON names and passed between Android components as a Parcel. equals compares the
 * value numerically with compareTo, and hashCode hashes its scale-free form to stay consistent
 * with that. The Parcel constructor reads the fields in the order writeToParcel writes them:
 * description, then value and type id, each of the last two behind a presence byte.
 */
package com.evletix.model.ost.legacy.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ContractLine implements Parcelable
{
	@SerializedName(value = "description")
	protected String description;
	@SerializedName(value = "value")
	protected BigDecimal value;
	@SerializedName(value = "valueTypeId")
	protected Integer valueTypeId;

	public ContractLine()
	{
		super();
	} // ContractLine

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

		ContractLine other = (ContractLine) o;

		if( this.description == null )
		{
			if( other.description != null )
				return false;
		}
		else if( !this.description.equals( other.description ) )
			return false;

		// compareTo ignores scale, so 3.0 and 3.00 are equal here. The null check on the other
		// side keeps compareTo from throwing NullPointerException.
		if( this.value == null )
		{
			if( other.value != null )
				return false;
		}
		else if( other.value == null )
		{
			return false;
		}
		else if( this.value.compareTo( other.value ) != 0 )
		{
			return false;
		}

		if( this.valueTypeId == null )
		{
			if( other.valueTypeId != null )
				return false;
		}
		else if( !this.valueTypeId.equals( other.valueTypeId ) )
			return false;

		return true;
	} // equals

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;

		result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
		// Hash the scale-free form so values equal by compareTo hash the same; zero is handled
		// apart since stripTrailingZeros may keep its scale.
		result = prime * result + ((this.value == null || this.value.signum() == 0) ? 0
				: this.value.stripTrailingZeros().hashCode());
		result = prime * result + ((this.valueTypeId == null) ? 0 : this.valueTypeId.hashCode());

		return result;
	} // hashCode

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder( "ContractLine " );

		sb.append( "[description= " );
		sb.append( this.description );
		sb.append( ", value= " );
		sb.append( this.value );
		sb.append( ", valueTypeId= " );
		sb.append( this.valueTypeId );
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
		// writeString accepts null and readString returns it, so description needs no presence
		// byte.
		dest.writeString( this.description );

		if( this.value == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			// Sent as text so the reader can restore the exact unscaled value and scale. For
			// example, "3.00" is rebuilt with scale 2.
			dest.writeString( this.value.toString() );
		}

		if( this.valueTypeId == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			dest.writeInt( this.valueTypeId );
		}
	} // writeToParcel

	/**
	 * Reads description, value and valueTypeId in the same order writeToParcel wrote them.
	 * Reordering either side would misread every later field.
	 */
	protected ContractLine( Parcel in )
	{
		this.description = in.readString();

		// A 0x00 byte means the value was null; any other byte is followed by its text.
		if( in.readByte() == 0x00 )
		{
			this.value = null;
		}
		else
		{
			this.value = new BigDecimal( in.readString() );
		}

		if( in.readByte() == 0x00 )
		{
			this.valueTypeId = null;
		}
		else
		{
			this.valueTypeId = in.readInt();
		}
	} // ContractLine

	/**
	 * Android uses this factory to rebuild lines from a Parcel and to size arrays of them.
	 */
	public static final Creator<ContractLine> CREATOR = new Creator<ContractLine>()
	{
		public ContractLine createFromParcel( Parcel in )
		{
			return new ContractLine( in );
		} // createFromParcel

		public ContractLine[] newArray( int size )
		{
			return new ContractLine[size];
		} // newArray
	}; // CREATOR
} // ContractLine

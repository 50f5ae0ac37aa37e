/*
 * Pairs a text description with a decimal value. Gson fills it from the annotated JSON names, and
 * it is moved between Android components as a Parcel. equals compares the value by number rather
 * than by scale, and hashCode is built to agree. The parcel form is the description followed by a
 * presence byte and, when present, the value's text.
 */
package com.evletix.model.ost.legacy.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Cost implements Parcelable
{
	@SerializedName(value = "description")
	protected String description;
	@SerializedName(value = "value")
	protected BigDecimal value;

	public Cost()
	{
		super();
	} // Cost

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

		Cost other = (Cost) o;

		if( this.description == null )
		{
			if( other.description != null )
				return false;
		}
		else if( !this.description.equals( other.description ) )
			return false;

		// Numeric comparison: 2.5 and 2.50 are equal. The other side is checked for null first
		// because compareTo(null) throws.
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

		return true;
	} // equals

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;

		result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
		// Zero and null both contribute 0, and other values are hashed without trailing zeros, so
		// 2.50 and 2.5 hash alike. With both fields null the result is 31 * (31 * 1 + 0) + 0 =
		// 961.
		result = prime * result + ((this.value == null || this.value.signum() == 0) ? 0 : this.value.stripTrailingZeros().hashCode());

		return result;
	} // hashCode

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder( "Cost " );

		sb.append( "[description= " );
		sb.append( this.description );
		sb.append( ", value= " );
		sb.append( this.value );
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
		// writeString carries null directly, so description has no presence byte.
		dest.writeString( this.description );

		if( this.value == null )
		{
			dest.writeByte( (byte) 0x00 );
		}
		else
		{
			dest.writeByte( (byte) 0x01 );
			dest.writeString( this.value.toString() );
		}
	} // writeToParcel

	/**
	 * Reads description, then the presence byte and value, in the order writeToParcel wrote them.
	 */
	protected Cost( Parcel in )
	{
		this.description = in.readString();

		if( in.readByte() == 0x00 )
		{
			this.value = null;
		}
		else
		{
			// BigDecimal is rebuilt from its text, which keeps the scale that was written.
			this.value = new BigDecimal( in.readString() );
		}
	} // Cost

	public static final Creator<Cost> CREATOR = new Creator<Cost>()
	{
		public Cost createFromParcel( Parcel in )
		{
			return new Cost( in );
		} // createFromParcel

		public Cost[] newArray( int size )
		{
			return new Cost[size];
		} // newArray
	}; // CREATOR
} // Cost

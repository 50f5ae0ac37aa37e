package com.evletix.model.ost.legacy.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

// //////////////////////////////////////////////////////
//
// --- Declaration of the class
//
// //////////////////////////////////////////////////////
public class MarketType implements Parcelable
{

	// //////////////////////////////////////////////////////
	//
	// --- Members of the class
	//
	// //////////////////////////////////////////////////////

	/**
	 * <pre>
	 * Member of the class
	 * The dataTimeStamp.
	 * </pre>
	 */
	@SerializedName( "dataTimeStamp" )
	protected Date dataTimeStamp;

	/**
	 * <pre>
	 * Member of the class
	 * The instruments.
	 * </pre>
	 */
	@SerializedName( "instruments" )
	protected ArrayList< Instrument > instruments;

	/**
	 * <pre>
	 * Member of the class
	 * The marketTypeId.
	 * </pre>
	 */
	@SerializedName( "marketTypeId" )
	protected Integer marketTypeId;

	/**
	 * <pre>
	 * Member of the class
	 * The preference.
	 * </pre>
	 */
	@SerializedName( "preference" )
	protected Preference preference;

	/**
	 * <pre>
	 * Member of the class
	 * The status.
	 * </pre>
	 */
	@SerializedName( "status" )
	protected String status;

	// //////////////////////////////////////////////////////
	//
	// --- Methods of the class
	//
	// //////////////////////////////////////////////////////

	/**
	 * <pre>
	 * Method of the class
	 * Constructor.
	 * </pre>
	 */
	public MarketType()
	{
		// Gson and the parcel constructor both leave unset fields null, so every member except the
		// list reached through getInstruments may be null.
		super();
	}


	/**
	 * <pre>
	 * Method of the class
	 * Get for instruments.
	 * </pre>
	 * 
	 * @return The instruments.
	 */
	public ArrayList< Instrument > getInstruments()
	{
		// The list is created on first access, so this getter never returns null. Calling it also
		// replaces a null field with an empty list, which changes equals and hashCode results
		// against an object whose list is still null.
		if( ( this.instruments == null ) )
		{
			this.instruments = new ArrayList< Instrument >();
		}
		return this.instruments;
	}

	/**
	 * <pre>
	 * Method of the class
	 * To compare the item with another one.
	 * The object fully override the Object method.
	 * </pre>
	 * 
	 * @param obj
	 *            The object to compare to.
	 * @return true if objects are equals.
	 */
	@Override
	public boolean equals( Object obj )
	{
		// Comparing exact classes keeps a subclass instance from ever equalling a MarketType,
		// which keeps equals symmetric.
		if( this == obj )
			return true;
		if( obj == null )
			return false;
		if( getClass() != obj.getClass() )
			return false;
		MarketType other = ( MarketType )obj;
		if( dataTimeStamp == null )
		{
			if( other.dataTimeStamp != null )
				return false;
		}
		else if( !dataTimeStamp.equals( other.dataTimeStamp ) )
			return false;
		if( instruments == null )
		{
			if( other.instruments != null )
				return false;
		}
		else if( !instruments.equals( other.instruments ) )
			return false;
		if( marketTypeId == null )
		{
			if( other.marketTypeId != null )
				return false;
		}
		else if( !marketTypeId.equals( other.marketTypeId ) )
			return false;
		if( preference == null )
		{
			if( other.preference != null )
				return false;
		}
		else if( !preference.equals( other.preference ) )
			return false;
		if( status == null )
		{
			if( other.status != null )
				return false;
		}
		else if( !status.equals( other.status ) )
			return false;
		return true;
	}

	/**
	 * <pre>
	 * Method of the class
	 * Return the hash code attached to the object.
	 * The object fully override the Object method.
	 * </pre>
	 * 
	 * @return the hash code.
	 */
	@Override
	public int hashCode()
	{
		// Uses the same five fields as equals, so equal objects hash alike. With all five null the
		// result is 31^5 = 28629151.
		final int prime = 31;
		int result = 1;
		result = prime * result + ( ( dataTimeStamp == null ) ? 0 : dataTimeStamp.hashCode() );
		result = prime * result + ( ( instruments == null ) ? 0 : instruments.hashCode() );
		result = prime * result + ( ( marketTypeId == null ) ? 0 : marketTypeId.hashCode() );
		result = prime * result + ( ( preference == null ) ? 0 : preference.hashCode() );
		result = prime * result + ( ( status == null ) ? 0 : status.hashCode() );
		return result;
	}

	/**
	 * <pre>
	 * Method of the class
	 * Return a string representation of the object.
	 * </pre>
	 * 
	 * @see java.lang.Object#toString()
	 * 
	 * @return The string representation of the object.
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append( "MarketType [dataTimeStamp= " );
		builder.append( dataTimeStamp );
		builder.append( ", instruments= " );
		builder.append( instruments );
		builder.append( ", marketTypeId= " );
		builder.append( marketTypeId );
		builder.append( ", preference= " );
		builder.append( preference );
		builder.append( ", status= " );
		builder.append( status );
		builder.append( "]" );
		return builder.toString();
	}

	// //////////////////////////////////////////////////////
	//
	// --- Implementation of the Parcelable interface
	//
	// //////////////////////////////////////////////////////

	/**
	 * <pre>
	 * Method of the class
	 * Describe the kinds of special objects contained in this Parcelable's marshaled representation
	 * </pre>
	 * 
	 * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * <pre>
	 * Method of the class
	 * Flatten this object in to a Parcel.
	 * </pre>
	 * 
	 * @param dest
	 *            The Parcel in which the object should be written.
	 * @param flags
	 *            Additional flags about how the object should be written.
	 */
	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		// The parcel layout is positional, so this write order must match the parcel constructor
		// exactly: timestamp, instruments, marketTypeId, preference, status. Each nullable scalar
		// is preceded by a presence byte, 0 for null and 1 when a value follows. A Date keeps only
		// its millisecond count.
		if( this.dataTimeStamp == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeLong( this.dataTimeStamp.getTime() );
		}
		// Goes through the getter, so a null list is written as an empty one and comes back empty,
		// not null.
		dest.writeTypedList( this.getInstruments() );
		if( this.marketTypeId == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.marketTypeId.intValue() );
		}
		dest.writeParcelable( this.preference, flags );
		dest.writeString( this.status );
	}

	/**
	 * <pre>
	 * Method of the class
	 * Constructor from a parcel.
	 * </pre>
	 * 
	 * @param in
	 *            The parcel in entry.
	 */
	protected MarketType( Parcel in )
	{
		// Reads mirror writeToParcel step for step. A presence byte of 0 means no long follows, so
		// nothing more is read for this field.
		this.dataTimeStamp = in.readByte() == 0 ? null : new Date( in.readLong() );
		// readTypedList fills the list it is handed, so the getter makes sure one exists first.
		in.readTypedList( this.getInstruments(), Instrument.CREATOR );
		this.marketTypeId = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		// Preference's class loader is passed so its class can be resolved when the nested object
		// is rebuilt. A null preference written above reads back as null.
		this.preference = in.readParcelable( Preference.class.getClassLoader() );
		this.status = in.readString();
	}

	/**
	 * <pre>
	 * Member of the class
	 * The creator attached to the class. It allow to create a class instance from the parcel.
	 * </pre>
	 */
	public static final Parcelable.Creator< MarketType > CREATOR = new Parcelable.Creator< MarketType >()
	{
		@Override
		public MarketType createFromParcel( Parcel source )
		{
			return new MarketType( source );
		}

		@Override
		public MarketType[] newArray( int size )
		{
			return new MarketType[ size ];
		}
	};

}

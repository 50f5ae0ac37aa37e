package com.evletix.model.ost.legacy.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import com.evletix.model.framework.banking.Account;

/**
 * User data bound from JSON. The accounts and contactNumber fields use the keys "oSTAccounts" and
 * "contactNumberDC", which differ from the field names. Renaming the fields is harmless, but
 * changing the annotations changes which JSON keys are read.
 */
public class User implements Parcelable
{

	// //////////////////////////////////////////////////////
	//
	// --- Members of the class
	//
	// //////////////////////////////////////////////////////

	/**
	 * <pre>
	 * Member of the class
	 * The oSTAccounts.
	 * </pre>
	 */
	@SerializedName( "oSTAccounts" )
	protected ArrayList< Account > accounts;

	/**
	 * <pre>
	 * Member of the class
	 * The contactNumberDC.
	 * </pre>
	 */
	@SerializedName( "contactNumberDC" )
	protected ContactNumberDC contactNumber;

	/**
	 * <pre>
	 * Member of the class
	 * The email.
	 * </pre>
	 */
	@SerializedName( "email" )
	protected String email;

	/**
	 * <pre>
	 * Member of the class
	 * The firstNames.
	 * </pre>
	 */
	@SerializedName( "firstNames" )
	protected String firstNames;

	/**
	 * <pre>
	 * Member of the class
	 * The initials.
	 * </pre>
	 */
	@SerializedName( "initials" )
	protected String initials;

	/**
	 * <pre>
	 * Member of the class
	 * The loginName.
	 * </pre>
	 */
	@SerializedName( "loginName" )
	protected String loginName;

	/**
	 * <pre>
	 * Member of the class
	 * The surname.
	 * </pre>
	 */
	@SerializedName( "surname" )
	protected String surname;

	/**
	 * <pre>
	 * Member of the class
	 * The title.
	 * </pre>
	 */
	@SerializedName( "title" )
	protected String title;

	/**
	 * <pre>
	 * Member of the class
	 * The userId.
	 * </pre>
	 */
	@SerializedName( "userId" )
	protected Integer userId;

	/**
	 * <pre>
	 * Member of the class
	 * The whiteLabelPartnerId.
	 * </pre>
	 */
	@SerializedName( "whiteLabelPartnerId" )
	protected Integer whiteLabelPartnerId;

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
	public User()
	{
		super();
	}


	/**
	 * <pre>
	 * Method of the class
	 * Get for accounts.
	 * </pre>
	 * 
	 * @return The oSTAccounts.
	 */
	public ArrayList< Account > getAccounts()
	{
		// The list is created on first access, so this getter never returns null. A null list
		// therefore goes into a parcel as an empty list and comes back empty, not null.
		if( ( this.accounts == null ) )
		{
			this.accounts = new ArrayList< Account >();
		}
		return this.accounts;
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
		if( this == obj )
			return true;
		if( obj == null )
			return false;
		if( getClass() != obj.getClass() )
			return false;
		// Fields are checked in parcel order rather than declaration order, which does not affect
		// the result. ArrayList.equals compares accounts element by element, so two users with the
		// same accounts in a different order are unequal.
		User other = ( User )obj;
		if( contactNumber == null )
		{
			if( other.contactNumber != null )
				return false;
		}
		else if( !contactNumber.equals( other.contactNumber ) )
			return false;
		if( email == null )
		{
			if( other.email != null )
				return false;
		}
		else if( !email.equals( other.email ) )
			return false;
		if( firstNames == null )
		{
			if( other.firstNames != null )
				return false;
		}
		else if( !firstNames.equals( other.firstNames ) )
			return false;
		if( initials == null )
		{
			if( other.initials != null )
				return false;
		}
		else if( !initials.equals( other.initials ) )
			return false;
		if( loginName == null )
		{
			if( other.loginName != null )
				return false;
		}
		else if( !loginName.equals( other.loginName ) )
			return false;
		if( accounts == null )
		{
			if( other.accounts != null )
				return false;
		}
		else if( !accounts.equals( other.accounts ) )
			return false;
		if( surname == null )
		{
			if( other.surname != null )
				return false;
		}
		else if( !surname.equals( other.surname ) )
			return false;
		if( title == null )
		{
			if( other.title != null )
				return false;
		}
		else if( !title.equals( other.title ) )
			return false;
		if( userId == null )
		{
			if( other.userId != null )
				return false;
		}
		else if( !userId.equals( other.userId ) )
			return false;
		if( whiteLabelPartnerId == null )
		{
			if( other.whiteLabelPartnerId != null )
				return false;
		}
		else if( !whiteLabelPartnerId.equals( other.whiteLabelPartnerId ) )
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
		// Covers the same ten fields as equals, so equal users hash alike. Keep the two methods in
		// step when adding fields.
		final int prime = 31;
		int result = 1;
		result = prime * result + ( ( contactNumber == null ) ? 0 : contactNumber.hashCode() );
		result = prime * result + ( ( email == null ) ? 0 : email.hashCode() );
		result = prime * result + ( ( firstNames == null ) ? 0 : firstNames.hashCode() );
		result = prime * result + ( ( initials == null ) ? 0 : initials.hashCode() );
		result = prime * result + ( ( loginName == null ) ? 0 : loginName.hashCode() );
		result = prime * result + ( ( accounts == null ) ? 0 : accounts.hashCode() );
		result = prime * result + ( ( surname == null ) ? 0 : surname.hashCode() );
		result = prime * result + ( ( title == null ) ? 0 : title.hashCode() );
		result = prime * result + ( ( userId == null ) ? 0 : userId.hashCode() );
		result = prime * result + ( ( whiteLabelPartnerId == null ) ? 0 : whiteLabelPartnerId.hashCode() );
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
		// Labels use the JSON keys rather than the field names, so log output matches the wire
		// format.
		builder.append( "User [contactNumberDC= " );
		builder.append( contactNumber );
		builder.append( ", email= " );
		builder.append( email );
		builder.append( ", firstNames= " );
		builder.append( firstNames );
		builder.append( ", initials= " );
		builder.append( initials );
		builder.append( ", loginName= " );
		builder.append( loginName );
		builder.append( ", oSTAccounts= " );
		builder.append( accounts );
		builder.append( ", surname= " );
		builder.append( surname );
		builder.append( ", title= " );
		builder.append( title );
		builder.append( ", userId= " );
		builder.append( userId );
		builder.append( ", whiteLabelPartnerId= " );
		builder.append( whiteLabelPartnerId );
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
		// Write order must mirror the parcel constructor: contactNumber, email, firstNames,
		// initials, loginName, accounts, surname, title, userId, whiteLabelPartnerId. A null
		// contactNumber is written as a null marker and reads back as null.
		dest.writeParcelable( this.contactNumber, flags );
		dest.writeString( this.email );
		dest.writeString( this.firstNames );
		dest.writeString( this.initials );
		dest.writeString( this.loginName );
		// Goes through the getter, so a null list is written as empty.
		dest.writeTypedList( this.getAccounts() );
		dest.writeString( this.surname );
		dest.writeString( this.title );
		// Presence byte first, 0 for null, or 1 followed by the int. The constructor relies on
		// this pair for both Integer fields.
		if( this.userId == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.userId.intValue() );
		}
		if( this.whiteLabelPartnerId == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.whiteLabelPartnerId.intValue() );
		}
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
	protected User( Parcel in )
	{
		// ContactNumberDC's class loader is passed so the nested object's class can be resolved on
		// read.
		this.contactNumber = in.readParcelable( ContactNumberDC.class.getClassLoader() );
		this.email = in.readString();
		this.firstNames = in.readString();
		this.initials = in.readString();
		this.loginName = in.readString();
		// readTypedList fills the list it is given, so the getter creates it first.
		// Account.CREATOR rebuilds each element.
		in.readTypedList( this.getAccounts(), Account.CREATOR );
		this.surname = in.readString();
		this.title = in.readString();
		// A presence byte of 0 means null and no int follows. These two reads must stay last,
		// matching the write order.
		this.userId = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		this.whiteLabelPartnerId = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
	}

	/**
	 * <pre>
	 * Member of the class
	 * The creator attached to the class. It allow to create a class instance from the parcel.
	 * </pre>
	 */
	public static final Parcelable.Creator< User > CREATOR = new Parcelable.Creator< User >()
	{
		@Override
		public User createFromParcel( Parcel source )
		{
			return new User( source );
		}

		@Override
		public User[] newArray( int size )
		{
			return new User[ size ];
		}
	};

}

package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Request body holding only a card number.
 */
@SuppressWarnings ( "unused" )
public class PreCcpCheckRequest extends Request implements Parcelable
{
	@SerializedName ( "cardNumber" ) protected String cardNumber;

	public PreCcpCheckRequest()
	{
		super();
	}

	// Copies through a parcel round trip. The parcel goes back to the pool once it is read,
	// because the copy holds no reference to it.
	@Override

	@SuppressWarnings ( "unchecked" ) public PreCcpCheckRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain(); //Obtain a new parcel where the object will be stored
		writeToParcel(parcel, 0); //Write the data in the parcel
		parcel.setDataPosition(0); //Set the position to 0 so that the object will be read from the beginning
		PreCcpCheckRequest preCcpCheckRequest = PreCcpCheckRequest.CREATOR.createFromParcel(parcel); //Read the object from the parcel
		parcel.recycle(); //Return the parcel to the parcel pool
		return preCcpCheckRequest;
	}

	@Override public boolean equals ( Object object )
	{
		if ( this == object )
		{
			return true;
		}
		if ( object == null )
		{
			return false;
		}
		if ( this.getClass() != object.getClass() )
		{
			return false;
		}
		PreCcpCheckRequest other = ( PreCcpCheckRequest) object;

		if ( this.cardNumber == null )
		{
			if ( other.cardNumber != null )
			{
				return false;
			}
		} else if ( !this.cardNumber.equals(other.cardNumber) )
		{
			return false;
		}
		return super.equals(object);
	}

	@Override public int hashCode ( )
	{
		// A null card number hashes to 31 before the superclass hash is added.
		int result = 31 + (( this.cardNumber == null ) ? 0 : this.cardNumber.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		return "PreCcpCheckRequest [cardNumber= " + this.cardNumber + "]";
	}

	@Override
	public int describeContents()
	{
	return 0;
	}

	// Write order must match the read order in the parcel constructor, superclass first.
	@Override public void writeToParcel ( Parcel parcel , int flags )
	{
		super.writeToParcel(parcel, flags);
		parcel.writeString( this.cardNumber );
	}

	protected PreCcpCheckRequest ( Parcel parcel )
	{
		super(parcel);
		this.cardNumber = parcel.readString ();
	}

	// Android looks up CREATOR on the concrete class when unparcelling, so this one builds this
	// type rather than the superclass.
	@SuppressWarnings( "hiding" )
	public static final Parcelable.Creator< PreCcpCheckRequest > CREATOR = new Parcelable.Creator< PreCcpCheckRequest>()
	{
		@Override
		public PreCcpCheckRequest createFromParcel ( Parcel parcel )
		{
			return new PreCcpCheckRequest ( parcel );
		} //On create from parcel

		@Override
		public PreCcpCheckRequest[] newArray( int size )
		{
			return new PreCcpCheckRequest[ size ];
		} //On new array
	}; //New parcelable creator

} //End of class

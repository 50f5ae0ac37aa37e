/*
 * Carries a date of birth, a first name, an identification number and a last name as a screening
 * request. It is serialized to JSON under the SerializedName keys and passed between Android
 * components as a Parcelable. All four fields are Strings that may be null. writeToParcel puts the
 * base Request fields first and then the four strings, and the parcel constructor reads them back
 * in that order. getObjectCopy relies on this round trip to produce a separate instance, and
 * equals and hashCode cover all four strings plus the base class.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

@SuppressWarnings ( "unused" )
public class SanctionScreeningRequest extends Request implements Parcelable
{
	// The date of birth is kept as text; nothing here parses it or checks its format.
	@SerializedName ( "dateOfBirth" ) protected String dateOfBirth;
	@SerializedName ( "firstName" ) protected String firstName;
	@SerializedName ( "identificationNumber" ) protected String identificationNumber;
	@SerializedName ( "lastName" ) protected String lastName;

	public SanctionScreeningRequest()
	{
		super();
	}

	// Writes into a pooled Parcel, rewinds to position 0, builds a new instance through CREATOR
	// and then recycles the parcel; without the rewind the read would start after the written
	// data.
	@Override

	@SuppressWarnings ( "unchecked" ) public SanctionScreeningRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain(); //Obtain a new parcel where the object will be stored
		writeToParcel(parcel, 0); //Write the data in the parcel
		parcel.setDataPosition(0); //Set the position to 0 so that the object will be read from the beginning
		SanctionScreeningRequest sanctionScreeningRequest = SanctionScreeningRequest.CREATOR.createFromParcel(parcel); //Read the object from the parcel
		parcel.recycle(); //Return the parcel to the parcel pool
		return sanctionScreeningRequest;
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
		// The exact-class check above guarantees that this cast succeeds.
		SanctionScreeningRequest other = ( SanctionScreeningRequest) object;

		if ( this.dateOfBirth == null )
		{
			if ( other.dateOfBirth != null )
			{
				return false;
			}
		} else if ( !this.dateOfBirth.equals(other.dateOfBirth) )
		{
			return false;
		}

		if ( this.firstName == null )
		{
			if ( other.firstName != null )
			{
				return false;
			}
		} else if ( !this.firstName.equals(other.firstName) )
		{
			return false;
		}

		if ( this.identificationNumber == null )
		{
			if ( other.identificationNumber != null )
			{
				return false;
			}
		} else if ( !this.identificationNumber.equals(other.identificationNumber) )
		{
			return false;
		}

		if ( this.lastName == null )
		{
			if ( other.lastName != null )
			{
				return false;
			}
		} else if ( !this.lastName.equals(other.lastName) )
		{
			return false;
		}
		return super.equals(object);
	}

	@Override public int hashCode ( )
	{
		// Each step multiplies by 31 before adding the next field, so field order matters; with
		// all four null the values run 31, 961, 29791, 923521, then the base hash is added.
		int result = 31 + (( this.dateOfBirth == null ) ? 0 : this.dateOfBirth.hashCode());
		result = 31 * result + (( this.firstName == null ) ? 0 : this.firstName.hashCode());
		result = 31 * result + (( this.identificationNumber == null ) ? 0 : this.identificationNumber.hashCode());
		result = 31 * result + (( this.lastName == null ) ? 0 : this.lastName.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		return "SanctionScreeningRequest [dateOfBirth= " + this.dateOfBirth + ", firstName= " + this.firstName + ", identificationNumber= " + this.identificationNumber + ", lastName= " + this.lastName + "]";
	}

	@Override
	public int describeContents()
	{
	return 0;
	}

	@Override public void writeToParcel ( Parcel parcel , int flags )
	{
		// This sequence is the parcel layout: base fields, then date of birth, first name,
		// identification number and last name, and the constructor below reads the same sequence.
		super.writeToParcel(parcel, flags);
		parcel.writeString( this.dateOfBirth );
		parcel.writeString( this.firstName );
		parcel.writeString( this.identificationNumber );
		parcel.writeString( this.lastName );
	}

	protected SanctionScreeningRequest ( Parcel parcel )
	{
		super(parcel);
		this.dateOfBirth = parcel.readString ();
		this.firstName = parcel.readString ();
		this.identificationNumber = parcel.readString ();
		this.lastName = parcel.readString ();
	}

	// Android looks up this static field named CREATOR to rebuild instances from a parcel, and
	// getObjectCopy calls it directly.
	@SuppressWarnings( "hiding" )
	public static final Parcelable.Creator< SanctionScreeningRequest > CREATOR = new Parcelable.Creator< SanctionScreeningRequest>()
	{
		@Override
		public SanctionScreeningRequest createFromParcel ( Parcel parcel )
		{
			return new SanctionScreeningRequest ( parcel );
		} //On create from parcel

		@Override
		public SanctionScreeningRequest[] newArray( int size )
		{
			return new SanctionScreeningRequest[ size ];
		} //On new array
	}; //New parcelable creator

} //End of class

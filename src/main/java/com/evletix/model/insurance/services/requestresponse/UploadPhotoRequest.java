/*
 * Carries a photo upload request made of a claim number, a Document, a first and last name, an
 * identification number and a policy number. It is serialized to JSON under the SerializedName
 * keys and passed between Android components as a Parcelable. writeToParcel lays out the base
 * Request fields, then the six fields in declaration order, and the parcel constructor reads them
 * back in that order. getObjectCopy round-trips through this layout to make a separate instance,
 * and equals and hashCode compare all six fields before the base class.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.insurance.Document;

@SuppressWarnings ( "unused" )
public class UploadPhotoRequest extends Request implements Parcelable
{
	@SerializedName ( "claimNumber" ) protected String claimNumber;
	// This is the only non-String field; it is parceled with writeParcelable and compared with
	// Document's own equals and hashCode.
	@SerializedName ( "document" ) protected Document document;
	@SerializedName ( "firstName" ) protected String firstName;
	@SerializedName ( "idNumber" ) protected String idNumber;
	@SerializedName ( "lastName" ) protected String lastName;
	@SerializedName ( "policyNumber" ) protected String policyNumber;

	public UploadPhotoRequest()
	{
		super();
	}

	// Writes with flags 0, rewinds to position 0, rebuilds the object through CREATOR and then
	// recycles the parcel; the recycled parcel must not be used after this.
	@Override

	@SuppressWarnings ( "unchecked" ) public UploadPhotoRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain(); //Obtain a new parcel where the object will be stored
		writeToParcel(parcel, 0); //Write the data in the parcel
		parcel.setDataPosition(0); //Set the position to 0 so that the object will be read from the beginning
		UploadPhotoRequest uploadPhotoRequest = UploadPhotoRequest.CREATOR.createFromParcel(parcel); //Read the object from the parcel
		parcel.recycle(); //Return the parcel to the parcel pool
		return uploadPhotoRequest;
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
		// For each field below, two nulls match, but a null and a non-null value never do.
		UploadPhotoRequest other = ( UploadPhotoRequest) object;

		if ( this.claimNumber == null )
		{
			if ( other.claimNumber != null )
			{
				return false;
			}
		} else if ( !this.claimNumber.equals(other.claimNumber) )
		{
			return false;
		}

		if ( this.document == null )
		{
			if ( other.document != null )
			{
				return false;
			}
		} else if ( !this.document.equals(other.document) )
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

		if ( this.idNumber == null )
		{
			if ( other.idNumber != null )
			{
				return false;
			}
		} else if ( !this.idNumber.equals(other.idNumber) )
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

		if ( this.policyNumber == null )
		{
			if ( other.policyNumber != null )
			{
				return false;
			}
		} else if ( !this.policyNumber.equals(other.policyNumber) )
		{
			return false;
		}
		return super.equals(object);
	}

	@Override public int hashCode ( )
	{
		// With all six fields null the values run 31, 961, 29791, 923521, 28629151, 887503681,
		// plus the base hash; with real strings the products wrap around in int arithmetic.
		int result = 31 + (( this.claimNumber == null ) ? 0 : this.claimNumber.hashCode());
		result = 31 * result + (( this.document == null ) ? 0 : this.document.hashCode());
		result = 31 * result + (( this.firstName == null ) ? 0 : this.firstName.hashCode());
		result = 31 * result + (( this.idNumber == null ) ? 0 : this.idNumber.hashCode());
		result = 31 * result + (( this.lastName == null ) ? 0 : this.lastName.hashCode());
		result = 31 * result + (( this.policyNumber == null ) ? 0 : this.policyNumber.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		return "UploadPhotoRequest [claimNumber= " + this.claimNumber + ", document= " + this.document + ", firstName= " + this.firstName + ", idNumber= " + this.idNumber + ", lastName= " + this.lastName + ", policyNumber= " + this.policyNumber + "]";
	}

	@Override
	public int describeContents()
	{
	return 0;
	}

	@Override public void writeToParcel ( Parcel parcel , int flags )
	{
		super.writeToParcel(parcel, flags);
		parcel.writeString( this.claimNumber );
		// writeParcelable stores the class name with the data so the reader can rebuild the right
		// type, and a null document is written as null and reads back as null.
		parcel.writeParcelable(this.document, flags);
		parcel.writeString( this.firstName );
		parcel.writeString( this.idNumber );
		parcel.writeString( this.lastName );
		parcel.writeString( this.policyNumber );
	}

	protected UploadPhotoRequest ( Parcel parcel )
	{
		super(parcel);
		this.claimNumber = parcel.readString ();
		// Uses Document's class loader to resolve the stored class name; this read sits between
		// the claim number and the first name, matching the write order.
		this.document = parcel.readParcelable( Document.class.getClassLoader() );
		this.firstName = parcel.readString ();
		this.idNumber = parcel.readString ();
		this.lastName = parcel.readString ();
		this.policyNumber = parcel.readString ();
	}

	@SuppressWarnings( "hiding" )
	public static final Parcelable.Creator< UploadPhotoRequest > CREATOR = new Parcelable.Creator< UploadPhotoRequest>()
	{
		@Override
		public UploadPhotoRequest createFromParcel ( Parcel parcel )
		{
			return new UploadPhotoRequest ( parcel );
		} //On create from parcel

		@Override
		public UploadPhotoRequest[] newArray( int size )
		{
			return new UploadPhotoRequest[ size ];
		} //On new array
	}; //New parcelable creator

} //End of class

/*
 * Carries an email address and a policy number as a request message. It is serialized to JSON
 * under the SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel sends the base Request fields first and then the two strings, and the parcel
 * constructor reads them back in that same order. getObjectCopy reuses that write-and-read path to
 * build a separate instance, and equals and hashCode compare both strings before deferring to the
 * base class.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

@SuppressWarnings ( "unused" )
public class PolicyScheduleRequest extends Request implements Parcelable
{
	// Either field may be null; equals, hashCode and writeString all accept null, and a null reads
	// back as null.
	@SerializedName ( "emailAddress" ) protected String emailAddress;
	@SerializedName ( "policyNumber" ) protected String policyNumber;

	public PolicyScheduleRequest()
	{
		super();
	}

	// Round-trips this object through a pooled Parcel with flags 0, rewinding to position 0 so the
	// reader starts at the first written byte; the parcel is recycled only after reading and must
	// not be used afterward.
	@Override

	@SuppressWarnings ( "unchecked" ) public PolicyScheduleRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain(); //Obtain a new parcel where the object will be stored
		writeToParcel(parcel, 0); //Write the data in the parcel
		parcel.setDataPosition(0); //Set the position to 0 so that the object will be read from the beginning
		PolicyScheduleRequest policyScheduleRequest = PolicyScheduleRequest.CREATOR.createFromParcel(parcel); //Read the object from the parcel
		parcel.recycle(); //Return the parcel to the parcel pool
		return policyScheduleRequest;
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
		// Requires the exact same class, so a subclass instance never equals this one even with
		// matching fields.
		if ( this.getClass() != object.getClass() )
		{
			return false;
		}
		PolicyScheduleRequest other = ( PolicyScheduleRequest) object;

		if ( this.emailAddress == null )
		{
			if ( other.emailAddress != null )
			{
				return false;
			}
		} else if ( !this.emailAddress.equals(other.emailAddress) )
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
		// With both fields null this gives 31, then 31 * 31 + 0 = 961, plus the base hash; int
		// arithmetic wraps on overflow.
		int result = 31 + (( this.emailAddress == null ) ? 0 : this.emailAddress.hashCode());
		result = 31 * result + (( this.policyNumber == null ) ? 0 : this.policyNumber.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		return "PolicyScheduleRequest [emailAddress= " + this.emailAddress + ", policyNumber= " + this.policyNumber + "]";
	}

	@Override
	public int describeContents()
	{
	return 0;
	}

	@Override public void writeToParcel ( Parcel parcel , int flags )
	{
		// Base fields go first; a field added here must be read at the same position in the parcel
		// constructor or every later read shifts.
		super.writeToParcel(parcel, flags);
		parcel.writeString( this.emailAddress );
		parcel.writeString( this.policyNumber );
	}

	protected PolicyScheduleRequest ( Parcel parcel )
	{
		super(parcel);
		this.emailAddress = parcel.readString ();
		this.policyNumber = parcel.readString ();
	}

	@SuppressWarnings( "hiding" )
	public static final Parcelable.Creator< PolicyScheduleRequest > CREATOR = new Parcelable.Creator< PolicyScheduleRequest>()
	{
		@Override
		public PolicyScheduleRequest createFromParcel ( Parcel parcel )
		{
			return new PolicyScheduleRequest ( parcel );
		} //On create from parcel

		@Override
		public PolicyScheduleRequest[] newArray( int size )
		{
			return new PolicyScheduleRequest[ size ];
		} //On new array
	}; //New parcelable creator

} //End of class

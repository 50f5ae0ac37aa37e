/*
 * Holds the reply to a pre-approval check: a boolean verdict, a message, a policy number and a
 * premium amount. It is read from JSON by the SerializedName keys and moved between Android
 * components as a Parcelable. writeToParcel and the parcel constructor stream the base Response
 * fields first and then these four in the same order. equals and hashCode cover all four fields
 * before adding the base class's result.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

@SuppressWarnings ( "unused" )
public class PreCcpCheckResponse extends Response implements Parcelable
{
	@SerializedName ( "ccpPreApproval" ) protected boolean ccpPreApproval;
	@SerializedName ( "message" ) protected String message;
	@SerializedName ( "policyNumber" ) protected String policyNumber;
	@SerializedName ( "premium" ) protected AmountCurrency premium;

	public PreCcpCheckResponse()
	{
		super();
	}

	@Override
	public boolean equals ( Object object )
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
		PreCcpCheckResponse other = ( PreCcpCheckResponse) object;
		// The primitive flag is compared first because it can never be null.
		if ( this.ccpPreApproval != other.ccpPreApproval )
		{
			return false;
		}

		if ( this.message == null )
		{
			if ( other.message != null )
			{
				return false;
			}
		} else if ( !this.message.equals(other.message) )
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

		if ( this.premium == null )
		{
			if ( other.premium != null )
			{
				return false;
			}
		} else if ( !this.premium.equals(other.premium) )
		{
			return false;
		}
		return super.equals(object);
	}

	@Override public int hashCode ( )
	{
		// Booleans hash as 1231 for true and 1237 for false; with true and the other three null:
		// 31 + 1231 = 1262, 1262 * 31 = 39122, 39122 * 31 = 1212782, 1212782 * 31 = 37596242, then
		// the base hash is added.
		int result = 31 + ( this.ccpPreApproval ? 1231 : 1237 );
		result = 31 * result + (( this.message == null ) ? 0 : this.message.hashCode());
		result = 31 * result + (( this.policyNumber == null ) ? 0 : this.policyNumber.hashCode());
		result = 31 * result + (( this.premium == null ) ? 0 : this.premium.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		return "PreCcpCheckResponse [ccpPreApproval= " + this.ccpPreApproval + ", message= " + this.message + ", policyNumber= " + this.policyNumber + ", premium= " + this.premium + "]";
	}

	@Override
	public int describeContents()
	{
	return 0;
	}

	@Override public void writeToParcel ( Parcel parcel , int flags )
	{
		super.writeToParcel(parcel, flags);
		// The flag is stored as one byte, 1 or 0, and the constructor turns any nonzero byte back
		// into true.
		parcel.writeByte((byte) ( this.ccpPreApproval ? 1 : 0 ));
		parcel.writeString( this.message );
		parcel.writeString( this.policyNumber );
		// writeParcelable records the concrete class with the value so readParcelable can rebuild
		// it, and a null premium reads back as null.
		parcel.writeParcelable(this.premium, flags);
	}

	protected PreCcpCheckResponse ( Parcel parcel )
	{
		super(parcel);
		this.ccpPreApproval = ( parcel.readByte () != 0 );
		this.message = parcel.readString ();
		this.policyNumber = parcel.readString ();
		// The AmountCurrency class loader lets the recorded class name be resolved when
		// unmarshalling.
		this.premium = parcel.readParcelable( AmountCurrency.class.getClassLoader() );
	}

	@SuppressWarnings( "hiding" )
	public static final Parcelable.Creator< PreCcpCheckResponse > CREATOR = new Parcelable.Creator< PreCcpCheckResponse>()
	{
		@Override
		public PreCcpCheckResponse createFromParcel ( Parcel parcel )
		{
			return new PreCcpCheckResponse ( parcel );
		} //On create from parcel

		@Override
		public PreCcpCheckResponse[] newArray( int size )
		{
			return new PreCcpCheckResponse[ size ];
		} //On new array
	}; //New parcelable creator

} //End of class

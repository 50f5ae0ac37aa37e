/*
 * Holds the result of a screening call: an error code, an error message and its type, an outcome
 * string and a success flag. It is read from JSON under the SerializedName keys and passed between
 * Android components as a Parcelable. The parcel layout is the base Response fields, then the four
 * strings, then the flag as a byte, and the constructor reads them back in that order. equals and
 * hashCode compare all five fields and then defer to the base class.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

@SuppressWarnings ( "unused" )
public class SanctionScreeningResponse extends Response implements Parcelable
{
	@SerializedName ( "errorCode" ) protected String errorCode;
	@SerializedName ( "errorMessage" ) protected String errorMessage;
	@SerializedName ( "errorMessageType" ) protected String errorMessageType;
	@SerializedName ( "outcome" ) protected String outcome;
	// The flag defaults to false when the no-argument constructor is used and nothing sets it.
	@SerializedName ( "success" ) protected boolean success;

	public SanctionScreeningResponse()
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
		SanctionScreeningResponse other = ( SanctionScreeningResponse) object;

		if ( this.errorCode == null )
		{
			if ( other.errorCode != null )
			{
				return false;
			}
		} else if ( !this.errorCode.equals(other.errorCode) )
		{
			return false;
		}

		if ( this.errorMessage == null )
		{
			if ( other.errorMessage != null )
			{
				return false;
			}
		} else if ( !this.errorMessage.equals(other.errorMessage) )
		{
			return false;
		}

		if ( this.errorMessageType == null )
		{
			if ( other.errorMessageType != null )
			{
				return false;
			}
		} else if ( !this.errorMessageType.equals(other.errorMessageType) )
		{
			return false;
		}

		if ( this.outcome == null )
		{
			if ( other.outcome != null )
			{
				return false;
			}
		} else if ( !this.outcome.equals(other.outcome) )
		{
			return false;
		}
		// The flag is checked last here, matching its last place in hashCode and in the parcel
		// layout.
		if ( this.success != other.success )
		{
			return false;
		}
		return super.equals(object);
	}

	@Override public int hashCode ( )
	{
		int result = 31 + (( this.errorCode == null ) ? 0 : this.errorCode.hashCode());
		result = 31 * result + (( this.errorMessage == null ) ? 0 : this.errorMessage.hashCode());
		result = 31 * result + (( this.errorMessageType == null ) ? 0 : this.errorMessageType.hashCode());
		result = 31 * result + (( this.outcome == null ) ? 0 : this.outcome.hashCode());
		// With all strings null and success false the values run 31, 961, 29791, 923521, then
		// 923521 * 31 + 1237 = 28630388, plus the base hash.
		result = 31 * result + ( this.success ? 1231 : 1237 );
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		// Lists only this class's fields, so base Response fields do not appear in the text.
		return "SanctionScreeningResponse [errorCode= " + this.errorCode + ", errorMessage= " + this.errorMessage + ", errorMessageType= " + this.errorMessageType + ", outcome= " + this.outcome + ", success= " + this.success + "]";
	}

	@Override
	public int describeContents()
	{
	return 0;
	}

	@Override public void writeToParcel ( Parcel parcel , int flags )
	{
		super.writeToParcel(parcel, flags);
		parcel.writeString( this.errorCode );
		parcel.writeString( this.errorMessage );
		parcel.writeString( this.errorMessageType );
		parcel.writeString( this.outcome );
		// Written as one byte, 1 for true and 0 for false, and the constructor treats any nonzero
		// byte as true.
		parcel.writeByte((byte) ( this.success ? 1 : 0 ));
	}

	protected SanctionScreeningResponse ( Parcel parcel )
	{
		super(parcel);
		this.errorCode = parcel.readString ();
		this.errorMessage = parcel.readString ();
		this.errorMessageType = parcel.readString ();
		this.outcome = parcel.readString ();
		this.success = ( parcel.readByte () != 0 );
	}

	@SuppressWarnings( "hiding" )
	public static final Parcelable.Creator< SanctionScreeningResponse > CREATOR = new Parcelable.Creator< SanctionScreeningResponse>()
	{
		@Override
		public SanctionScreeningResponse createFromParcel ( Parcel parcel )
		{
			return new SanctionScreeningResponse ( parcel );
		} //On create from parcel

		@Override
		public SanctionScreeningResponse[] newArray( int size )
		{
			return new SanctionScreeningResponse[ size ];
		} //On new array
	}; //New parcelable creator

} //End of class

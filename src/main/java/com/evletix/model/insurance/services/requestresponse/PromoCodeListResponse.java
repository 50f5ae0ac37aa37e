/*
 * Holds a reply made of a message, a question and a list of OptionList entries, read from JSON by
 * the SerializedName keys and passed between Android components as a Parcelable. The list is
 * created on demand by getOptions. Both writeToParcel and the parcel constructor go through
 * getOptions, so the parcel path never meets a null list. The parcel layout is the base Response
 * fields, then message, options and question, and the constructor must read them in that order.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.insurance.OptionList;

import java.util.ArrayList;

@SuppressWarnings ( "unused" )
public class PromoCodeListResponse extends Response implements Parcelable
{
	@SerializedName ( "options" ) protected ArrayList< OptionList> options;
	@SerializedName ( "message" ) protected String message;
	@SerializedName ( "question" ) protected String question;

	public PromoCodeListResponse()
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
		PromoCodeListResponse other = ( PromoCodeListResponse) object;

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

		if ( this.options == null )
		{
			if ( other.options != null )
			{
				return false;
			}
		} else if ( !this.options.equals(other.options) )
		{
			return false;
		}

		if ( this.question == null )
		{
			if ( other.question != null )
			{
				return false;
			}
		} else if ( !this.question.equals(other.question) )
		{
			return false;
		}
		return super.equals(object);
	}

	@Override public int hashCode ( )
	{
		int result = 31 + (( this.message == null ) ? 0 : this.message.hashCode());
		result = 31 * result + (( this.options == null ) ? 0 : this.options.hashCode());
		result = 31 * result + (( this.question == null ) ? 0 : this.question.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		return "PromoCodeListResponse [message= " + this.message + ", options= " + this.options + ", question= " + this.question + "]";
	}

	@Override
	public int describeContents()
	{
	return 0;
	}

	@Override public void writeToParcel ( Parcel parcel , int flags )
	{
		super.writeToParcel(parcel, flags);
		parcel.writeString( this.message );
		// Going through getOptions replaces a null list with an empty one, which is written as
		// zero entries.
		parcel.writeTypedList(getOptions());
		parcel.writeString( this.question );
	}

	protected PromoCodeListResponse ( Parcel parcel )
	{
		super(parcel);
		this.message = parcel.readString ();
		// getOptions first creates the list empty, and readTypedList then fills it, building each
		// entry with OptionList.CREATOR.
		parcel.readTypedList(getOptions(), OptionList.CREATOR);
		this.question = parcel.readString ();
	}

	@SuppressWarnings( "hiding" )
	public static final Parcelable.Creator< PromoCodeListResponse > CREATOR = new Parcelable.Creator< PromoCodeListResponse>()
	{
		@Override
		public PromoCodeListResponse createFromParcel ( Parcel parcel )
		{
			return new PromoCodeListResponse ( parcel );
		} //On create from parcel

		@Override
		public PromoCodeListResponse[] newArray( int size )
		{
			return new PromoCodeListResponse[ size ];
		} //On new array
	}; //New parcelable creator
	// Creates and stores an empty list on first call, so callers and the parcel code always get a
	// non-null list; the stored list itself is returned, so changes to it change this response.
	public ArrayList getOptions()
	{
		if ( this.options == null )
		{
			this.options = new ArrayList< OptionList >();
		}
		return this.options;
	}
} //End of class

/*
 * Holds a list of Toggle entries as a response, read from JSON under the toggleList key and passed
 * between Android components as a Parcelable. getToggleList creates the list on demand. Both
 * writeToParcel and the parcel constructor go through getToggleList, so an instance read from a
 * parcel always has a non-null list, which is empty when no entries were written.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.insurance.Toggle;

import java.util.ArrayList;

@SuppressWarnings ( "unused" )
public class ToggleResponse extends Response implements Parcelable
{
	@SerializedName ( "toggleList" ) protected ArrayList< Toggle> toggleList;

	public ToggleResponse()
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
		ToggleResponse other = ( ToggleResponse) object;

		if ( this.toggleList == null )
		{
			if ( other.toggleList != null )
			{
				return false;
			}
		} else if ( !this.toggleList.equals(other.toggleList) )
		{
			return false;
		}
		return super.equals(object);
	}

	@Override public int hashCode ( )
	{
		int result = 31 + (( this.toggleList == null ) ? 0 : this.toggleList.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		return "ToggleResponse [toggleList= " + this.toggleList + "]";
	}

	@Override
	public int describeContents()
	{
	return 0;
	}

	@Override public void writeToParcel ( Parcel parcel , int flags )
	{
		super.writeToParcel(parcel, flags);
		// A null list is first replaced by an empty one, so zero entries are written instead of
		// failing.
		parcel.writeTypedList(getToggleList());
	}

	protected ToggleResponse ( Parcel parcel )
	{
		super(parcel);
		// Reads into the list made by getToggleList and builds each entry with Toggle.CREATOR.
		parcel.readTypedList(getToggleList(), Toggle.CREATOR);
	}

	@SuppressWarnings( "hiding" )
	public static final Parcelable.Creator< ToggleResponse > CREATOR = new Parcelable.Creator< ToggleResponse>()
	{
		@Override
		public ToggleResponse createFromParcel ( Parcel parcel )
		{
			return new ToggleResponse ( parcel );
		} //On create from parcel

		@Override
		public ToggleResponse[] newArray( int size )
		{
			return new ToggleResponse[ size ];
		} //On new array
	}; //New parcelable creator
	// Returns the stored list itself and creates and keeps an empty list on the first call, so
	// later calls return that same list.
	public ArrayList getToggleList()
	{
		if ( this.toggleList == null )
		{
			this.toggleList = new ArrayList< Toggle >();
		}
		return this.toggleList;
	}
} //End of class

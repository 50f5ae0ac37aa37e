/*
 * Holds one selection entry of a secure-messaging response: a plain list of strings plus four text
 * fields, mapped from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor walk the fields in the same fixed order, with the
 * string list second. equals and hashCode use all five fields.
 */
package com.evletix.model.communications.securemessaging.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SecureMessagingSelection implements Parcelable {

	@SerializedName("displayIndicator")
	protected String displayIndicator;

	/**
	 * Entries here are bare strings, so the list is parceled as a string array rather than a typed
	 * list.
	 */
	@SerializedName("displayMap")
	protected ArrayList<String> displayMap;

	@SerializedName("header")
	protected String header;

	@SerializedName("imageUrl")
	protected String imageUrl;

	@SerializedName("message")
	protected String message;
	
	public SecureMessagingSelection()
	{
		super();
	}
	
	/**
	 * Creates an empty list on first use and returns the live field, so changes to the result
	 * change this object.
	 */
	public ArrayList getDisplayMap()
	{
		if( this.displayMap == null ) 
		{ 
			this.displayMap = new ArrayList<String>(); 
		} 
		return this.displayMap;
	}
	
	@Override
	public boolean equals( Object obj ) 
	{
		if( this == obj )
		{
			return true;
		}
		if( obj == null )
		{
			return false;
		}
		if( getClass() != obj.getClass() )
		{
			return false;
		}
		SecureMessagingSelection other = (SecureMessagingSelection) obj;
		if( displayIndicator == null )
		{
			if( other.displayIndicator != null )
			{
				return false;
			}
		}
		else if( !displayIndicator.equals( other.displayIndicator ) )
		{
			return false;
		}
		// A null list and an empty list are not equal here, which matters once getDisplayMap or a
		// parcel round trip has replaced null with an empty list.
		if( displayMap == null )
		{
			if( other.displayMap != null )
			{
				return false;
			}
		}
		else if( !displayMap.equals( other.displayMap ) )
		{
			return false;
		}
		if( header == null )
		{
			if( other.header != null )
			{
				return false;
			}
		}
		else if( !header.equals( other.header ) )
		{
			return false;
		}
		if( imageUrl == null )
		{
			if( other.imageUrl != null )
			{
				return false;
			}
		}
		else if( !imageUrl.equals( other.imageUrl ) )
		{
			return false;
		}
		if( message == null )
		{
			if( other.message != null )
			{
				return false;
			}
		}
		else if( !message.equals( other.message ) )
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// With every field null the result is 31^5 = 28629151.
		result = prime * result + ( ( displayIndicator == null ) ? 0 : displayIndicator.hashCode() );
		result = prime * result + ( ( displayMap == null ) ? 0 : displayMap.hashCode() );
		result = prime * result + ( ( header == null ) ? 0 : header.hashCode() );
		result = prime * result + ( ( imageUrl == null ) ? 0 : imageUrl.hashCode() );
		result = prime * result + ( ( message == null ) ? 0 : message.hashCode() );
		return result;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SecureMessagingSelection [");
		builder.append("displayIndicator= ");
		builder.append(this.displayIndicator);
		builder.append(", displayMap= ");
		builder.append(this.displayMap);
		builder.append(", header= ");
		builder.append(this.header);
		builder.append(", imageUrl= ");
		builder.append(this.imageUrl);
		builder.append(", message= ");
		builder.append(this.message);
		builder.append("]");
		return builder.toString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{		
	    dest.writeString( displayIndicator );
	    // getDisplayMap() runs before the argument is evaluated, so this.displayMap is already
	    // non-null when size() is read. The array goes out as its length followed by each string.
	    dest.writeStringArray ( (String[]) getDisplayMap().toArray( new String[ this.displayMap.size() ] ) );
		dest.writeString( header );
		dest.writeString( imageUrl );
		dest.writeString( message );
	}

	
	protected SecureMessagingSelection( Parcel in )
	{
		displayIndicator = in.readString();
		// readStringList reads that length-prefixed run of strings and appends them into the list
		// getDisplayMap has just created.
		in.readStringList ( getDisplayMap() );
		header = in.readString();
		imageUrl = in.readString();
		message = in.readString();
	}

	/**
	 * Used by Parcel readers, such as the typed-list reads in SecureMessagingResponse, to rebuild
	 * instances.
	 */
	public static final Creator<SecureMessagingSelection> CREATOR = new Creator<SecureMessagingSelection>()
	{
		@Override
		public SecureMessagingSelection createFromParcel( Parcel in )
		{
			return new SecureMessagingSelection( in );
		}

		@Override
		public SecureMessagingSelection[] newArray( int size )
		{
			return new SecureMessagingSelection[ size ];
		}
	};
}

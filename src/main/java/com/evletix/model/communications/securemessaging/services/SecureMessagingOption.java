/*
 * Holds one selectable option of a secure-messaging response: a list of DisplayMapItem entries
 * plus six text fields. Gson fills the fields from the JSON keys named in the annotations, and the
 * Parcelable methods let the object pass between Android components. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, with displayMap third, because a Parcel
 * carries no field names. equals, hashCode and toString cover all seven fields.
 */
package com.evletix.model.communications.securemessaging.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.communications.securemessaging.DisplayMapItem;

import java.util.ArrayList;

public class SecureMessagingOption implements Parcelable {

	/**
	 * Nested items. The field can stay null after Gson parsing when the key is absent, so the
	 * parcel code reaches it only through getDisplayMap.
	 */
	@SerializedName("displayMap")
	protected ArrayList<DisplayMapItem> displayMap;

	@SerializedName("displayDescription")
	protected String displayDescription;

	@SerializedName("displayIndicator")
	protected String displayIndicator;

	@SerializedName("footer")
	protected String footer;

	@SerializedName("imageUrl")
	protected String imageUrl;

	@SerializedName("interest")
	protected String interest;

	@SerializedName("mainDescription")
	protected String mainDescription;
	
	public SecureMessagingOption()
	{
		super();
	}
	
	/**
	 * Creates an empty list on first use, so callers and the parcel code never see null. It
	 * returns the live field, so adding to the result changes this object. The return type is raw,
	 * so the compiler does not check element types for callers.
	 */
	public ArrayList getDisplayMap()
	{
		if( this.displayMap == null ) 
		{ 
			this.displayMap = new ArrayList<DisplayMapItem>(); 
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
		SecureMessagingOption other = (SecureMessagingOption) obj;
		// Each field is compared null-safely. A null list and an empty list count as different, so
		// an object whose list was never touched is not equal to one that has called
		// getDisplayMap.
		if( displayDescription == null )
		{
			if( other.displayDescription != null )
			{
				return false;
			}
		}
		else if( !displayDescription.equals( other.displayDescription ) )
		{
			return false;
		}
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
		if( footer == null )
		{
			if( other.footer != null )
			{
				return false;
			}
		}
		else if( !footer.equals( other.footer ) )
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
		if( interest == null )
		{
			if( other.interest != null )
			{
				return false;
			}
		}
		else if( !interest.equals( other.interest ) )
		{
			return false;
		}
		if( mainDescription == null )
		{
			if( other.mainDescription != null )
			{
				return false;
			}
		}
		else if( !mainDescription.equals( other.mainDescription ) )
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
		// Each step multiplies by 31 and adds the field's hash, over the same seven fields that
		// equals uses. With every field null the result is 31^7, which wraps in int arithmetic to
		// 1742810335.
		result = prime * result + ( ( displayDescription == null ) ? 0 : displayDescription.hashCode() );
		result = prime * result + ( ( displayIndicator == null ) ? 0 : displayIndicator.hashCode() );
		result = prime * result + ( ( displayMap == null ) ? 0 : displayMap.hashCode() );
		result = prime * result + ( ( footer == null ) ? 0 : footer.hashCode() );
		result = prime * result + ( ( imageUrl == null ) ? 0 : imageUrl.hashCode() );
		result = prime * result + ( ( interest == null ) ? 0 : interest.hashCode() );
		result = prime * result + ( ( mainDescription == null ) ? 0 : mainDescription.hashCode() );
		return result;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SecureMessagingOption [");
		builder.append("displayDescription= ");
		builder.append(this.displayDescription);
		builder.append(", displayIndicator= ");
		builder.append(this.displayIndicator);
		builder.append(", displayMap= ");
		builder.append(this.displayMap);
		builder.append(", footer= ");
		builder.append(this.footer);
		builder.append(", imageUrl= ");
		builder.append(this.imageUrl);
		builder.append(", interest= ");
		builder.append(this.interest);
		builder.append(", mainDescription= ");
		builder.append(this.mainDescription);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * Zero, because none of the parceled fields hold file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{		
	    // This order must mirror the Parcel constructor field for field.
	    dest.writeString(displayDescription);
	    dest.writeString(displayIndicator);
		// Going through getDisplayMap writes an empty list in place of null. A null list on this
		// object therefore becomes empty here, and every unparceled copy has a non-null list.
		dest.writeTypedList( getDisplayMap() );
		dest.writeString(footer);
		dest.writeString(imageUrl);
		dest.writeString(this.interest);
		dest.writeString(mainDescription);
	}

	
	protected SecureMessagingOption( Parcel in )
	{
		displayDescription = in.readString();
		displayIndicator = in.readString();
		// readTypedList appends into the list that getDisplayMap has just created, rebuilding each
		// element with DisplayMapItem.CREATOR.
		in.readTypedList ( getDisplayMap(), DisplayMapItem.CREATOR );
		footer = in.readString();
		imageUrl = in.readString();
		interest = in.readString();
		mainDescription = in.readString();
	}

	/**
	 * Parcel readers, such as the typed-list reads in SecureMessagingResponse, use this to rebuild
	 * instances; newArray supplies typed arrays of the requested size.
	 */
	public static final Creator<SecureMessagingOption> CREATOR = new Creator<SecureMessagingOption>()
	{
		@Override
		public SecureMessagingOption createFromParcel( Parcel in )
		{
			return new SecureMessagingOption( in );
		}

		@Override
		public SecureMessagingOption[] newArray( int size )
		{
			return new SecureMessagingOption[ size ];
		}
	};
}

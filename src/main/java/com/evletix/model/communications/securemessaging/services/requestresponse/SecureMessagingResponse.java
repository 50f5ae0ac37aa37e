/*
 * Response envelope for secure-messaging screens, built on the shared Response base. It carries
 * header and footer text, a footer link object, a numeric message id, a list of options, a list of
 * selections and user input hints, all mapped from JSON by Gson. SecureMessagingOption and
 * SecureMessagingSelection elements are nested as typed lists and parceled through their own
 * CREATORs, while MainFooterLink travels as a Parcelable tagged with its class. writeToParcel
 * writes the base part and then twelve fields in a fixed order that the Parcel constructor must
 * match one for one. Both list getters create empty lists on demand, so the parcel code never
 * meets a null list.
 */
package com.evletix.model.communications.securemessaging.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.communications.securemessaging.MainFooterLink;
import com.evletix.model.communications.securemessaging.services.SecureMessagingOption;
import com.evletix.model.communications.securemessaging.services.SecureMessagingSelection;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class SecureMessagingResponse extends Response implements Parcelable {

	@SerializedName("displayIndicator")
	protected String displayIndicator;
	
	@SerializedName("expectedAction")
	protected String expectedAction;
	
	@SerializedName("imageUrl")
	protected String imageUrl;
	
	@SerializedName("mainFooter")
	protected String mainFooter;
	
	/**
	 * Parceled with writeParcelable, so a null link survives a round trip as null.
	 */
	@SerializedName("mainFooterLink")
	protected MainFooterLink mainFooterLink;

	@SerializedName("mainHeader")
	protected String mainHeader;

	//bigger "long" primitive type... not to be confused with "Long"
	@SerializedName("messageId")
	protected long messageId;

	/**
	 * May be null after Gson parsing when the key is absent; it is read and written through
	 * getOptionsList.
	 */
	@SerializedName("optionsList")
	protected ArrayList<SecureMessagingOption> optionsList;

	@SerializedName("selectionHeader")
	protected String selectionHeader;

	/**
	 * May be null after Gson parsing when the key is absent; it is read and written through
	 * getSelectionList.
	 */
	@SerializedName("selectionList")
	protected ArrayList<SecureMessagingSelection> selectionList;
	
	@SerializedName("userInputType")
	protected String userInputType;
	
	@SerializedName("userSelectionIndicator")
	protected String userSelectionIndicator;
	
	
	public SecureMessagingResponse()
	{
		super();
	}
	
	/**
	 * Creates an empty list on first use and returns the live field. The raw return type leaves
	 * element types unchecked for callers.
	 */
	public ArrayList getOptionsList()
	{
		if( this.optionsList == null ) 
		{ 
			this.optionsList = new ArrayList<SecureMessagingOption>(); 
		} 
		return this.optionsList;
	}
	
	/**
	 * Same lazy creation as getOptionsList. Both writeToParcel and the Parcel constructor depend
	 * on it for a non-null target.
	 */
	public ArrayList getSelectionList()
	{
		if( this.selectionList == null ) 
		{ 
			this.selectionList = new ArrayList<SecureMessagingSelection>(); 
		} 
		return this.selectionList;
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
		SecureMessagingResponse other = (SecureMessagingResponse) obj;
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
		if( expectedAction == null )
		{
			if( other.expectedAction != null )
			{
				return false;
			}
		}
		else if( !expectedAction.equals( other.expectedAction ) )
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
		if( mainFooter == null )
		{
			if( other.mainFooter != null )
			{
				return false;
			}
		}
		else if( !mainFooter.equals( other.mainFooter ) )
		{
			return false;
		}
		if( mainFooterLink == null )
		{
			if( other.mainFooterLink != null )
			{
				return false;
			}
		}
		else if( !mainFooterLink.equals( other.mainFooterLink ) )
		{
			return false;
		}
		if( mainHeader == null )
		{
			if( other.mainHeader != null )
			{
				return false;
			}
		}
		else if( !mainHeader.equals( other.mainHeader ) )
		{
			return false;
		}
		// messageId is a primitive, so it is compared by value with no null case. The no-argument
		// constructor leaves it at 0 when JSON omits the key.
		if( messageId != other.messageId )
		{
			return false;
		}
		// The lists compare element by element through the equals methods of SecureMessagingOption
		// and SecureMessagingSelection. A null list is not equal to an empty one.
		if( optionsList == null )
		{
			if( other.optionsList != null )
			{
				return false;
			}
		}
		else if( !optionsList.equals( other.optionsList ) )
		{
			return false;
		}
		if( selectionHeader == null )
		{
			if( other.selectionHeader != null )
			{
				return false;
			}
		}
		else if( !selectionHeader.equals( other.selectionHeader ) )
		{
			return false;
		}
		if( selectionList == null )
		{
			if( other.selectionList != null )
			{
				return false;
			}
		}
		else if( !selectionList.equals( other.selectionList ) )
		{
			return false;
		}
		if( userInputType == null )
		{
			if( other.userInputType != null )
			{
				return false;
			}
		}
		else if( !userInputType.equals( other.userInputType ) )
		{
			return false;
		}
		if( userSelectionIndicator == null )
		{
			if( other.userSelectionIndicator != null )
			{
				return false;
			}
		}
		else if( !userSelectionIndicator.equals( other.userSelectionIndicator ) )
		{
			return false;
		}
		// The base class comparison runs only after every local field has matched.
		return super.equals( other );
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ( ( displayIndicator == null ) ? 0 : displayIndicator.hashCode() );
		result = prime * result + ( ( expectedAction == null ) ? 0 : expectedAction.hashCode() );
		result = prime * result + ( ( imageUrl == null ) ? 0 : imageUrl.hashCode() );
		result = prime * result + ( ( mainFooter == null ) ? 0 : mainFooter.hashCode() );
		result = prime * result + ( ( mainFooterLink == null ) ? 0 : mainFooterLink.hashCode() );
		result = prime * result + ( ( mainHeader == null ) ? 0 : mainHeader.hashCode() );
		// Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half. For
		// example, messageId 4294967301 (2^32 + 5) gives 5 XOR 1 = 4.
		result = prime * result + (int) ( messageId ^ ( messageId >>> 32 ) );
		result = prime * result + ( ( optionsList == null ) ? 0 : optionsList.hashCode() );
		result = prime * result + ( ( selectionHeader == null ) ? 0 : selectionHeader.hashCode() );
		result = prime * result + ( ( selectionList == null ) ? 0 : selectionList.hashCode() );
		result = prime * result + ( ( userInputType == null ) ? 0 : userInputType.hashCode() );
		result = prime * result + ( ( userSelectionIndicator == null ) ? 0 : userSelectionIndicator.hashCode() );
		// The base hash is added to the local fold rather than multiplied in.
		return super.hashCode() + result;
	}
	
	/**
	 * The lists print through each element's own toString, so the output nests
	 * SecureMessagingOption and SecureMessagingSelection text.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SecureMessagingResponse [");
		builder.append("displayIndicator= ");
		builder.append(this.displayIndicator);
		builder.append(", expectedAction= ");
		builder.append(this.expectedAction);
		builder.append(", imageUrl= ");
		builder.append(this.imageUrl);
		builder.append(", mainFooter= ");
		builder.append(this.mainFooter);
		builder.append(", mainFooterLink= ");
		builder.append(this.mainFooterLink);
		builder.append(", mainHeader= ");
		builder.append(this.mainHeader);
		builder.append(", messageId= ");
		builder.append(this.messageId);
		builder.append(", optionsList= ");
		builder.append(this.optionsList);
		builder.append(", selectionHeader= ");
		builder.append(this.selectionHeader);
		builder.append(", selectionList= ");
		builder.append(this.selectionList);
		builder.append(", userInputType= ");
		builder.append(this.userInputType);
		builder.append(", userSelectionIndicator= ");
		builder.append(this.userSelectionIndicator);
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
		// The base part goes first, matching super(in) in the Parcel constructor.
		super.writeToParcel( dest, flags );
	    dest.writeString(displayIndicator);
		dest.writeString(expectedAction);
		dest.writeString(imageUrl);
		dest.writeString(mainFooter);
		// Writes the link's class name and then its contents, or only a null marker when the link
		// is null.
		dest.writeParcelable(mainFooterLink, flags );
		dest.writeString(this.mainHeader);
		dest.writeLong(messageId);
		// Going through the getter writes an empty list instead of null, so unparceled copies
		// always hold non-null lists.
		dest.writeTypedList( getOptionsList() );
		dest.writeString(selectionHeader);
		dest.writeTypedList( getSelectionList() );
		dest.writeString(userInputType);
		dest.writeString(userSelectionIndicator);
	}

	
	protected SecureMessagingResponse( Parcel in )
	{
		super( in );
		displayIndicator = in.readString();
		expectedAction = in.readString();
		imageUrl = in.readString();
		mainFooter = in.readString();
		// MainFooterLink's class loader lets the Parcel resolve the class name written by
		// writeParcelable.
		mainFooterLink = in.readParcelable( MainFooterLink.class.getClassLoader() );
		mainHeader = in.readString();
		// readLong takes the 8 bytes written by writeLong, so the id must stay between mainHeader
		// and the options list in both methods.
		messageId = in.readLong();
		// Each typed list is appended into the empty list its getter has just created, rebuilding
		// the elements with the element class's CREATOR.
		in.readTypedList ( getOptionsList(), SecureMessagingOption.CREATOR );
		selectionHeader = in.readString();
		in.readTypedList ( getSelectionList(), SecureMessagingSelection.CREATOR );
		userInputType = in.readString();
		userSelectionIndicator = in.readString();
	}

	/**
	 * Rebuilds responses from a Parcel by calling the protected Parcel constructor.
	 */
	public static final Creator<SecureMessagingResponse> CREATOR = new Creator<SecureMessagingResponse>()
	{
		@Override
		public SecureMessagingResponse createFromParcel( Parcel in )
		{
			return new SecureMessagingResponse( in );
		}

		@Override
		public SecureMessagingResponse[] newArray( int size )
		{
			return new SecureMessagingResponse[ size ];
		}
	};
}

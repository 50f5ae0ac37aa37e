/*
 * Request envelope carrying an action string, a message string and a numeric messageId, built on
 * the shared Request base. writeToParcel puts the base part first and then these three fields, and
 * getObjectCopy clones the request by running that format through a Parcel and back. equals and
 * hashCode combine the three fields with the base class results.
 */
package com.evletix.model.communications.securemessaging.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class SecureMessagingSendMessageRequest extends Request implements Parcelable {

	@SerializedName("action")
	protected String action;
	
	@SerializedName("message")
	protected String message;

	@SerializedName("messageId")
	protected long messageId;
	
	public SecureMessagingSendMessageRequest()
	{
		super();
	}
	
	/**
	 * Writes into a pooled Parcel and rewinds to position 0 so the read starts at the first byte.
	 * It then rebuilds through CREATOR and recycles the Parcel once the copy no longer needs it.
	 */
	@Override
	public SecureMessagingSendMessageRequest getObjectCopy()
	{
		Parcel sharedMemoryArea = null;
		SecureMessagingSendMessageRequest objectCopy;

		sharedMemoryArea = Parcel.obtain();
		writeToParcel(sharedMemoryArea, 0 );
		sharedMemoryArea.setDataPosition(0);
		objectCopy = CREATOR.createFromParcel(sharedMemoryArea);
		sharedMemoryArea.recycle();
		return objectCopy;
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
		SecureMessagingSendMessageRequest other = (SecureMessagingSendMessageRequest) obj;
		if( action == null )
		{
			if( other.action != null )
			{
				return false;
			}
		}
		else if( !action.equals( other.action ) )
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
		// The primitive id is compared by value; a request built with the no-argument constructor
		// and never assigned an id holds 0.
		if( messageId != other.messageId )
		{
			return false;
		}
		return super.equals( other );
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ( ( action == null ) ? 0 : action.hashCode() );
		result = prime * result + ( ( message == null ) ? 0 : message.hashCode() );
		// XOR-folds the long into an int. For example, messageId 4294967301 (2^32 + 5) contributes
		// 5 XOR 1 = 4.
		result = prime * result + (int) ( messageId ^ ( messageId >>> 32 ) );
		return result + super.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SecureMessagingSendMessageRequest [");
		builder.append("action= ");
		builder.append(this.action);
		builder.append(", message= ");
		builder.append(this.message);
		builder.append(", messageId= ");
		builder.append(this.messageId);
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
		// The base part comes first because the Parcel constructor calls super(in) before it reads
		// action.
		super.writeToParcel( dest, flags );
	    dest.writeString(action);
	    dest.writeString(message);
		// The id is written last as 8 bytes; readLong at the end of the Parcel constructor must
		// stay in the same position.
		dest.writeLong( messageId );
	}

	protected SecureMessagingSendMessageRequest( Parcel in )
	{
		super( in );
		action = in.readString();
		message = in.readString();
		messageId = in.readLong();
	}

	/**
	 * getObjectCopy uses this to rebuild the clone from the Parcel.
	 */
	public static final Creator<SecureMessagingSendMessageRequest> CREATOR = new Creator<SecureMessagingSendMessageRequest>()
	{
		@Override
		public SecureMessagingSendMessageRequest createFromParcel( Parcel in )
		{
			return new SecureMessagingSendMessageRequest( in );
		}

		@Override
		public SecureMessagingSendMessageRequest[] newArray( int size )
		{
			return new SecureMessagingSendMessageRequest[ size ];
		}
	};
}

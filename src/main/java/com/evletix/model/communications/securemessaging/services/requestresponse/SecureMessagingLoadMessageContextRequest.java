/*
 * Request envelope with three string fields, built on the shared Request base. writeToParcel puts
 * the base part first and then its own fields, and the Parcel constructor reads them back in that
 * order. getObjectCopy relies on that format to clone the request through a Parcel. equals and
 * hashCode combine the local fields with the base class results.
 */
package com.evletix.model.communications.securemessaging.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class SecureMessagingLoadMessageContextRequest extends Request implements Parcelable {

	@SerializedName("action")
	protected String action;

	@SerializedName("clientId")
	protected String clientId;

	@SerializedName("icn")
	protected String icn;
	
	public SecureMessagingLoadMessageContextRequest()
	{
		super();
	}
	
	/**
	 * Makes an independent copy by parceling this object and reading it back. It writes, rewinds
	 * to position 0 so the read starts at the first byte instead of the end, rebuilds through
	 * CREATOR, and only then recycles the Parcel back to its pool.
	 */
	@Override
	public SecureMessagingLoadMessageContextRequest getObjectCopy()
	{
		Parcel sharedMemoryArea = null;
		SecureMessagingLoadMessageContextRequest objectCopy;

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
		SecureMessagingLoadMessageContextRequest other = (SecureMessagingLoadMessageContextRequest) obj;
		// The local fields are checked null-safely first, and the base class comparison has the
		// final say.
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
		if( clientId == null )
		{
			if( other.clientId != null )
			{
				return false;
			}
		}
		else if( !clientId.equals( other.clientId ) )
		{
			return false;
		}
		if( icn == null )
		{
			if( other.icn != null )
			{
				return false;
			}
		}
		else if( !icn.equals( other.icn ) )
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
		result = prime * result + ( ( clientId == null ) ? 0 : clientId.hashCode() );
		result = prime * result + ( ( icn == null ) ? 0 : icn.hashCode() );
		// The base hash is added rather than folded in with 31. With all three local fields null,
		// the local part is 31^3 = 29791.
		return result + super.hashCode();
	}
	
	/**
	 * Only the three local fields are printed; the base class state is left out.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SecureMessagingLoadMessageContextRequest [");
		builder.append("action= ");
		builder.append(this.action);
		builder.append(", clientId= ");
		builder.append(this.clientId);
		builder.append(", icn= ");
		builder.append(this.icn);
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
		// The base part must be written first because the Parcel constructor calls super(in)
		// before it reads action.
		super.writeToParcel( dest, flags );
	    dest.writeString(action);
	    dest.writeString(clientId);
		dest.writeString( icn );
	}

	
	protected SecureMessagingLoadMessageContextRequest( Parcel in )
	{
		super( in );
		action = in.readString();
		clientId = in.readString();
		icn = in.readString();
	}

	
	/**
	 * getObjectCopy uses this to rebuild the copy from the Parcel.
	 */
	public static final Creator<SecureMessagingLoadMessageContextRequest> CREATOR = new Creator<SecureMessagingLoadMessageContextRequest>()
	{
		@Override
		public SecureMessagingLoadMessageContextRequest createFromParcel( Parcel in )
		{
			return new SecureMessagingLoadMessageContextRequest( in );
		}

		@Override
		public SecureMessagingLoadMessageContextRequest[] newArray( int size )
		{
			return new SecureMessagingLoadMessageContextRequest[ size ];
		}
	};
}

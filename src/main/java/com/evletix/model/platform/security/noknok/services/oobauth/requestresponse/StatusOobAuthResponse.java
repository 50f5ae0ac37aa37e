/*
 * Reply that adds an identifier, a nested OobPush, remainingTimeMillis, a nested OobSessionData, a
 * statusCode and a userName to the superclass reply fields. Gson maps each field to a JSON key of
 * the same name. The two nested objects travel inside the Parcel as Parcelables, so their own
 * writeToParcel, CREATOR, equals and hashCode are part of how this class works. The write and read
 * sides must list superclass data first, then the six fields in declaration order.
 */
package com.evletix.model.platform.security.noknok.services.oobauth.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.platform.security.noknok.services.requestresponse.BaseNokNokResponse;

public class StatusOobAuthResponse extends BaseNokNokResponse implements Parcelable {

	public StatusOobAuthResponse() {
	}

	@Override
	public boolean equals( Object object ) {
		if( this == object )
			return true;
		if( object == null )
			return false;
		if( getClass() != object.getClass() )
			return false;
		StatusOobAuthResponse other = ( StatusOobAuthResponse ) object;
		// String and object fields use the null-safe pattern: both null is a match, and otherwise
		// equals decides.
		if( this.identifier == null ) {
			if( other.identifier != null ) {
				return false;
			}
		} else if( !this.identifier.equals( other.identifier ) ) {
			return false;
		}
		// Delegates to OobPush.equals, which compares its three fields.
		if( this.push == null ) {
			if( other.push != null ) {
				return false;
			}
		} else if( !this.push.equals( other.push ) ) {
			return false;
		}
		// remainingTimeMillis is a primitive, so direct comparison is enough.
		if( this.remainingTimeMillis != other.remainingTimeMillis ) {
			return false;
		}
		// Delegates to OobSessionData.equals, which compares only sessionKey.
		if( this.sessionData == null ) {
			if( other.sessionData != null ) {
				return false;
			}
		} else if( !this.sessionData.equals( other.sessionData ) ) {
			return false;
		}
		if( this.statusCode != other.statusCode ) {
			return false;
		}
		if( this.userName == null ) {
			if( other.userName != null ) {
				return false;
			}
		} else if( !this.userName.equals( other.userName ) ) {
			return false;
		}
		// Only after all six fields match do the superclass fields decide.
		return super.equals( object );
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// Each step multiplies the running value by 31 before adding, so field order affects the
		// result. A null field adds 0 at its step.
		result = prime*result + ( ( this.identifier == null ) ? 0 : this.identifier.hashCode() );
		// Takes the nested OobPush hash, which is its own 31-based fold of three fields.
		result = prime*result + ( ( this.push == null ) ? 0 : this.push.hashCode() );
		result = prime*result + ( int ) ( this.remainingTimeMillis ^ ( this.remainingTimeMillis >>> 32 ) );
		result = prime*result + ( ( this.sessionData == null ) ? 0 : this.sessionData.hashCode() );
		result = prime*result + ( int ) ( this.statusCode ^ ( this.statusCode >>> 32 ) );
		result = prime*result + ( ( this.userName == null ) ? 0 : this.userName.hashCode() );
		
		// The superclass hash is added to the local one, matching equals, which also checks the
		// superclass.
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		return "StatusOobAuthResponse [identifier= " + this.identifier + ", push= " + this.push + ", remainingTimeMillis= " + this.remainingTimeMillis + ", sessionData= " + this.sessionData + ", statusCode= " + this.statusCode + ", userName= " + this.userName + "]";
	}

	@SerializedName( "identifier" )
	protected String identifier;

	@SerializedName( "push" )
	protected OobPush push;

	@SerializedName( "remainingTimeMillis" )
	protected long remainingTimeMillis;

	@SerializedName( "sessionData" )
	protected OobSessionData sessionData;

	@SerializedName( "statusCode" )
	protected long statusCode;

	@SerializedName( "userName" )
	protected String userName;

	/**
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.identifier);
		// writeParcelable records the nested object's class name and then its content. A null push
		// is written as a null marker, and readParcelable returns null for it.
		dest.writeParcelable(this.push, flags);
		dest.writeLong(this.remainingTimeMillis);
		dest.writeParcelable(this.sessionData, flags);
		dest.writeLong(this.statusCode);
		dest.writeString(this.userName);
	}
	
	protected StatusOobAuthResponse(Parcel in) {
		super(in);
		this.identifier = in.readString();
		// The OobPush class loader lets readParcelable find OobPush when it rebuilds the nested
		// object.
		this.push = in.readParcelable(OobPush.class.getClassLoader());
		this.remainingTimeMillis = in.readLong();
		// Read at the same position where writeToParcel placed it: after remainingTimeMillis and
		// before statusCode.
		this.sessionData = in.readParcelable(OobSessionData.class.getClassLoader());
		this.statusCode = in.readLong();
		// This is the last read, matching the final writeString in writeToParcel.
		this.userName = in.readString();
	}

    public static final Creator<StatusOobAuthResponse> CREATOR = new Creator<StatusOobAuthResponse>() {
        public StatusOobAuthResponse createFromParcel(Parcel source) {
            return new StatusOobAuthResponse(source);
        }

        public StatusOobAuthResponse[] newArray(int size) {
            return new StatusOobAuthResponse[size];
        }
    };

	public int describeContents() {
		return 0;
	}
}

/*
 * Wraps one sessionKey string. It is compared, hashed and parceled on that field alone, with no
 * superclass involved. StatusOobAuthResponse nests it as a Parcelable.
 */
package com.evletix.model.platform.security.noknok.services.oobauth.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OobSessionData implements Parcelable {

	public OobSessionData() {
	}

	@Override
	public boolean equals( Object object ) {
		if( this == object )
			return true;
		if( object == null )
			return false;
		if( getClass() != object.getClass() )
			return false;
		OobSessionData other = ( OobSessionData ) object;
		
		// Null-safe: two null keys are equal. A null key against a non-null key is not.
		if( this.sessionKey == null ) {
			if( other.sessionKey != null ) {
				return false;
			}
		} else if( !this.sessionKey.equals( other.sessionKey ) ) {
			return false;
		}
		// Only sessionKey matters, because there is no superclass state.
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// A null key hashes to 31, and otherwise to 31 plus the string's hash.
		result = prime*result + ( ( this.sessionKey == null ) ? 0 : this.sessionKey.hashCode() );
		
		return result;
	}

	@Override
	public String toString() {
		return "OobSessionData [sessionKey= " + this.sessionKey + "]";
	}

	@SerializedName( "sessionKey" )
	protected String sessionKey;

	/**
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor reads this single string back. readString returns null for a null
		// key.
		dest.writeString(this.sessionKey);
	}
	
	protected OobSessionData(Parcel in) {
		this.sessionKey = in.readString();
	}

    public static final Creator<OobSessionData> CREATOR = new Creator<OobSessionData>() {
        public OobSessionData createFromParcel(Parcel source) {
            return new OobSessionData(source);
        }

        public OobSessionData[] newArray(int size) {
            return new OobSessionData[size];
        }
    };

	public int describeContents() {
		return 0;
	}
}

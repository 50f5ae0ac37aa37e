/*
 * Plain value holder for handleLifetimeDays, a pushHandle string and a status number. It has no
 * superclass, so equals, hashCode and the Parcel form cover only these three fields. It is written
 * and read as a nested Parcelable inside StatusOobAuthResponse, whose equals and hashCode call
 * these methods.
 */
package com.evletix.model.platform.security.noknok.services.oobauth.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OobPush implements Parcelable {

	public OobPush() {
	}

	@Override
	public boolean equals( Object object ) {
		if( this == object )
			return true;
		if( object == null )
			return false;
		if( getClass() != object.getClass() )
			return false;
		OobPush other = ( OobPush ) object;
		// The fields are compared in declaration order. pushHandle uses the null-safe pattern, so
		// two nulls match.
		if( this.handleLifetimeDays != other.handleLifetimeDays ) {
			return false;
		}
		if( this.pushHandle == null ) {
			if( other.pushHandle != null ) {
				return false;
			}
		} else if( !this.pushHandle.equals( other.pushHandle ) ) {
			return false;
		}
		if( this.status != other.status ) {
			return false;
		}
		// There is no superclass state to check, so all three matching fields mean equality.
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// Each long is folded by the XOR of its halves. Example: handleLifetimeDays 30 gives 31+30
		// = 61 before the next field multiplies it by 31.
		result = prime*result + ( int ) ( this.handleLifetimeDays ^ ( this.handleLifetimeDays >>> 32 ) );
		result = prime*result + ( ( this.pushHandle == null ) ? 0 : this.pushHandle.hashCode() );
		result = prime*result + ( int ) ( this.status ^ ( this.status >>> 32 ) );
		
		// Returned directly, with no superclass hash added.
		return result;
	}

	@Override
	public String toString() {
		return "OobPush [handleLifetimeDays= " + this.handleLifetimeDays + ", pushHandle= " + this.pushHandle + ", status= " + this.status + "]";
	}

	@SerializedName( "handleLifetimeDays" )
	protected long handleLifetimeDays;

	@SerializedName( "pushHandle" )
	protected String pushHandle;

	@SerializedName( "status" )
	protected long status;

	/**
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The constructor below reads these three values in exactly this order.
		dest.writeLong(this.handleLifetimeDays);
		dest.writeString(this.pushHandle);
		dest.writeLong(this.status);
	}
	
	/**
	 * Reads no superclass data, because this class writes none.
	 */
	protected OobPush(Parcel in) {
		this.handleLifetimeDays = in.readLong();
		this.pushHandle = in.readString();
		this.status = in.readLong();
	}

    /**
     * Used when a Parcel is read through CREATOR, while the Parcel constructor stays protected.
     */
    public static final Creator<OobPush> CREATOR = new Creator<OobPush>() {
        public OobPush createFromParcel(Parcel source) {
            return new OobPush(source);
        }

        public OobPush[] newArray(int size) {
            return new OobPush[size];
        }
    };

	public int describeContents() {
		return 0;
	}
}

/*
 * Reply that carries a userId number beside the superclass reply fields. It has Gson JSON naming
 * and an Android Parcel form. Both Parcel sides list superclass data first, then the long.
 */
package com.evletix.model.platform.security.noknok.services.oobauth.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.platform.security.noknok.services.requestresponse.NokNokMessageResponse;

public class FinishOobAuthResponse extends NokNokMessageResponse implements Parcelable {

	public FinishOobAuthResponse() {
	}

	@Override
	public boolean equals( Object object ) {
		if( this == object )
			return true;
		if( object == null )
			return false;
		if( getClass() != object.getClass() )
			return false;
		FinishOobAuthResponse other = ( FinishOobAuthResponse ) object;
		// Mismatched userId values fail fast. Otherwise equality rests on the superclass fields,
		// and the getClass test keeps subclasses out.
		if( this.userId != other.userId ) {
			return false;
		}
		return super.equals( object );
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// The XOR of the high and low halves folds the long into an int. With userId 0 the local
		// part is 31.
		result = prime*result + ( int ) ( this.userId ^ ( this.userId >>> 32 ) );
		
		// The local part is added to the superclass hash, so objects that are equal under equals
		// also hash the same.
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		return "FinishOobAuthResponse [userId= " + this.userId + "]";
	}

	@SerializedName( "userId" )
	protected long userId;

	/**
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.userId);
	}
	
	protected FinishOobAuthResponse(Parcel in) {
		super(in);
		// Read after super(in), in the same position writeToParcel gives the long.
		this.userId = in.readLong();
	}

    public static final Creator<FinishOobAuthResponse> CREATOR = new Creator<FinishOobAuthResponse>() {
        public FinishOobAuthResponse createFromParcel(Parcel source) {
            return new FinishOobAuthResponse(source);
        }

        public FinishOobAuthResponse[] newArray(int size) {
            return new FinishOobAuthResponse[size];
        }
    };

	public int describeContents() {
		return 0;
	}
}

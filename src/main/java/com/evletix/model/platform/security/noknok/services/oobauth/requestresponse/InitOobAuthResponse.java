/*
 * Reply that carries lifetimeMillis and an nnlData string on top of the superclass reply fields.
 * Gson maps both to JSON keys of the same names. In the Parcel form, the superclass goes first,
 * then the long, then the string, on both the write and the read side.
 */
package com.evletix.model.platform.security.noknok.services.oobauth.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.platform.security.noknok.services.requestresponse.NokNokMessageResponse;

public class InitOobAuthResponse extends NokNokMessageResponse implements Parcelable {

	public InitOobAuthResponse() {
	}

	@Override
	public boolean equals( Object object ) {
		if( this == object )
			return true;
		if( object == null )
			return false;
		if( getClass() != object.getClass() )
			return false;
		InitOobAuthResponse other = ( InitOobAuthResponse ) object;
		// The primitive is compared before the string, and the string before the superclass
		// fields.
		if( this.lifetimeMillis != other.lifetimeMillis ) {
			return false;
		}
		if( this.nnlData == null ) {
			if( other.nnlData != null ) {
				return false;
			}
		} else if( !this.nnlData.equals( other.nnlData ) ) {
			return false;
		}
		return super.equals( object );
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// Example: lifetimeMillis 60000 fits in the low 32 bits, so the fold leaves 60000 and
		// result becomes 31+60000 = 60031.
		result = prime*result + ( int ) ( this.lifetimeMillis ^ ( this.lifetimeMillis >>> 32 ) );
		// Multiplies by 31 before adding the string hash. A null nnlData turns 60031 into 1860961.
		result = prime*result + ( ( this.nnlData == null ) ? 0 : this.nnlData.hashCode() );
		
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		return "InitOobAuthResponse [lifetimeMillis= " + this.lifetimeMillis + ", nnlData= " + this.nnlData + "]";
	}

	@SerializedName( "lifetimeMillis" )
	protected long lifetimeMillis;

	@SerializedName( "nnlData" )
	protected String nnlData;

	/**
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.lifetimeMillis);
		// writeString handles a null nnlData, and readString returns null for it.
		dest.writeString(this.nnlData);
	}
	
	protected InitOobAuthResponse(Parcel in) {
		super(in);
		// Must match the write order exactly: long first, then string.
		this.lifetimeMillis = in.readLong();
		this.nnlData = in.readString();
	}

    public static final Creator<InitOobAuthResponse> CREATOR = new Creator<InitOobAuthResponse>() {
        public InitOobAuthResponse createFromParcel(Parcel source) {
            return new InitOobAuthResponse(source);
        }

        public InitOobAuthResponse[] newArray(int size) {
            return new InitOobAuthResponse[size];
        }
    };

	public int describeContents() {
		return 0;
	}
}

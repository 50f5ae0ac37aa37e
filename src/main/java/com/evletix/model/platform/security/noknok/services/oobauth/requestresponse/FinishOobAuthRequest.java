/*
 * Request that adds a digitalId number and an oobRefId string to the superclass request fields.
 * Gson maps both to JSON keys of the same names. The Parcel form serves both Android IPC and
 * getObjectCopy. The field order is fixed on both sides: superclass, then digitalId, then
 * oobRefId.
 */
package com.evletix.model.platform.security.noknok.services.oobauth.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.platform.security.noknok.services.requestresponse.NokNokMessageRequest;

public class FinishOobAuthRequest extends NokNokMessageRequest implements Parcelable {

	public FinishOobAuthRequest() {
	}

	@Override
	public FinishOobAuthRequest getObjectCopy() {
		// Clones through a Parcel round trip, rewinding before the read and recycling after it.
		// Any field added later must also be written and read, or the copy will not carry it.
		Parcel	parcel = Parcel.obtain();
		this.writeToParcel( parcel, 0 );
		parcel.setDataPosition( 0 );
		FinishOobAuthRequest	returnedObject = FinishOobAuthRequest.CREATOR.createFromParcel( parcel );
		parcel.recycle();
		return returnedObject;
	}

	@Override
	public boolean equals( Object object ) {
		if( this == object )
			return true;
		if( object == null )
			return false;
		if( getClass() != object.getClass() )
			return false;
		FinishOobAuthRequest other = ( FinishOobAuthRequest ) object;
		// The cheap primitive check runs first, then the null-safe string check, and finally the
		// superclass fields.
		if( this.digitalId != other.digitalId ) {
			return false;
		}
		if( this.oobRefId == null ) {
			if( other.oobRefId != null ) {
				return false;
			}
		} else if( !this.oobRefId.equals( other.oobRefId ) ) {
			return false;
		}
		return super.equals( object );
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// Example: for digitalId 2^32+7, v>>>32 is 1 and v^1 is 2^32+6. The int cast keeps 6, so
		// result becomes 31+6 = 37.
		result = prime*result + ( int ) ( this.digitalId ^ ( this.digitalId >>> 32 ) );
		// The running value is multiplied by 31 again, so field order affects the hash. With a
		// null oobRefId this gives 37*31 = 1147.
		result = prime*result + ( ( this.oobRefId == null ) ? 0 : this.oobRefId.hashCode() );
		
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		return "FinishOobAuthRequest [digitalId= " + this.digitalId + ", oobRefId= " + this.oobRefId + "]";
	}

	@SerializedName( "digitalId" )
	protected long digitalId;

	@SerializedName( "oobRefId" )
	protected String oobRefId;

	/**
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.digitalId);
		dest.writeString(this.oobRefId);
	}
	
	protected FinishOobAuthRequest(Parcel in) {
		super(in);
		this.digitalId = in.readLong();
		// Mirrors writeToParcel. Swapping these two reads would misread both the long and the
		// string.
		this.oobRefId = in.readString();
	}

    public static final Creator<FinishOobAuthRequest> CREATOR = new Creator<FinishOobAuthRequest>() {
        public FinishOobAuthRequest createFromParcel(Parcel source) {
            return new FinishOobAuthRequest(source);
        }

        public FinishOobAuthRequest[] newArray(int size) {
            return new FinishOobAuthRequest[size];
        }
    };

	public int describeContents() {
		return 0;
	}
}

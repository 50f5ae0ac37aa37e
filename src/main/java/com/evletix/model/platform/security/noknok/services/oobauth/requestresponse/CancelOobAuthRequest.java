/*
 * Holds a request that adds one nnlData string to the superclass request fields, with Gson naming
 * for JSON and an Android Parcel form. getObjectCopy reuses that Parcel form to clone, so
 * writeToParcel and the Parcel constructor must stay in step: superclass fields first, then
 * nnlData.
 */
package com.evletix.model.platform.security.noknok.services.oobauth.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class CancelOobAuthRequest extends Request implements Parcelable {

	public CancelOobAuthRequest() {
	}

	@Override
	public CancelOobAuthRequest getObjectCopy() {
		// Clones by a round trip through a pooled Parcel: write, rewind, read, recycle. A field
		// left out of writeToParcel would silently be missing from the copy.
		Parcel	parcel = Parcel.obtain();
		this.writeToParcel( parcel, 0 );
		// Rewinds to the start. Without this, the read would begin after the written data.
		parcel.setDataPosition( 0 );
		CancelOobAuthRequest	returnedObject = CancelOobAuthRequest.CREATOR.createFromParcel( parcel );
		// Hands the Parcel back to the pool. This is only done after the copy has been fully read
		// from it.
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
		CancelOobAuthRequest other = ( CancelOobAuthRequest ) object;
		
		// Null-safe check: two null nnlData values count as equal, while null against non-null
		// does not.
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
		
		// A null nnlData adds 0, so the local part is then just 31.
		result = prime*result + ( ( this.nnlData == null ) ? 0 : this.nnlData.hashCode() );
		
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		return "CancelOobAuthRequest [nnlData= " + this.nnlData + "]";
	}

	@SerializedName( "nnlData" )
	protected String nnlData;

	/**
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeString accepts null and readString then returns null, so an absent value survives
		// the trip.
		dest.writeString(this.nnlData);
	}
	
	protected CancelOobAuthRequest(Parcel in) {
		super(in);
		this.nnlData = in.readString();
	}

    public static final Creator<CancelOobAuthRequest> CREATOR = new Creator<CancelOobAuthRequest>() {
        public CancelOobAuthRequest createFromParcel(Parcel source) {
            return new CancelOobAuthRequest(source);
        }

        public CancelOobAuthRequest[] newArray(int size) {
            return new CancelOobAuthRequest[size];
        }
    };

	public int describeContents() {
		return 0;
	}
}

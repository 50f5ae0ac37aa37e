/*
 * Request that adds one oobRefId string to the superclass request fields. Gson supplies the JSON
 * name, and the object has an Android Parcel form. getObjectCopy clones through that Parcel form,
 * so writing and reading must stay in the same order: superclass fields first, then oobRefId.
 */
package com.evletix.model.platform.security.noknok.services.oobauth.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.platform.security.noknok.services.requestresponse.NokNokMessageRequest;

public class InitOobAuthRequest extends NokNokMessageRequest implements Parcelable {

	public InitOobAuthRequest() {
	}

	@Override
	public InitOobAuthRequest getObjectCopy() {
		// Clones by writing into a pooled Parcel, rewinding with setDataPosition(0) so the read
		// starts at the first byte, reading a fresh instance through CREATOR, then recycling the
		// Parcel.
		Parcel	parcel = Parcel.obtain();
		this.writeToParcel( parcel, 0 );
		parcel.setDataPosition( 0 );
		InitOobAuthRequest	returnedObject = InitOobAuthRequest.CREATOR.createFromParcel( parcel );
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
		InitOobAuthRequest other = ( InitOobAuthRequest ) object;
		
		// Null-safe check: both null counts as equal. After that, the superclass fields decide.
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
		
		// A null oobRefId adds 0, giving 31. Otherwise the result is 31 plus the string's hash.
		result = prime*result + ( ( this.oobRefId == null ) ? 0 : this.oobRefId.hashCode() );
		
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		return "InitOobAuthRequest [oobRefId= " + this.oobRefId + "]";
	}

	@SerializedName( "oobRefId" )
	protected String oobRefId;

	/**
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.oobRefId);
	}
	
	protected InitOobAuthRequest(Parcel in) {
		super(in);
		// readString returns null where writeString was given null, so the null state is kept.
		this.oobRefId = in.readString();
	}

    public static final Creator<InitOobAuthRequest> CREATOR = new Creator<InitOobAuthRequest>() {
        public InitOobAuthRequest createFromParcel(Parcel source) {
            return new InitOobAuthRequest(source);
        }

        public InitOobAuthRequest[] newArray(int size) {
            return new InitOobAuthRequest[size];
        }
    };

	public int describeContents() {
		return 0;
	}
}

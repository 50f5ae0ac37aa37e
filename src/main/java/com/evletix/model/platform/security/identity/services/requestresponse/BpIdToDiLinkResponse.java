/*
 * Models a reply that adds one hasLink flag to the fields its superclass holds. Gson maps the flag
 * to a JSON key of the same name, and Android Parcels move the object between components.
 * writeToParcel and the Parcel constructor must keep the same order: superclass data first, then
 * the flag byte.
 */
package com.evletix.model.platform.security.identity.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class BpIdToDiLinkResponse extends Response implements Parcelable {

	public BpIdToDiLinkResponse() {
	}

	@Override
	public boolean equals( Object object ) {
		if( this == object )
			return true;
		if( object == null )
			return false;
		if( getClass() != object.getClass() )
			return false;
		BpIdToDiLinkResponse other = ( BpIdToDiLinkResponse ) object;
		// The flag is checked before super.equals. Because of the getClass test above, an instance
		// never equals an instance of a subclass.
		if( this.hasLink != other.hasLink ) {
			return false;
		}
		return super.equals( object );
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// Uses the Boolean.hashCode constants, so true gives 31*1+1231 = 1262 and false gives
		// 1268. Adding the superclass hash keeps equal objects hashing alike, since equals also
		// requires super.equals.
		result = prime*result + ( ( this.hasLink ) ? 1231 : 1237 );
		
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		return "BpIdToDiLinkResponse [hasLink= " + this.hasLink + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Parcel has no boolean slot used here, so the flag goes out as one byte, 1 or 0.
		dest.writeByte((byte) (this.hasLink ? 1 : 0));
	}
	
	protected BpIdToDiLinkResponse(Parcel in) {
		super(in);
		// Any nonzero byte reads back as true.
		this.hasLink = in.readByte() != 0;
	}

	@SerializedName( "hasLink" )
	protected boolean hasLink;

    public static final Creator<BpIdToDiLinkResponse> CREATOR = new Creator<BpIdToDiLinkResponse>() {
        public BpIdToDiLinkResponse createFromParcel(Parcel source) {
            return new BpIdToDiLinkResponse(source);
        }

        public BpIdToDiLinkResponse[] newArray(int size) {
            return new BpIdToDiLinkResponse[size];
        }
    };

	public int describeContents() {
		return 0;
	}
}

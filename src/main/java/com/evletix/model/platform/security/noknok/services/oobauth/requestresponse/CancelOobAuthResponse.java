/*
 * Carries a numeric statusCode on top of the superclass reply fields. Gson supplies the JSON
 * naming, and an Android Parcel form is included. The Parcel constructor reads in the same order
 * writeToParcel writes: superclass data first, then the long.
 */
package com.evletix.model.platform.security.noknok.services.oobauth.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.platform.security.noknok.services.requestresponse.BaseNokNokResponse;

public class CancelOobAuthResponse extends BaseNokNokResponse implements Parcelable {

	public CancelOobAuthResponse() {
	}

	@Override
	public boolean equals( Object object ) {
		if( this == object )
			return true;
		if( object == null )
			return false;
		if( getClass() != object.getClass() )
			return false;
		CancelOobAuthResponse other = ( CancelOobAuthResponse ) object;
		// The primitive is compared first, and only then does the check delegate to super.equals.
		// The getClass test rules out matches with subclasses.
		if( this.statusCode != other.statusCode ) {
			return false;
		}
		return super.equals( object );
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// Folds the 64-bit value into an int by XORing its high and low halves. For statusCode 5
		// that gives 5, so the local part is 31*1+5 = 36.
		result = prime*result + ( int ) ( this.statusCode ^ ( this.statusCode >>> 32 ) );
		
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		return "CancelOobAuthResponse [statusCode= " + this.statusCode + "]";
	}

	@SerializedName( "statusCode" )
	protected long statusCode;

	/**
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.statusCode);
	}
	
	protected CancelOobAuthResponse(Parcel in) {
		super(in);
		// This must come after super(in), so the superclass has already consumed its own data from
		// the Parcel.
		this.statusCode = in.readLong();
	}

    public static final Creator<CancelOobAuthResponse> CREATOR = new Creator<CancelOobAuthResponse>() {
        public CancelOobAuthResponse createFromParcel(Parcel source) {
            return new CancelOobAuthResponse(source);
        }

        public CancelOobAuthResponse[] newArray(int size) {
            return new CancelOobAuthResponse[size];
        }
    };

	public int describeContents() {
		return 0;
	}
}

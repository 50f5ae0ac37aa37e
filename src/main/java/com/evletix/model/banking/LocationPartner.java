/*
 * An enum whose constants each carry an int code and a settable original string. It is parcelled
 * as the constant's ordinal followed by that string.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum LocationPartner implements OriginalValueHolder, Parcelable {

 	NONE(0),
 	ALL(1),
 	CALTEX(2),
 	UNKNOWN_DEFAULT(-1);
 	
    private String originalValue;
    private int value;
    
    LocationPartner(int value) {
    	this.value = value;
    }
   
    
    @Override
    public String getOriginalValue() {
    	// Null until setOriginalValue is called or a parcel is read into this constant.
    	return this.originalValue;
    }
    
    @Override
    public void setOriginalValue(String value) {
    	this.originalValue = value;
    }
    
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The ordinal is written, not the code. UNKNOWN_DEFAULT has code -1 but is written as 3,
		// so the constant order must stay fixed for parcels to decode the same.
		dest.writeInt(this.ordinal());
		dest.writeString(this.originalValue);
	}

	public static final Parcelable.Creator<LocationPartner> CREATOR = new Creator<LocationPartner>() {
		
		@Override
		public LocationPartner[] newArray(int size) {
			return new LocationPartner[size];
		}
		
		@Override
		public LocationPartner createFromParcel(Parcel source) {
			LocationPartner result = LocationPartner.values()[source.readInt()];
			// The string is stored on the shared constant, so every holder of that constant sees
			// the value read last.
			result.setOriginalValue(source.readString());
			return result;
		}
	};
}

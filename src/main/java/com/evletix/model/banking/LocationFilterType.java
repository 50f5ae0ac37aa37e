/*
 * An enum whose constants each carry an int code and a settable original string. It is parcelled
 * as the constant's position followed by that string.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum LocationFilterType implements OriginalValueHolder, Parcelable {

 	ADDRESS(0),
 	NEAREST(1),
 	UNKNOWN_DEFAULT(-1);
 	
    private String originalValue;
    private int value;
    
    LocationFilterType(int value) {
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
		// The ordinal is written, not the code. UNKNOWN_DEFAULT, with code -1, goes out as 2, so
		// adding or reordering constants changes what existing parcel data decodes to.
		dest.writeInt(this.ordinal());
		dest.writeString(this.originalValue);
	}

	public static final Parcelable.Creator<LocationFilterType> CREATOR = new Creator<LocationFilterType>() {
		
		@Override
		public LocationFilterType[] newArray(int size) {
			return new LocationFilterType[size];
		}
		
		@Override
		public LocationFilterType createFromParcel(Parcel source) {
			LocationFilterType result = LocationFilterType.values()[source.readInt()];
			// The constant is a single shared instance, so the string read here replaces the one
			// seen everywhere else.
			result.setOriginalValue(source.readString());
			return result;
		}
	};
}

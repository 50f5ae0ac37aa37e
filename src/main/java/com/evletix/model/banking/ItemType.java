/*
 * An enum whose constants each carry an int code and a settable original string. It is parcelled
 * as the constant's ordinal followed by that string.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum ItemType implements OriginalValueHolder, Parcelable {

 	ATM(0),
 	BANK_SHOP(1),
 	BRANCH(2),
 	BRANCH_ATM(3),
 	UNKNOWN_DEFAULT(-1);
 	
    private String originalValue;
    private int value;
    
    ItemType(int value) {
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
		// The ordinal goes into the parcel, not the code. UNKNOWN_DEFAULT has code -1 but is
		// written as 4, so reordering the constants changes how parcels decode.
		dest.writeInt(this.ordinal());
		dest.writeString(this.originalValue);
	}

	public static final Parcelable.Creator<ItemType> CREATOR = new Creator<ItemType>() {
		
		@Override
		public ItemType[] newArray(int size) {
			return new ItemType[size];
		}
		
		@Override
		public ItemType createFromParcel(Parcel source) {
			ItemType result = ItemType.values()[source.readInt()];
			// The string is set on the shared constant, so every reference to that constant sees
			// the last value read.
			result.setOriginalValue(source.readString());
			return result;
		}
	};
}

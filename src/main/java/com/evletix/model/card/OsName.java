/*
 * Names the device operating system, with UNKNOWN_DEFAULT for any other value, and keeps the raw
 * string it came from through OriginalValueHolder. writeToParcel and CREATOR move the ordinal
 * first and then that string.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum OsName implements OriginalValueHolder, Parcelable {
	ANDROID(0),
	UNKNOWN_DEFAULT(-1);
	
	@Override
	public String getOriginalValue() {
		return originalValue;
	}

	@Override
	public void setOriginalValue(String originalValue) {
		this.originalValue = originalValue;
	}
	
    private String originalValue;
	
	public static final Parcelable.Creator<OsName> CREATOR = new Parcelable.Creator<OsName>() {
		@Override
		public OsName createFromParcel(Parcel in) {
			OsName value = OsName.values()[in.readInt()];
			value.setOriginalValue(in.readString());
			return value;
		}
		
		@Override
		public OsName[] newArray(int size) {
			return new OsName[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int ignored) {
		// The ordinal is written, not the code: ANDROID is 0 and UNKNOWN_DEFAULT is 1. The order
		// of the constants must stay fixed for parcels to read back correctly.
		out.writeInt(this.ordinal());
		out.writeString(originalValue);
	}
	
	private int code;
	OsName(int c){ code = c;}
}

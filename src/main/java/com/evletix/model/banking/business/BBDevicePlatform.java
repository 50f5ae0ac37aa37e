package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * The Enum BBDevicePlatform.
 */
public enum BBDevicePlatform implements OriginalValueHolder, Parcelable {

	/** The android. */
	ANDROID(0x00),
	/** The ios. */
	IOS(0x01),
	/** The ibr. */
	IBR(0x02),

	/** The unknown default. */
	UNKNOWN_DEFAULT(-1);

	private int code;
	private String originalValue;

	private BBDevicePlatform(int aCode) {
		this.code = aCode;
	}

	/**
	 * Gets the original value.
	 * 
	 * @return the original value
	 */
	@Override
	public String getOriginalValue() {
		return originalValue;
	}

	/**
	 * Sets the original value.
	 * 
	 * @param originalValue
	 *            the original value
	 */
	@Override
	public void setOriginalValue(String originalValue) {
		this.originalValue = originalValue;
	}

	/** The constant CREATOR. */
	public static final Parcelable.Creator<BBDevicePlatform> CREATOR = new Parcelable.Creator<BBDevicePlatform>() {
		@Override
		public BBDevicePlatform createFromParcel(Parcel src) {
			// Read order matches the write: ordinal, then original value. An int outside 0..3
			// throws ArrayIndexOutOfBoundsException.
			BBDevicePlatform obj = BBDevicePlatform.values()[src.readInt()];
			// The constant is a singleton, so this replaces originalValue for every user of it.
			obj.setOriginalValue(src.readString());
			return obj;
		}

		@Override
		public BBDevicePlatform[] newArray(int size) {
			return new BBDevicePlatform[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		// Writes the ordinal rather than code, so reordering or inserting constants changes how
		// existing parcels decode.
		dest.writeInt(this.ordinal());
		dest.writeString(this.originalValue);
	}

}

package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * The enum Remittance type.
 */
public enum BBRemittanceType implements OriginalValueHolder, Parcelable {

	/** The Mukuru. */
	MUKURU(0x00),

	/** The unknown default. */
	UNKNOWN_DEFAULT(-1);

	private int code;
	private String originalValue;

	private BBRemittanceType(int aCode) {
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
	public static final Parcelable.Creator<BBRemittanceType> CREATOR = new Parcelable.Creator<BBRemittanceType>() {
		@Override
		public BBRemittanceType createFromParcel(Parcel src) {
			// Only 0 and 1 are valid here; any other int throws ArrayIndexOutOfBoundsException.
			BBRemittanceType obj = BBRemittanceType.values()[src.readInt()];
			// The constant is a singleton, so this replaces originalValue for all its users.
			obj.setOriginalValue(src.readString());
			return obj;
		}

		@Override
		public BBRemittanceType[] newArray(int size) {
			return new BBRemittanceType[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		// Writes the ordinal, not code, so reordering or inserting constants changes how existing
		// parcels decode.
		dest.writeInt(this.ordinal());
		dest.writeString(this.originalValue);
	}

}

package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * 
 * The enum Beneficiary type.
 */
public enum BBBeneficiaryType implements OriginalValueHolder, Parcelable {

	/** The Individual. */
	INDIVIDUAL(0x00),
	/** The Entity. */
	ENTITY(0x01),

	/** The your international account. */
	YOUR_INTERNATIONAL_ACCOUNT(0x002),

	/** The unknown default. */
	UNKNOWN_DEFAULT(-1);

	private int code;
	private String originalValue;

	private BBBeneficiaryType(int aCode) {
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
	public static final Parcelable.Creator<BBBeneficiaryType> CREATOR = new Parcelable.Creator<BBBeneficiaryType>() {
		@Override
		public BBBeneficiaryType createFromParcel(Parcel src) {
			// Read order matches the write: ordinal, then original value. An int outside 0..3
			// throws ArrayIndexOutOfBoundsException.
			BBBeneficiaryType obj = BBBeneficiaryType.values()[src.readInt()];
			// Enum constants are singletons, so this overwrites originalValue for every user of
			// the constant.
			obj.setOriginalValue(src.readString());
			return obj;
		}

		@Override
		public BBBeneficiaryType[] newArray(int size) {
			return new BBBeneficiaryType[size];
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

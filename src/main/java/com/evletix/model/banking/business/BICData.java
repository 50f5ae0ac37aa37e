/*
 * Holds bank identifier details (code, city, country code, name and a validity flag), which Gson
 * maps from JSON through the SerializedName keys, and carries them between Android components as a
 * Parcelable. Equality and hashing use all five fields, so two instances built from separate
 * responses compare equal when every value matches. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them.
 */
package com.evletix.model.banking.business;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The Class BICData.
 */
public class BICData extends Object implements Parcelable {

	/** The bic code. */
	@SerializedName("bicCode")
	protected String bicCode;

	/** The city. */
	@SerializedName("city")
	protected String city;

	/** The country code. */
	@SerializedName("countryCode")
	protected String countryCode;

	/** The name. */
	@SerializedName("name")
	protected String name;

	/** The valid. */
	@SerializedName("valid")
	protected boolean valid;

	/**
	 * Instantiates a new BICData.
	 */
	public BICData() {
		super();
	}

	/**
	 * Each string is compared null-safely, so two nulls count as a match and one null does not.
	 * The flag must match exactly.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (getClass() != obj.getClass())
			return false;

		BICData local = (BICData) obj;

		if (this.bicCode == null) {
			if (local.bicCode != null)
				return false;
		} else if (!this.bicCode.equals(local.bicCode))
			return false;

		if (this.city == null) {
			if (local.city != null)
				return false;
		} else if (!this.city.equals(local.city))
			return false;

		if (this.countryCode == null) {
			if (local.countryCode != null)
				return false;
		} else if (!this.countryCode.equals(local.countryCode))
			return false;

		if (this.name == null) {
			if (local.name != null)
				return false;
		} else if (!this.name.equals(local.name))
			return false;

		if (this.valid != local.valid)
			return false;

		return true;
	}

	@Override
	public int hashCode() {

		// Uses the usual 31-multiplier accumulation: a null string adds 0, and the flag adds 1231
		// or 1237, as Boolean.hashCode does. With every string null and valid false, the result is
		// 31*923521+1237 = 28630388.
		int result = 1;
		int result2 = (31 * result) + (this.bicCode == null ? 0 : this.bicCode.hashCode());
		result2 = (31 * result2) + (this.city == null ? 0 : this.city.hashCode());
		result2 = (31 * result2) + (this.countryCode == null ? 0 : this.countryCode.hashCode());
		result2 = (31 * result2) + (this.name == null ? 0 : this.name.hashCode());
		return (31 * result2) + (this.valid ? 1231 : 1237);
	}

	@Override
	public String toString() {
		return "BICData [bicCode= " + this.bicCode + ", city= " + this.city + ", countryCode= " + this.countryCode + ", name= " + this.name + ", valid= " + this.valid + "]";
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeString(this.bicCode);
		dest.writeString(this.city);
		dest.writeString(this.countryCode);
		dest.writeString(this.name);
		// The flag travels as a single byte, 1 for true and 0 for false.
		dest.writeByte((byte) (this.valid ? 1 : 0));
	}

	/**
	 * Must read in the same order that writeToParcel writes; any byte other than 0 comes back as
	 * true.
	 */
	protected BICData(android.os.Parcel in) {
		this.bicCode = in.readString();
		this.city = in.readString();
		this.countryCode = in.readString();
		this.name = in.readString();
		this.valid = in.readByte() != 0;
	}

	/**
	 * Parcel uses this to rebuild single instances and arrays when unparceling.
	 */
	public static final android.os.Parcelable.Creator<BICData> CREATOR = new android.os.Parcelable.Creator<BICData>() {

		@Override
		public BICData createFromParcel(android.os.Parcel source) {
			return new BICData(source);
		}

		@Override
		public BICData[] newArray(int size) {
			return new BICData[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}

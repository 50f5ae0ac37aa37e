/*
 * An Android Parcelable pairing a currency's display name with its code, with preset constants for
 * the default onshore and offshore currencies. writeToParcel writes the name and then the code,
 * and the private Parcel constructor, called through CREATOR, reads them back in the same order,
 * so the two must change together. equals and hashCode compare both fields and accept a null in
 * either one.
 */
package com.evletix.wealth.my360.model.currencycode;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrencyCode implements Parcelable {

	public static final CurrencyCode DEFAULT_ONSHORE = new CurrencyCode("South African Rand", "ZAR");

	public static final CurrencyCode DEFAULT_OFFSHORE = new CurrencyCode("United States Dollar", "USD");

	public static final Parcelable.Creator<CurrencyCode> CREATOR = new Parcelable.Creator<CurrencyCode>() {
		@Override
		public CurrencyCode createFromParcel(Parcel source) {
			return new CurrencyCode(source);
		}

		@Override
		public CurrencyCode[] newArray(int size) {
			return new CurrencyCode[size];
		}
	};

	private final String name;

	private final String code;

	public CurrencyCode(String name, String code) {
		this.name = name;
		this.code = code;
	}

	/**
	 * The name defaults to the empty string. Because equals also compares names, new
	 * CurrencyCode("USD") is not equal to DEFAULT_OFFSHORE.
	 */
	public CurrencyCode(String code) {
		this("", code);
	}

	/**
	 * Must read the fields in exactly the order writeToParcel writes them, or the name and code
	 * end up swapped.
	 */
	private CurrencyCode(Parcel in) {
		this.name = in.readString();
		this.code = in.readString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		CurrencyCode that = (CurrencyCode) o;

		if (name != null ? !name.equals(that.name) : that.name != null) return false;
		return code != null ? code.equals(that.code) : that.code == null;

	}

	@Override
	public int describeContents() {
		// Returning 0 marks the parcel as holding no file descriptors or other special objects.
		return 0;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		int result = name != null ? name.hashCode() : 0;
		result = 31 * result + (code != null ? code.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CurrencyCode{" +
				"name='" + name + '\'' +
				", code='" + code + '\'' +
				'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.code);
	}
}

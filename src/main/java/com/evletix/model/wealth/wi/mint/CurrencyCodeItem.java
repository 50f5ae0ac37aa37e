/*
 * Holds a currency code and name mapped from JSON by Gson, with value equality over both strings.
 * Parcelable support lets an instance travel through a Parcel, and the Parcel constructor rebuilds
 * it by reading the strings in the order writeToParcel writes them.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CurrencyCodeItem implements Parcelable {
	@SerializedName("currencyCode")
	protected String currencyCode;
	@SerializedName("currencyName")
	protected String currencyName;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCurrencyName() {
		return currencyName;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CurrencyCodeItem other = (CurrencyCodeItem) obj;
		// A null code equals only another null code; otherwise String.equals decides, and the name
		// follows the same rule.
		if (currencyCode == null) {
			if (other.currencyCode != null)
				return false;
		}
		else if (!currencyCode.equals(other.currencyCode))
			return false;
		if (currencyName == null) {
			if (other.currencyName != null)
				return false;
		}
		else if (!currencyName.equals(other.currencyName))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Starting from 1, the result works out to 31 * (31 + code hash) + name hash, with 0 used
		// for a null field; int overflow wraps silently.
		result = prime * result + ((currencyCode == null) ? 0 : currencyCode.hashCode());
		result = prime * result + ((currencyName == null) ? 0 : currencyName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "CurrencyCodeItem [currencyCode= " + currencyCode + ", currencyName= " + currencyName + "]";
	}

	public CurrencyCodeItem() {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the code and then the name with no null markers, since writeString encodes null
		// itself and readString returns it.
		dest.writeString(currencyCode);
		dest.writeString(currencyName);
	}

	public static final Parcelable.Creator<CurrencyCodeItem> CREATOR = new Parcelable.Creator<CurrencyCodeItem>() {
		@Override
		public CurrencyCodeItem createFromParcel(Parcel in) {
			return new CurrencyCodeItem(in);
		}

		@Override
		public CurrencyCodeItem[] newArray(int size) {
			return new CurrencyCodeItem[size];
		}

	};

	/**
	 * Must read in the same order that writeToParcel writes.
	 */
	protected CurrencyCodeItem(Parcel in) {
		currencyCode = in.readString();
		currencyName = in.readString();
	}

}

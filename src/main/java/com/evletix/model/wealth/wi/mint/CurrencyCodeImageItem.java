/*
 * Carries a currency's code, image and name as three strings, filled by Gson from each field's
 * JSON key and exposed through plain getters. equals and hashCode cover all three with null-safe
 * String checks. Parcelable support lets an instance cross Android component boundaries, and the
 * Parcel constructor reads the strings in the order writeToParcel writes them.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CurrencyCodeImageItem implements Parcelable {
	@SerializedName("currencyCode")
	protected String currencyCode;
	@SerializedName("currencyImage")
	protected String currencyImage;
	@SerializedName("currencyName")
	protected String currencyName;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCurrencyImage() {
		return currencyImage;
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
		CurrencyCodeImageItem other = (CurrencyCodeImageItem) obj;
		// Each field follows the same rule: two nulls match, a null against a value does not, and
		// otherwise String.equals decides.
		if (currencyCode == null) {
			if (other.currencyCode != null)
				return false;
		}
		else if (!currencyCode.equals(other.currencyCode))
			return false;
		if (currencyImage == null) {
			if (other.currencyImage != null)
				return false;
		}
		else if (!currencyImage.equals(other.currencyImage))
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
		// A null field adds 0, so an item with only a code set hashes from that code alone, scaled
		// by 31 through the two later steps.
		result = prime * result + ((currencyCode == null) ? 0 : currencyCode.hashCode());
		result = prime * result + ((currencyImage == null) ? 0 : currencyImage.hashCode());
		result = prime * result + ((currencyName == null) ? 0 : currencyName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "CurrencyCodeImageItem [currencyCode= " + currencyCode + ", currencyImage= " + currencyImage + ", currencyName= " + currencyName + "]";
	}

	public CurrencyCodeImageItem() {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The three strings go out in a fixed order with no presence bytes, since writeString and
		// readString carry null themselves.
		dest.writeString(currencyCode);
		dest.writeString(currencyImage);
		dest.writeString(currencyName);
	}

	public static final Parcelable.Creator<CurrencyCodeImageItem> CREATOR = new Parcelable.Creator<CurrencyCodeImageItem>() {
		@Override
		public CurrencyCodeImageItem createFromParcel(Parcel in) {
			return new CurrencyCodeImageItem(in);
		}

		@Override
		public CurrencyCodeImageItem[] newArray(int size) {
			return new CurrencyCodeImageItem[size];
		}

	};

	/**
	 * Reads code, image and then name, matching writeToParcel; if either side changed the order,
	 * values would land in the wrong fields.
	 */
	protected CurrencyCodeImageItem(Parcel in) {
		currencyCode = in.readString();
		currencyImage = in.readString();
		currencyName = in.readString();
	}

}

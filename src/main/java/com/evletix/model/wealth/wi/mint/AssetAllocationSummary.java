/*
 * Holds a Gson-mapped allocation summary: a list of Component entries plus five nullable
 * BigDecimal amounts. Amounts compare by numeric value rather than by scale, and hashCode
 * normalises them to match, so instances behave consistently as keys in hash-based collections.
 * For Android parceling, writeToParcel and the Parcel constructor must walk the list and the five
 * amounts in the same order, with a presence byte before each amount; CREATOR routes unparceling
 * through that constructor.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

public class AssetAllocationSummary implements Parcelable {
	/**
	 * Gson fills each field from the JSON key in its annotation; a key absent from the JSON leaves
	 * its field null.
	 */
	@SerializedName("components")
	protected ArrayList<Component> components;
	@SerializedName("offShorePercentage")
	protected BigDecimal           offShorePercentage;
	@SerializedName("offShoreValue")
	protected BigDecimal           offShoreValue;
	@SerializedName("onShorePercentage")
	protected BigDecimal           onShorePercentage;
	@SerializedName("onShoreValue")
	protected BigDecimal           onShoreValue;
	@SerializedName("totalValue")
	protected BigDecimal           totalValue;

	@SuppressWarnings("unchecked")
	public ArrayList<Component> getComponents() {
		// Creates the list lazily so that callers and writeToParcel always get a non-null list,
		// even when the JSON had no components key; the assignment means later equals and toString
		// calls see an empty list rather than null.
		if (null == components) {
			components = new ArrayList<Component>();
		}
		return this.components;
	}

	public BigDecimal getOffShorePercentage() {
		return offShorePercentage;
	}

	public BigDecimal getOffShoreValue() {
		return offShoreValue;
	}

	public BigDecimal getOnShorePercentage() {
		return onShorePercentage;
	}

	public BigDecimal getOnShoreValue() {
		return onShoreValue;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AssetAllocationSummary other = (AssetAllocationSummary) obj;
		if (components == null) {
			if (other.components != null)
				return false;
		}
		else if (!components.equals(other.components))
			return false;
		// compareTo ignores scale where BigDecimal.equals would not, so 1.5 and 1.50 count as
		// equal; the extra null check on other keeps compareTo from being called with null.
		if (offShorePercentage == null) {
			if (other.offShorePercentage != null)
				return false;
		}
		else if (other.offShorePercentage == null)
			return false;
		else if (offShorePercentage.compareTo(other.offShorePercentage) != 0)
			return false;
		if (offShoreValue == null) {
			if (other.offShoreValue != null)
				return false;
		}
		else if (other.offShoreValue == null)
			return false;
		else if (offShoreValue.compareTo(other.offShoreValue) != 0)
			return false;
		if (onShorePercentage == null) {
			if (other.onShorePercentage != null)
				return false;
		}
		else if (other.onShorePercentage == null)
			return false;
		else if (onShorePercentage.compareTo(other.onShorePercentage) != 0)
			return false;
		if (onShoreValue == null) {
			if (other.onShoreValue != null)
				return false;
		}
		else if (other.onShoreValue == null)
			return false;
		else if (onShoreValue.compareTo(other.onShoreValue) != 0)
			return false;
		if (totalValue == null) {
			if (other.totalValue != null)
				return false;
		}
		else if (other.totalValue == null)
			return false;
		else if (totalValue.compareTo(other.totalValue) != 0)
			return false;
		return true;
	}

	public BigDecimal getTotalValue() {
		return totalValue;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// ArrayList.hashCode combines each element's Component.hashCode in list order.
		result = prime * result + ((components == null) ? 0 : components.hashCode());
		result = prime * result + amountHash(offShorePercentage);
		result = prime * result + amountHash(offShoreValue);
		result = prime * result + amountHash(onShorePercentage);
		result = prime * result + amountHash(onShoreValue);
		result = prime * result + amountHash(totalValue);
		return result;
	}

	/**
	 * Null and any zero, such as 0.00, give 0; other values are hashed after stripTrailingZeros,
	 * so 2.50 and 2.5 both hash as 2.5, matching equals.
	 */
	private static int amountHash(BigDecimal value) {
		return (value == null || value.signum() == 0) ? 0 : value.stripTrailingZeros().hashCode();
	}

	@Override
	public String toString() {
		return "AssetAllocationSummary [components= " + components + ", offShorePercentage= " + offShorePercentage + ", offShoreValue= " + offShoreValue + ", onShorePercentage= " + onShorePercentage + ", onShoreValue= " + onShoreValue + ", totalValue= " + totalValue + "]";
	}

	public AssetAllocationSummary() {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void writeToParcel(Parcel dest, int flags) {
		// getComponents makes a null list go out as an empty one; writeTypedList writes the size
		// and then each Component through its own writeToParcel.
		dest.writeTypedList(getComponents());
		// Each amount is written as a presence byte, 0 for null or 1 for present, followed when
		// present by its toString text, which new BigDecimal(String) parses back with the same
		// value and scale; for example, 12.30 goes out as 1 then "12.30".
		if (null == offShorePercentage) {
			dest.writeByte((byte)(0x00));
		}
		else {
			dest.writeByte((byte)(0x01));
			dest.writeString(offShorePercentage.toString());
		}
		if (null == offShoreValue) {
			dest.writeByte((byte)(0x00));
		}
		else {
			dest.writeByte((byte)(0x01));
			dest.writeString(offShoreValue.toString());
		}
		if (null == this.onShorePercentage) {
			dest.writeByte((byte)(0x00));
		}
		else {
			dest.writeByte((byte)(0x01));
			dest.writeString(onShorePercentage.toString());
		}
		if (null == onShoreValue) {
			dest.writeByte((byte)(0x00));
		}
		else {
			dest.writeByte((byte)(0x01));
			dest.writeString(onShoreValue.toString());
		}
		if (null == totalValue) {
			dest.writeByte((byte)(0x00));
		}
		else {
			dest.writeByte((byte)(0x01));
			dest.writeString(totalValue.toString());
		}
	}

	public static final Parcelable.Creator<AssetAllocationSummary> CREATOR = new Parcelable.Creator<AssetAllocationSummary>() {
		@Override
		public AssetAllocationSummary createFromParcel(Parcel in) {
			return new AssetAllocationSummary(in);
		}

		@Override
		public AssetAllocationSummary[] newArray(int size) {
			return new AssetAllocationSummary[size];
		}

	};

	protected AssetAllocationSummary(Parcel in) {
		// Reads must mirror writeToParcel's order exactly; getComponents supplies a new empty list
		// for readTypedList to fill, so an unparceled instance never has a null list.
		in.readTypedList(getComponents(), Component.CREATOR);
		// A 0 byte restores null and reads no string; any other byte means a string follows.
		if (0x00 == in.readByte()) {
			offShorePercentage = null;
		}
		else {
			offShorePercentage = new BigDecimal(in.readString());
		}
		if (0x00 == in.readByte()) {
			offShoreValue = null;
		}
		else {
			offShoreValue = new BigDecimal(in.readString());
		}
		if (0x00 == in.readByte()) {
			onShorePercentage = null;
		}
		else {
			onShorePercentage = new BigDecimal(in.readString());
		}
		if (0x00 == in.readByte()) {
			onShoreValue = null;
		}
		else {
			onShoreValue = new BigDecimal(in.readString());
		}
		if (0x00 == in.readByte()) {
			totalValue = null;
		}
		else {
			totalValue = new BigDecimal(in.readString());
		}
	}

}

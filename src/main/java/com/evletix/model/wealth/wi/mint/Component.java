/*
 * Describes one named allocation entry: its on-shore, off-shore and total figures, as values and
 * as percentages, held in six nullable BigDecimal fields mapped from JSON by Gson. equals compares
 * the amounts by numeric value and ignores scale, and hashCode strips trailing zeros so that equal
 * amounts hash alike. writeToParcel writes the name and then each amount behind a presence byte.
 * The Parcel constructor must read them back in exactly that order; CREATOR is the entry point
 * Android uses to call it.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Component implements Parcelable {
	@SerializedName("name")
	protected String     name;
	@SerializedName("offShorePercentage")
	protected BigDecimal offShorePercentage;
	@SerializedName("offShoreValue")
	protected BigDecimal offShoreValue;
	@SerializedName("onShorePercentage")
	protected BigDecimal onShorePercentage;
	@SerializedName("onShoreValue")
	protected BigDecimal onShoreValue;
	@SerializedName("totalPercentage")
	protected BigDecimal totalPercentage;
	@SerializedName("totalValue")
	protected BigDecimal totalValue;

	public String getName() {
		return name;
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
		Component other = (Component) obj;
		// The name compares with String.equals, and a null name matches only another null name.
		if (name == null) {
			if (other.name != null)
				return false;
		}
		else if (!name.equals(other.name))
			return false;
		// Amounts are compared with compareTo after both null checks, so 0.10 equals 0.1, and a
		// null on only one side returns false before compareTo is reached.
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
		if (totalPercentage == null) {
			if (other.totalPercentage != null)
				return false;
		}
		else if (other.totalPercentage == null)
			return false;
		else if (totalPercentage.compareTo(other.totalPercentage) != 0)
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

	public BigDecimal getTotalPercentage() {
		return totalPercentage;
	}

	public BigDecimal getTotalValue() {
		return totalValue;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each step multiplies the running result by 31 before adding the next field's hash, so
		// the same amount held in different fields changes the result differently; int overflow
		// simply wraps.
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + amountHash(offShorePercentage);
		result = prime * result + amountHash(offShoreValue);
		result = prime * result + amountHash(onShorePercentage);
		result = prime * result + amountHash(onShoreValue);
		result = prime * result + amountHash(totalPercentage);
		result = prime * result + amountHash(totalValue);
		return result;
	}

	/**
	 * Returns 0 for null and for any zero such as 0.000; otherwise it hashes the value with
	 * trailing zeros removed, so 7.50 and 7.5, which equals treats as the same, both hash as 7.5.
	 */
	private static int amountHash(BigDecimal amount) {
		if (amount == null || amount.signum() == 0)
			return 0;
		return amount.stripTrailingZeros().hashCode();
	}

	@Override
	public String toString() {
		return "Component [name= " + name + ", offShorePercentage= " + offShorePercentage + ", offShoreValue= " + offShoreValue + ", onShorePercentage= " + onShorePercentage + ", onShoreValue= " + onShoreValue + ", totalPercentage= " + totalPercentage + ", totalValue= " + totalValue + "]";
	}

	public Component() {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString carries a null name itself, so the name needs no presence byte, and
		// readString returns null for it.
		dest.writeString(name);
		// A presence byte of 0 means null, with nothing after it; 1 is followed by the toString
		// text. For example, a totalValue of 1500.00 goes out as 1 then "1500.00" and is parsed
		// back with scale 2.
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
		if (null == onShorePercentage) {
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
		if (null == totalPercentage) {
			dest.writeByte((byte)(0x00));
		}
		else {
			dest.writeByte((byte)(0x01));
			dest.writeString(totalPercentage.toString());
		}
		if (null == totalValue) {
			dest.writeByte((byte)(0x00));
		}
		else {
			dest.writeByte((byte)(0x01));
			dest.writeString(totalValue.toString());
		}
	}

	public static final Parcelable.Creator<Component> CREATOR = new Parcelable.Creator<Component>() {
		@Override
		public Component createFromParcel(Parcel in) {
			return new Component(in);
		}

		@Override
		public Component[] newArray(int size) {
			return new Component[size];
		}

	};

	/**
	 * Reads exactly what writeToParcel wrote, in the same order; reading out of order would pair a
	 * presence byte with the wrong field or treat string data as a flag.
	 */
	protected Component(Parcel in) {
		name = in.readString();
		// Any byte other than 0 is taken to mean that a string follows.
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
			totalPercentage = null;
		}
		else {
			totalPercentage = new BigDecimal(in.readString());
		}
		if (0x00 == in.readByte()) {
			totalValue = null;
		}
		else {
			totalValue = new BigDecimal(in.readString());
		}
	}

}

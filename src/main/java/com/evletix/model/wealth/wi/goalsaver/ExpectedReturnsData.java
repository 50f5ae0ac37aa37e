/*
 * Holds six return figures as BigDecimals (expected, negative-market and positive-market, each in
 * a plain and a Net form), set by Gson from the @SerializedName keys, by the six-argument
 * constructor, or from a Parcel through CREATOR. equals compares each figure with compareTo, and
 * hashCode goes through scaleFreeHash so the two stay consistent when scales differ. writeToParcel
 * stores each figure as a presence byte plus its string form in a fixed order that the Parcel
 * constructor reads back one for one. Only the negative and positive market figures have setters;
 * the other four change only through construction.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ExpectedReturnsData implements Parcelable {
	
	/**
	 * createFromParcel delegates to the protected Parcel constructor, and newArray allocates the
	 * typed array Android asks for.
	 */
	public static final Creator<ExpectedReturnsData> CREATOR = new Creator<ExpectedReturnsData>() {
		
		public ExpectedReturnsData createFromParcel(Parcel source) {
			return new ExpectedReturnsData(source);
		}
		
		public ExpectedReturnsData[] newArray(int size) {
			return new ExpectedReturnsData[size];
		}
	};
	
	@SerializedName("expectedReturn")
	protected BigDecimal expectedReturn;
	@SerializedName("expectedReturnNet")
	protected BigDecimal expectedReturnNet;
	@SerializedName("negativeMarketReturn")
	protected BigDecimal negativeMarketReturn;
	@SerializedName("negativeMarketReturnNet")
	protected BigDecimal negativeMarketReturnNet;
	@SerializedName("positiveMarketReturn")
	protected BigDecimal positiveMarketReturn;
	@SerializedName("positiveMarketReturnNet")
	protected BigDecimal positiveMarketReturnNet;

	/**
	 * No-argument constructor for Gson and callers; every figure starts null.
	 */
	public ExpectedReturnsData() {

	}

	public BigDecimal getExpectedReturn() {
		return expectedReturn;
	}

	public BigDecimal getNegativeMarketReturn() {
		return negativeMarketReturn;
	}

	public BigDecimal getPositiveMarketReturn() {
		return positiveMarketReturn;
	}

	/**
	 * The setters store the reference as given, including null, which then counts as absent in
	 * equals, hashCode and the Parcel format.
	 */
	public void setNegativeMarketReturn(BigDecimal negativeMarketReturn) {
		this.negativeMarketReturn = negativeMarketReturn;
	}

	public void setPositiveMarketReturn(BigDecimal positiveMarketReturn) {
		this.positiveMarketReturn = positiveMarketReturn;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ExpectedReturnsData other = (ExpectedReturnsData) obj;
		if (expectedReturn == null) {
			if (other.expectedReturn != null)
				return false;
		} else if (other.expectedReturn == null
				|| expectedReturn.compareTo(other.expectedReturn) != 0)
			return false;
		if (expectedReturnNet == null) {
			if (other.expectedReturnNet != null)
				return false;
		} else if (other.expectedReturnNet == null
				|| expectedReturnNet.compareTo(other.expectedReturnNet) != 0)
			return false;
		if (negativeMarketReturn == null) {
			if (other.negativeMarketReturn != null)
				return false;
		} else if (other.negativeMarketReturn == null || negativeMarketReturn
				.compareTo(other.negativeMarketReturn) != 0)
			return false;
		if (negativeMarketReturnNet == null) {
			if (other.negativeMarketReturnNet != null)
				return false;
		} else if (other.negativeMarketReturnNet == null || negativeMarketReturnNet
				.compareTo(other.negativeMarketReturnNet) != 0)
			return false;
		if (positiveMarketReturn == null) {
			if (other.positiveMarketReturn != null)
				return false;
		} else if (other.positiveMarketReturn == null || positiveMarketReturn
				.compareTo(other.positiveMarketReturn) != 0)
			return false;
		if (positiveMarketReturnNet == null) {
			if (other.positiveMarketReturnNet != null)
				return false;
		} else if (other.positiveMarketReturnNet == null || positiveMarketReturnNet
				.compareTo(other.positiveMarketReturnNet) != 0)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each null field adds 0, and this check means scaleFreeHash is called only with non-null
		// values; for example, an expectedReturn of 7.50 or 7.5 contributes the hash of 7.5 either
		// way.
		result = prime * result
				+ ((expectedReturn == null) ? 0 : scaleFreeHash(expectedReturn));
		result = prime
				* result
				+ ((expectedReturnNet == null) ? 0 : scaleFreeHash(
						expectedReturnNet));
		result = prime
				* result
				+ ((negativeMarketReturn == null) ? 0 : scaleFreeHash(
						negativeMarketReturn));
		result = prime
				* result
				+ ((negativeMarketReturnNet == null) ? 0
						: scaleFreeHash(negativeMarketReturnNet));
		result = prime
				* result
				+ ((positiveMarketReturn == null) ? 0 : scaleFreeHash(
						positiveMarketReturn));
		result = prime
				* result
				+ ((positiveMarketReturnNet == null) ? 0
						: scaleFreeHash(positiveMarketReturnNet));
		return result;
	}

	// Hash that ignores scale, matching the compareTo-based equals: 0.10 and 0.1 hash alike.
	private static int scaleFreeHash(BigDecimal value) {
		// signum is tested first so every zero, whatever its scale, returns 0 without depending on
		// what stripTrailingZeros yields for zero.
		return value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
	}

	@Override
	public String toString() {
		return "ExpectedReturnsData [expectedReturn= " + expectedReturn
				+ ", expectedReturnNet= " + expectedReturnNet
				+ ", negativeMarketReturn= " + negativeMarketReturn
				+ ", negativeMarketReturnNet= " + negativeMarketReturnNet
				+ ", positiveMarketReturn= " + positiveMarketReturn
				+ ", positiveMarketReturnNet= " + positiveMarketReturnNet
				+ "]";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// Null writes a single 0 byte, while a value writes 1 and then toString(); for example,
		// 4.20 writes 1 and "4.20", which the reader parses back with scale 2.
		if (expectedReturn == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(expectedReturn.toString());
		}
		if (expectedReturnNet == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(expectedReturnNet.toString());
		}
		if (negativeMarketReturn == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(negativeMarketReturn.toString());
		}
		if (negativeMarketReturnNet == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(negativeMarketReturnNet.toString());
		}
		if (positiveMarketReturn == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(positiveMarketReturn.toString());
		}
		if (positiveMarketReturnNet == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(positiveMarketReturnNet.toString());
		}
	}

	/**
	 * Stores the six references as passed, in field order; any of them may be null.
	 */
	public ExpectedReturnsData(BigDecimal expectedReturn, BigDecimal expectedReturnNet, BigDecimal negativeMarketReturn, BigDecimal negativeMarketReturnNet, BigDecimal positiveMarketReturn, BigDecimal positiveMarketReturnNet) {
		this.expectedReturn = expectedReturn;
		this.expectedReturnNet = expectedReturnNet;
		this.negativeMarketReturn = negativeMarketReturn;
		this.negativeMarketReturnNet = negativeMarketReturnNet;
		this.positiveMarketReturn = positiveMarketReturn;
		this.positiveMarketReturnNet = positiveMarketReturnNet;
	}

	/**
	 * Each read checks the presence byte before reading a string, in the order writeToParcel used;
	 * swapping two lines here would silently move values between fields.
	 */
	protected ExpectedReturnsData(Parcel in) {
		this.expectedReturn = in.readByte() == 0 ? null : new BigDecimal(in.readString());
		this.expectedReturnNet = in.readByte() == 0 ? null : new BigDecimal(in.readString());
		this.negativeMarketReturn = in.readByte() == 0 ? null : new BigDecimal(in.readString());
		this.negativeMarketReturnNet = in.readByte() == 0 ? null : new BigDecimal(in.readString());
		this.positiveMarketReturn = in.readByte() == 0 ? null : new BigDecimal(in.readString());
		this.positiveMarketReturnNet = in.readByte() == 0 ? null : new BigDecimal(in.readString());
	}
}

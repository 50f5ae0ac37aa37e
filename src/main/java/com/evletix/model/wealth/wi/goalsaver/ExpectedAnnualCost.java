/*
 * Holds a charges string plus a term and the year 1, 3 and 5 costs as BigDecimals, set by Gson
 * from the @SerializedName keys or rebuilt from a Parcel via CREATOR. equals compares numbers by
 * value rather than by scale, and hashCode is built to agree, so 2.50 and 2.5 count as equal and
 * hash alike. In a Parcel each BigDecimal is a presence byte followed by its string form, read
 * back in the order written.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ExpectedAnnualCost implements Parcelable {

	public static final Creator<ExpectedAnnualCost> CREATOR = new Creator<ExpectedAnnualCost>() {
		
		public ExpectedAnnualCost createFromParcel(Parcel source) {
			return new ExpectedAnnualCost(source);
		}

		public ExpectedAnnualCost[] newArray(int size) {
			return new ExpectedAnnualCost[size];
		}
	};

	@SerializedName("charges")
	protected String charges;
	@SerializedName("term")
	protected BigDecimal term;
	@SerializedName("year1")
	protected BigDecimal year1;
	@SerializedName("year3")
	protected BigDecimal year3;
	@SerializedName("year5")
	protected BigDecimal year5;

	public ExpectedAnnualCost() {

	}

	public BigDecimal getTerm() {
		return term;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ExpectedAnnualCost other = (ExpectedAnnualCost) obj;
		if (charges == null) {
			if (other.charges != null)
				return false;
		} else if (!charges.equals(other.charges))
			return false;
		// compareTo ignores scale, so a term of 10 equals 10.0; other is checked for null first
		// because BigDecimal.compareTo throws on a null argument.
		if (term == null) {
			if (other.term != null)
				return false;
		} else if (other.term == null || term.compareTo(other.term) != 0)
			return false;
		if (year1 == null) {
			if (other.year1 != null)
				return false;
		} else if (other.year1 == null || year1.compareTo(other.year1) != 0)
			return false;
		if (year3 == null) {
			if (other.year3 != null)
				return false;
		} else if (other.year3 == null || year3.compareTo(other.year3) != 0)
			return false;
		if (year5 == null) {
			if (other.year5 != null)
				return false;
		} else if (other.year5 == null || year5.compareTo(other.year5) != 0)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((charges == null) ? 0 : charges.hashCode());
		result = prime * result + hashOf(term);
		result = prime * result + hashOf(year1);
		result = prime * result + hashOf(year3);
		result = prime * result + hashOf(year5);
		return result;
	}

	/**
	 * Zero of any scale returns 0 directly; any other value has trailing zeros stripped first, so
	 * 12.500 and 12.5 both hash as 12.5 and objects equal under compareTo get equal hashes.
	 */
	private static int hashOf(BigDecimal value) {
		if (value == null || value.signum() == 0) {
			return 0;
		}
		return value.stripTrailingZeros().hashCode();
	}

	@Override
	public String toString() {
		return "ExpectedAnnualCost [charges= " + charges + ", term= " + term
				+ ", year1= " + year1 + ", year3= " + year3 + ", year5= "
				+ year5 + "]";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(charges);
		if (term == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// toString gives a string that new BigDecimal(String) parses back to the same value
			// and scale, so 3.10 stays 3.10 after the round trip.
			dest.writeString(term.toString());
		}
		if (year1 == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(year1.toString());
		}
		if (year3 == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(year3.toString());
		}
		if (year5 == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(year5.toString());
		}
	}

	protected ExpectedAnnualCost(Parcel in) {
		this.charges = in.readString();
		// A 0 byte means the value was null and no string follows; reading a string in that case
		// would misalign every field after it.
		this.term = in.readByte() == 0 ? null : new BigDecimal(in.readString());
		this.year1 = in.readByte() == 0 ? null : new BigDecimal(in.readString());
		this.year3 = in.readByte() == 0 ? null : new BigDecimal(in.readString());
		this.year5 = in.readByte() == 0 ? null : new BigDecimal(in.readString());
	}
}

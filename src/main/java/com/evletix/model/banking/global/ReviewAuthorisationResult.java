/*
 * Holds three values bound from JSON by Gson through their serialized names, and carries them
 * across Android parcels. writeToParcel and the parcel constructor must stay in step. Both handle
 * transactionRef first, then a presence byte with the date's millisecond time, then the flag byte.
 * equals and hashCode cover the same three fields, so objects that compare equal hash alike.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ReviewAuthorisationResult implements Parcelable {
	@SerializedName(value = "transactionRef")
	protected String transactionRef;

	@SerializedName(value = "valueDate")
	protected Date valueDate;

	@SerializedName(value = "valueDateChanged")
	protected boolean valueDateChanged;

	/**
	 * Default constructor
	 */
	public ReviewAuthorisationResult() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing runtime classes means a subclass instance never equals an instance of this
		// class, even when all three fields match.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		ReviewAuthorisationResult other = (ReviewAuthorisationResult) obj;
		if (this.transactionRef == null) {
			if (other.transactionRef != null) {
				return false;
			}
		} else if (!this.transactionRef.equals(other.transactionRef)) {
			return false;
		}
		if (this.valueDate == null) {
			if (other.valueDate != null) {
				return false;
			}
		} else if (!this.valueDate.equals(other.valueDate)) {
			return false;
		}
		if (this.valueDateChanged != other.valueDateChanged) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.transactionRef == null) ? 0 : this.transactionRef.hashCode());
		result = prime * result + ((this.valueDate == null) ? 0 : this.valueDate.hashCode());
		// The flag hashes as 1231 for true and 1237 for false, as Boolean.hashCode does. With both
		// references null and the flag false, the result is 31 * 961 + 1237 = 31028.
		result = prime * result + (this.valueDateChanged ? 1231 : 1237);
		return result;
	}

	@Override
	public String toString() {
		return "ReviewAuthorisationResult [transactionRef= " + this.transactionRef + ", valueDate= " + this.valueDate + ", valueDateChanged= " + this.valueDateChanged
				+ "]";
	}

	// -----------------------------------------------
	// PARCELABLE IMPLEMENTATION
	// -----------------------------------------------

	public static final Creator<ReviewAuthorisationResult> CREATOR = new Creator<ReviewAuthorisationResult>() {
		public ReviewAuthorisationResult createFromParcel(Parcel in) {
			return new ReviewAuthorisationResult(in);
		}

		public ReviewAuthorisationResult[] newArray(int size) {
			return new ReviewAuthorisationResult[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.transactionRef);
		// A marker byte of 0 stands for a null date, and 1 is followed by getTime(). A date at
		// millisecond 0 still writes 1 and then 0, so it stays distinct from null.
		if (this.valueDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.valueDate.getTime());
		}
		dest.writeByte((byte) (this.valueDateChanged ? 1 : 0));
	}

	/**
	 * Parcel constructor
	 *
	 * @param in
	 */
	protected ReviewAuthorisationResult(Parcel in) {
		this.transactionRef = in.readString();
		// The long is read only when the marker byte is non-zero, matching the write side.
		this.valueDate = in.readByte() == 0 ? null : new Date(in.readLong());
		this.valueDateChanged = in.readByte() != 0;
	}
}

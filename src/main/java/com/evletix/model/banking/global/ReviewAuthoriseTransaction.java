/*
 * Adds two Gson-bound values to OffshorePendingTransactionInputs and parcels them after whatever
 * the superclass writes. The parent's state goes into the parcel first through super.writeToParcel
 * and comes back first through super(in). The two local fields must therefore follow in that same
 * position on both sides. equals checks the two local fields before deferring to super.equals, and
 * hashCode adds the parent's hash to its own.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ReviewAuthoriseTransaction extends OffshorePendingTransactionInputs implements Parcelable {
	@SerializedName(value = "companyCode")
	protected String companyCode2;

	@SerializedName(value = "currentValueDate")
	protected Date currentValueDate;

	/**
	 * Default constructor
	 */
	public ReviewAuthoriseTransaction() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Because getClass is compared, equality needs both sides to be exactly this class.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		ReviewAuthoriseTransaction other = (ReviewAuthoriseTransaction) obj;
		if (this.companyCode2 == null) {
			if (other.companyCode2 != null) {
				return false;
			}
		} else if (!this.companyCode2.equals(other.companyCode2)) {
			return false;
		}
		if (this.currentValueDate == null) {
			if (other.currentValueDate != null) {
				return false;
			}
		} else if (!this.currentValueDate.equals(other.currentValueDate)) {
			return false;
		}
		// Both local fields match at this point, so the parent's equals decides the result.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.companyCode2 == null) ? 0 : this.companyCode2.hashCode());
		result = prime * result + ((this.currentValueDate == null) ? 0 : this.currentValueDate.hashCode());
		// The parent's hash is added rather than folded in with the prime. With both local fields
		// null the local part is 961, giving 961 + super.hashCode().
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "ReviewAuthoriseTransaction [companyCode= " + this.companyCode2 + ", currentValueDate= " + this.currentValueDate + "]";
	}

	// -----------------------------------------------
	// PARCELABLE IMPLEMENTATION
	// -----------------------------------------------

	public static final Creator<ReviewAuthoriseTransaction> CREATOR = new Creator<ReviewAuthoriseTransaction>() {
		public ReviewAuthoriseTransaction createFromParcel(Parcel in) {
			return new ReviewAuthoriseTransaction(in);
		}

		public ReviewAuthoriseTransaction[] newArray(int size) {
			return new ReviewAuthoriseTransaction[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.companyCode2);
		if (this.currentValueDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.currentValueDate.getTime());
		}
	}

	/**
	 * Parcel constructor
	 *
	 * @param in
	 */
	protected ReviewAuthoriseTransaction(Parcel in) {
		super(in);
		this.companyCode2 = in.readString();
		// A null currentValueDate was written as a single 0 byte, so no long follows it in that
		// case.
		this.currentValueDate = in.readByte() == 0 ? null : new Date(in.readLong());
	}
}

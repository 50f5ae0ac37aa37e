/*
 * Carries an account type name and a description as two strings that Gson fills from JSON keys of
 * the same names, and lets Android pass the pair between components through a Parcel. Equality and
 * hashing cover both fields and treat null as a value of its own, and the Parcel constructor reads
 * the two strings in the order writeToParcel writes them.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardAccountSummary implements Parcelable {

	@SerializedName("accountTypeName")
	protected String accountTypeName;
	@SerializedName("description")
	protected String description;	

	public CardAccountSummary() {
		super();
	}	

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing exact classes means an instance of a subclass is never equal to a plain
		// CardAccountSummary, even with the same two strings.
		if (getClass() != obj.getClass()) {
			return false;
		}
		CardAccountSummary other = (CardAccountSummary) obj;
		if (accountTypeName == null) {
			if (other.accountTypeName != null) {
				return false;
			}
		} else if (!accountTypeName.equals(other.accountTypeName)) {
			return false;
		}
		if (description == null) {
			if (other.description != null) {
				return false;
			}
		} else if (!description.equals(other.description)) {
			return false;
		}
		return true;
	}	

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With both fields null the result is 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
		result = prime * result
				+ ((accountTypeName == null) ? 0 : accountTypeName.hashCode());
		result = prime * result
				+ ((description == null) ? 0 : description.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "CardAccountSummary [accountTypeName= " + accountTypeName
				+ ", description= " + description + "]";
	}

	/* ************************************************************************
	 * -------------------------- Parcelable ---------------------------------
	 * ***********************************************************************/

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.accountTypeName);
		dest.writeString(this.description);
	}

	/**
	 * Must read in the same order as writeToParcel; swapping the two reads would put the
	 * description into accountTypeName.
	 */
	protected CardAccountSummary(Parcel in) {
		this.accountTypeName = in.readString();
		this.description = in.readString();
	}

	public static final Parcelable.Creator<CardAccountSummary> CREATOR = new Parcelable.Creator<CardAccountSummary>() {
		public CardAccountSummary createFromParcel(Parcel source) {
			return new CardAccountSummary(source);
		}

		public CardAccountSummary[] newArray(int size) {
			return new CardAccountSummary[size];
		}
	};
}

/*
 * Pairs a code with its sub-category, read from JSON under the all-lowercase keys "bopcode" and
 * "bopsubcategory", and parcels them as two strings in field order. equals and hashCode both rely
 * on exactly these two fields, compared null-safely.
 */
package com.evletix.model.banking.business;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The Class BOPCodeInfo.
 */
public class BOPCodeInfo extends Object implements Parcelable {

	/** The bopcode. */
	@SerializedName("bopcode")
	protected String bopCode;

	/** The bopsubcategory. */
	@SerializedName("bopsubcategory")
	protected String bopSubcategory;

	/**
	 * Instantiates a new BOPCodeInfo.
	 */
	public BOPCodeInfo() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (getClass() != obj.getClass())
			return false;

		BOPCodeInfo local = (BOPCodeInfo) obj;

		if (this.bopCode == null) {
			if (local.bopCode != null)
				return false;
		} else if (!this.bopCode.equals(local.bopCode))
			return false;

		if (this.bopSubcategory == null) {
			if (local.bopSubcategory != null)
				return false;
		} else if (!this.bopSubcategory.equals(local.bopSubcategory))
			return false;

		return true;
	}

	@Override
	public int hashCode() {

		int result = 1;
		int result2 = (31 * result) + (this.bopCode == null ? 0 : this.bopCode.hashCode());
		// A null field adds 0, so an instance with both fields null hashes to 31*31 = 961.
		return (31 * result2) + (this.bopSubcategory == null ? 0 : this.bopSubcategory.hashCode());
	}

	@Override
	public String toString() {
		return "BOPCodeInfo [bopcode= " + this.bopCode + ", bopsubcategory= " + this.bopSubcategory + "]";
	}

	/**
	 * The strings are written in declaration order, and the parcel constructor must read them in
	 * the same order; a swap would silently exchange the code and the sub-category.
	 */
	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeString(this.bopCode);
		dest.writeString(this.bopSubcategory);
	}

	protected BOPCodeInfo(android.os.Parcel in) {
		this.bopCode = in.readString();
		this.bopSubcategory = in.readString();
	}

	/**
	 * Parcel uses this to rebuild single instances and arrays.
	 */
	public static final android.os.Parcelable.Creator<BOPCodeInfo> CREATOR = new android.os.Parcelable.Creator<BOPCodeInfo>() {

		@Override
		public BOPCodeInfo createFromParcel(android.os.Parcel source) {
			return new BOPCodeInfo(source);
		}

		@Override
		public BOPCodeInfo[] newArray(int size) {
			return new BOPCodeInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}

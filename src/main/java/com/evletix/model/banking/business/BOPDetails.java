/*
 * Holds a category code, a sub-category code, a description and a list of name/value BOPField
 * entries. Gson fills it from JSON, with the list under the key "bOPFields", and it is carried as
 * a Parcelable. getBopFields creates the list on first use, and both writeToParcel and the parcel
 * constructor use it, so the list is never null while parceling. equals and hashCode cover all
 * four fields, and the list is compared element by element through BOPField.equals.
 */
package com.evletix.model.banking.business;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The Class BOPDetails.
 */
public class BOPDetails extends Object implements Parcelable {

	/** The bop fields. */
	@SerializedName("bOPFields")
	protected ArrayList<BOPField> bopFields;

	/** The category code. */
	@SerializedName("categoryCode")
	protected String categoryCode;

	/** The description. */
	@SerializedName("description")
	protected String description;

	/** The subcategory code. */
	@SerializedName("subcategoryCode")
	protected String subcategoryCode;

	/**
	 * Instantiates a new BOPDetails.
	 */
	public BOPDetails() {
		super();
	}

	/**
	 * Gets the bop fields, creating an empty list if none is set.
	 *
	 * @return the bop fields
	 */
	public ArrayList getBopFields() {
		// Returns the stored list itself, so a caller that adds or removes entries changes this
		// object and its hash.
		if (this.bopFields == null) {
			this.bopFields = new ArrayList<BOPField>();
		}

		return this.bopFields;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		BOPDetails local = (BOPDetails) obj;

		// A null list and an empty list count as different values here.
		if (this.bopFields == null) {
			if (local.bopFields != null) {
				return false;
			}
		} else if (!this.bopFields.equals(local.bopFields)) {
			return false;
		}

		if (this.categoryCode == null) {
			if (local.categoryCode != null) {
				return false;
			}
		} else if (!this.categoryCode.equals(local.categoryCode)) {
			return false;
		}

		if (this.description == null) {
			if (local.description != null) {
				return false;
			}
		} else if (!this.description.equals(local.description)) {
			return false;
		}

		if (this.subcategoryCode == null) {
			if (local.subcategoryCode != null) {
				return false;
			}
		} else if (!this.subcategoryCode.equals(local.subcategoryCode)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {

		int result = 1;
		int result2 = (31 * result) + (this.bopFields == null ? 0 : this.bopFields.hashCode());
		result2 = (31 * result2) + (this.categoryCode == null ? 0 : this.categoryCode.hashCode());
		result2 = (31 * result2) + (this.description == null ? 0 : this.description.hashCode());
		return (31 * result2) + (this.subcategoryCode == null ? 0 : this.subcategoryCode.hashCode());
	}

	@Override
	public String toString() {
		return "BOPDetails [bOPFields= " + this.bopFields + ", categoryCode= " + this.categoryCode + ", description= " + this.description + ", subcategoryCode= " + this.subcategoryCode + "]";
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		// The list goes first, with each element written by BOPField.writeToParcel. A null list is
		// written as an empty one.
		dest.writeTypedList(getBopFields());
		dest.writeString(this.categoryCode);
		dest.writeString(this.description);
		dest.writeString(this.subcategoryCode);
	}

	/**
	 * The read order must match writeToParcel: the list, then the category code, the description
	 * and the sub-category code.
	 */
	protected BOPDetails(android.os.Parcel in) {
		// getBopFields gives readTypedList a non-null list to fill, and BOPField.CREATOR builds
		// each element.
		in.readTypedList(getBopFields(), BOPField.CREATOR);
		this.categoryCode = in.readString();
		this.description = in.readString();
		this.subcategoryCode = in.readString();
	}

	public static final android.os.Parcelable.Creator<BOPDetails> CREATOR = new android.os.Parcelable.Creator<BOPDetails>() {

		@Override
		public BOPDetails createFromParcel(android.os.Parcel source) {
			return new BOPDetails(source);
		}

		@Override
		public BOPDetails[] newArray(int size) {
			return new BOPDetails[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}

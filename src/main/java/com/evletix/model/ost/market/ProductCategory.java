/*
 * Holds one product category as an id, a name and a description, which Gson reads from the JSON
 * keys "id", "category" and "description". equals and hashCode cover all three fields null-safely.
 * toString labels values with the JSON key names rather than the field names. The object passes
 * through an Android Parcel as two strings and then a flagged Integer, written and read in that
 * order.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductCategory implements Parcelable {

	/**
	 * The JSON key differs from the field name. Renaming the field is safe, but changing the
	 * annotation changes which JSON key is read.
	 */
	@SerializedName("category")
	protected String categoryName;

	@SerializedName("description")
	protected String categoryDescription;

	@SerializedName("id")
	protected Integer categoryId;

	public ProductCategory() {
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
		// Fields are compared in a different order than hashCode hashes them. That does not
		// matter, because all three are covered null-safely in both places.
		ProductCategory other = (ProductCategory) obj;
		if (categoryDescription == null) {
			if (other.categoryDescription != null)
				return false;
		} else if (!categoryDescription.equals(other.categoryDescription))
			return false;
		if (categoryId == null) {
			if (other.categoryId != null)
				return false;
		} else if (!categoryId.equals(other.categoryId))
			return false;
		if (categoryName == null) {
			if (other.categoryName != null)
				return false;
		} else if (!categoryName.equals(other.categoryName))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Uses 31-based accumulation over name, description and id, with 0 for any null field.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((categoryName == null) ? 0 : categoryName.hashCode());
		result = prime * result + ((categoryDescription == null) ? 0 : categoryDescription.hashCode());
		result = prime * result + ((categoryId == null) ? 0 : categoryId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ProductCategory [category= " + categoryName
				+ ", description= " + categoryDescription
				+ ", id= " + categoryId
				+ "]";
	}

	// **********************************************************************************************************************************
	// Parcelable Implementation
	// **********************************************************************************************************************************

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(categoryName);
		dest.writeString(categoryDescription);

		// The id is written as a presence byte, 0 for null, or 1 followed by the int, because a
		// raw int cannot carry null.
		if (categoryId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(categoryId);
		}
	}

	/**
	 * Android looks up this static field by name to rebuild ProductCategory instances from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<ProductCategory> CREATOR = new Parcelable.Creator<ProductCategory>() {
		public ProductCategory createFromParcel(Parcel in) {
			return new ProductCategory(in);
		}

		public ProductCategory[] newArray(int size) {
			return new ProductCategory[size];
		}
	};

	/**
	 * Reads the two strings and then the flagged id, in the same order writeToParcel wrote them.
	 */
	protected ProductCategory(Parcel in) {
		categoryName = in.readString();
		categoryDescription = in.readString();
		categoryId = (in.readByte() == 0) ? null : in.readInt();
	}
}

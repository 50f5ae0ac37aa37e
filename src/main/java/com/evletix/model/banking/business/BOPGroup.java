/*
 * Groups a list of BOPCategory entries under a group code, a name and a description. Gson fills it
 * from JSON, and it is carried as a Parcelable. Parceling is nested: the group writes its
 * categories, and each category writes its own BOPFieldType list, so reading a group rebuilds the
 * whole tree through the matching CREATOR objects. getBopCategories creates the list on first use,
 * and both writeToParcel and the parcel constructor go through it.
 */
package com.evletix.model.banking.business;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The Class BOPGroup.
 */
public class BOPGroup extends Object implements Parcelable {

	/** The bop categories. */
	@SerializedName("bopCategories")
	protected ArrayList<BOPCategory> bopCategories;

	/** The description. */
	@SerializedName("description")
	protected String description;

	/** The group code. */
	@SerializedName("groupCode")
	protected String groupCode;

	/** The group name. */
	@SerializedName("groupName")
	protected String groupName;

	/**
	 * Instantiates a new BOPGroup.
	 */
	public BOPGroup() {
		super();
	}

	/**
	 * Gets the bop categories, creating an empty list if none is set.
	 *
	 * @return the bop categories
	 */
	public ArrayList getBopCategories() {
		// Returns the stored list itself, so edits made through it change this group's equality
		// and hash.
		if (this.bopCategories == null) {
			this.bopCategories = new ArrayList<BOPCategory>();
		}

		return this.bopCategories;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (getClass() != obj.getClass())
			return false;

		BOPGroup local = (BOPGroup) obj;

		// Category lists are compared in order using BOPCategory.equals, so the same categories in
		// a different order are unequal.
		if (this.bopCategories == null) {
			if (local.bopCategories != null)
				return false;
		} else if (!this.bopCategories.equals(local.bopCategories))
			return false;

		if (this.description == null) {
			if (local.description != null)
				return false;
		} else if (!this.description.equals(local.description))
			return false;

		if (this.groupCode == null) {
			if (local.groupCode != null)
				return false;
		} else if (!this.groupCode.equals(local.groupCode))
			return false;

		if (this.groupName == null) {
			if (local.groupName != null)
				return false;
		} else if (!this.groupName.equals(local.groupName))
			return false;

		return true;
	}

	@Override
	public int hashCode() {

		int result = 1;
		int result2 = (31 * result) + (this.bopCategories == null ? 0 : this.bopCategories.hashCode());
		result2 = (31 * result2) + (this.description == null ? 0 : this.description.hashCode());
		result2 = (31 * result2) + (this.groupCode == null ? 0 : this.groupCode.hashCode());
		return (31 * result2) + (this.groupName == null ? 0 : this.groupName.hashCode());
	}

	@Override
	public String toString() {
		return "BOPGroup [bopCategories= " + this.bopCategories + ", description= " + this.description + ", groupCode= " + this.groupCode + ", groupName= " + this.groupName + "]";
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		// Written first. A null list goes out as empty, and the field then holds that empty list.
		dest.writeTypedList(getBopCategories());
		dest.writeString(this.description);
		dest.writeString(this.groupCode);
		dest.writeString(this.groupName);
	}

	/**
	 * Must read in the order writeToParcel writes: categories, then the description, the group
	 * code and the group name.
	 */
	protected BOPGroup(android.os.Parcel in) {
		// BOPCategory.CREATOR rebuilds each category, including its own field list, into the list
		// that getBopCategories provides.
		in.readTypedList(getBopCategories(), BOPCategory.CREATOR);
		this.description = in.readString();
		this.groupCode = in.readString();
		this.groupName = in.readString();
	}

	public static final android.os.Parcelable.Creator<BOPGroup> CREATOR = new android.os.Parcelable.Creator<BOPGroup>() {

		@Override
		public BOPGroup createFromParcel(android.os.Parcel source) {
			return new BOPGroup(source);
		}

		@Override
		public BOPGroup[] newArray(int size) {
			return new BOPGroup[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}

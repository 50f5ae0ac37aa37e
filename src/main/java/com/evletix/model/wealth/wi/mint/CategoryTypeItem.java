/*
 * Pairs a type string with a nested TypePercentageItem, filled from JSON by Gson and passed
 * between Android components as a Parcelable. equals and hashCode combine both fields and delegate
 * the nested object to its own methods. The Parcel constructor reads the two fields back in the
 * order writeToParcel writes them.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryTypeItem implements Parcelable {
	@SerializedName("type")
	protected String             type;
	@SerializedName("typePercentageItem")
	protected TypePercentageItem typePercentageItem;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CategoryTypeItem other = (CategoryTypeItem) obj;
		if (type == null) {
			if (other.type != null)
				return false;
		}
		else if (!type.equals(other.type))
			return false;
		if (typePercentageItem == null) {
			if (other.typePercentageItem != null)
				return false;
		}
		else if (!typePercentageItem.equals(other.typePercentageItem))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		result = prime * result + ((typePercentageItem == null) ? 0 : typePercentageItem.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "CategoryTypeItem [type= " + type + ", typePercentageItem= " + typePercentageItem + "]";
	}

	public CategoryTypeItem() {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		// writeParcelable records the nested object's class name before its contents, and a null
		// item is written so that it reads back as null.
		dest.writeParcelable(typePercentageItem, flags);
	}

	public static final Parcelable.Creator<CategoryTypeItem> CREATOR = new Parcelable.Creator<CategoryTypeItem>() {
		@Override
		public CategoryTypeItem createFromParcel(Parcel in) {
			return new CategoryTypeItem(in);
		}

		@Override
		public CategoryTypeItem[] newArray(int size) {
			return new CategoryTypeItem[size];
		}

	};

	protected CategoryTypeItem(Parcel in) {
		type = in.readString();
		// TypePercentageItem's class loader lets readParcelable resolve the class name that was
		// written and use that class's CREATOR.
		typePercentageItem = in.readParcelable(TypePercentageItem.class.getClassLoader());
	}

}

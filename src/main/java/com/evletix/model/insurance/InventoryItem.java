/*
 * Describes an inventory item by a category, a description and an AmountCurrency value, filled
 * from JSON by Gson and passed between Android components as a Parcelable. equals and hashCode
 * cover all three fields, and a null field matches only a null field. The parcel layout writes and
 * reads the fields in the same order: category, description, value.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class InventoryItem implements Parcelable {
	@SerializedName("category")
	protected String category;

	@SerializedName("description")
	protected String description;

	@SerializedName("value")
	protected AmountCurrency value;

	public InventoryItem() {
	}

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
		InventoryItem rhs = (InventoryItem) obj;

		if (this.category == null) {
			if (rhs.category != null) {
				return false;
			}
		} else if (!this.category.equals(rhs.category)) {
			return false;
		}
		if (this.description == null) {
			if (rhs.description != null) {
				return false;
			}
		} else if (!this.description.equals(rhs.description)) {
			return false;
		}
		if (this.value == null) {
			if (rhs.value != null) {
				return false;
			}
		} else if (!this.value.equals(rhs.value)) {
			return false;
		}

		return true;
	}

	/**
	 * Folds each field in with a multiplier of 31, and a null field adds 0. An item with all three
	 * fields null hashes through 1, 31, 961 and ends at 29791.
	 */
	public int hashCode() {
		int result = 1;

		result = 31 * result + (this.category == null ? 0 : this.category.hashCode());
		result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
		result = 31 * result + (this.value == null ? 0 : this.value.hashCode());

		return result;
	}

	public String toString() {
		return "InventoryItem [category= " + this.category + ", description= " + this.description + ", value= " + this.value + "]";
	}

	//
	// Parcelable methods
	//

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.category);
		dest.writeString(this.description);
		// The value goes in as a nested Parcelable, so AmountCurrency supplies its own layout; the
		// constructor reads it back with AmountCurrency's class loader.
		dest.writeParcelable(this.value, flags);
	}

	/**
	 * Must read the fields in exactly the order writeToParcel wrote them, or each string is read
	 * from the wrong position.
	 */
	protected InventoryItem(Parcel in) {
		this.category = in.readString();
		this.description = in.readString();
		this.value = in.readParcelable(AmountCurrency.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<InventoryItem> CREATOR = new Parcelable.Creator<InventoryItem>() {
		@Override
		public InventoryItem createFromParcel(Parcel source) {
			return new InventoryItem(source);
		}

		@Override
		public InventoryItem[] newArray(int size) {
			return new InventoryItem[size];
		}
	};
}

/*
 * Models one property of an item: a description, a required flag, a lookup name, a lookup value
 * and a name. The fields are mapped from JSON keys by Gson, and the object is passed between
 * Android components as a Parcelable. The JSON keys are taken as written: lookupName and
 * lookUpValue differ in case as well as in suffix. equals, hashCode, writeToParcel and the Parcel
 * constructor all handle the five fields in the same order, so a field added to one of them must
 * be added at the same position in the others.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemProperty implements Parcelable {
	@SerializedName("description")
	protected String description;

	@SerializedName("isItemPropertyRequired")
	protected boolean isItemPropertyRequired;

	@SerializedName("lookupName")
	protected String lookupName;

	@SerializedName("lookUpValue")
	protected String lookUpValue;

	@SerializedName("name")
	protected String name;

	public ItemProperty() {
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
		ItemProperty rhs = (ItemProperty) obj;

		if (this.description == null) {
			if (rhs.description != null) {
				return false;
			}
		} else if (!this.description.equals(rhs.description)) {
			return false;
		}
		if (this.isItemPropertyRequired != rhs.isItemPropertyRequired) {
			return false;
		}
		if (this.lookupName == null) {
			if (rhs.lookupName != null) {
				return false;
			}
		} else if (!this.lookupName.equals(rhs.lookupName)) {
			return false;
		}
		if (this.lookUpValue == null) {
			if (rhs.lookUpValue != null) {
				return false;
			}
		} else if (!this.lookUpValue.equals(rhs.lookUpValue)) {
			return false;
		}
		if (this.name == null) {
			if (rhs.name != null) {
				return false;
			}
		} else if (!this.name.equals(rhs.name)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int result = 1;

		result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
		// The boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode
		// uses. With every field null and the flag false, the result runs 1, 31, 2198, 68138,
		// 2112278 and ends at 65480618.
		result = 31 * result + (this.isItemPropertyRequired ? 1231 : 1237);
		result = 31 * result + (this.lookupName == null ? 0 : this.lookupName.hashCode());
		result = 31 * result + (this.lookUpValue == null ? 0 : this.lookUpValue.hashCode());
		result = 31 * result + (this.name == null ? 0 : this.name.hashCode());

		return result;
	}

	public String toString() {
		return "ItemProperty [description= " + this.description + ", isItemPropertyRequired= " + this.isItemPropertyRequired + ", lookupName= " + this.lookupName
				+ ", lookUpValue= " + this.lookUpValue + ", name= " + this.name + "]";
	}

	//
	// Parcelable methods
	//

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.description);
		// The flag is stored as a single byte, 1 for true and 0 for false, at the position where
		// the constructor expects it.
		dest.writeByte((byte) (this.isItemPropertyRequired ? 1 : 0));
		dest.writeString(this.lookupName);
		dest.writeString(this.lookUpValue);
		dest.writeString(this.name);
	}

	protected ItemProperty(Parcel in) {
		this.description = in.readString();
		// Any non-zero byte reads back as true, so the 1 written for a required property gives
		// true.
		this.isItemPropertyRequired = in.readByte() != 0;
		this.lookupName = in.readString();
		this.lookUpValue = in.readString();
		this.name = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ItemProperty> CREATOR = new Parcelable.Creator<ItemProperty>() {
		@Override
		public ItemProperty createFromParcel(Parcel source) {
			return new ItemProperty(source);
		}

		@Override
		public ItemProperty[] newArray(int size) {
			return new ItemProperty[size];
		}
	};
}

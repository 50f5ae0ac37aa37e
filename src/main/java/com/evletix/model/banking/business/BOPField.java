/*
 * Holds a single name/value pair of strings, which Gson maps from JSON and which is parceled as
 * two strings in declaration order. Equality and hashing use both values null-safely, so
 * BOPDetails can compare its field lists element by element.
 */
package com.evletix.model.banking.business;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The Class BOPField.
 */
public class BOPField extends Object implements Parcelable {

	/** The name. */
	@SerializedName("name")
	protected String name;

	/** The value. */
	@SerializedName("value")
	protected String value;

	/**
	 * Instantiates a new BOPField.
	 */
	public BOPField() {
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

		BOPField local = (BOPField) obj;

		if (this.name == null) {
			if (local.name != null)
				return false;
		} else if (!this.name.equals(local.name))
			return false;

		if (this.value == null) {
			if (local.value != null)
				return false;
		} else if (!this.value.equals(local.value))
			return false;

		return true;
	}

	@Override
	public int hashCode() {

		int result = 1;
		int result2 = (31 * result) + (this.name == null ? 0 : this.name.hashCode());
		// With name and value both null, the result is 31*31 = 961.
		return (31 * result2) + (this.value == null ? 0 : this.value.hashCode());
	}

	@Override
	public String toString() {
		return "BOPField [name= " + this.name + ", value= " + this.value + "]";
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.value);
	}

	/**
	 * Reads name and then value, the same order writeToParcel uses. Swapping either side alone
	 * would exchange the two values.
	 */
	protected BOPField(android.os.Parcel in) {
		this.name = in.readString();
		this.value = in.readString();
	}

	public static final android.os.Parcelable.Creator<BOPField> CREATOR = new android.os.Parcelable.Creator<BOPField>() {

		@Override
		public BOPField createFromParcel(android.os.Parcel source) {
			return new BOPField(source);
		}

		@Override
		public BOPField[] newArray(int size) {
			return new BOPField[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}

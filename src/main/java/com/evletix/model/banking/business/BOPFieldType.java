/*
 * Describes one field that a category expects: its name, a description and whether it is
 * mandatory. Gson fills it from JSON, and it is parceled as two strings and a flag byte.
 * BOPCategory keeps a list of these and rebuilds them through CREATOR. equals and hashCode cover
 * all three fields.
 */
package com.evletix.model.banking.business;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The Class BOPFieldType.
 */
public class BOPFieldType extends Object implements Parcelable {

	/** The description. */
	@SerializedName("description")
	protected String description;

	/** The field name. */
	@SerializedName("fieldName")
	protected String fieldName;

	/** The is mandatory. */
	@SerializedName("mandatory")
	protected boolean mandatory;

	/**
	 * Instantiates a new BOPFieldType.
	 */
	public BOPFieldType() {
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

		BOPFieldType local = (BOPFieldType) obj;

		if (this.description == null) {
			if (local.description != null)
				return false;
		} else if (!this.description.equals(local.description))
			return false;

		if (this.fieldName == null) {
			if (local.fieldName != null)
				return false;
		} else if (!this.fieldName.equals(local.fieldName))
			return false;

		if (this.mandatory != local.mandatory)
			return false;

		return true;
	}

	@Override
	public int hashCode() {

		int result = 1;
		int result2 = (31 * result) + (this.description == null ? 0 : this.description.hashCode());
		result2 = (31 * result2) + (this.fieldName == null ? 0 : this.fieldName.hashCode());
		// The flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
		return (31 * result2) + (this.mandatory ? 1231 : 1237);
	}

	@Override
	public String toString() {
		return "BOPFieldType [description= " + this.description + ", fieldName= " + this.fieldName + ", mandatory= " + this.mandatory + "]";
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeString(this.description);
		dest.writeString(this.fieldName);
		// The flag goes out as one byte, 1 or 0.
		dest.writeByte((byte) (this.mandatory ? 1 : 0));
	}

	/**
	 * Reads the description, the field name and then the flag, matching writeToParcel. Any nonzero
	 * byte means mandatory.
	 */
	protected BOPFieldType(android.os.Parcel in) {
		this.description = in.readString();
		this.fieldName = in.readString();
		this.mandatory = in.readByte() != 0;
	}

	/**
	 * BOPCategory passes this to readTypedList to rebuild its field list.
	 */
	public static final android.os.Parcelable.Creator<BOPFieldType> CREATOR = new android.os.Parcelable.Creator<BOPFieldType>() {

		@Override
		public BOPFieldType createFromParcel(android.os.Parcel source) {
			return new BOPFieldType(source);
		}

		@Override
		public BOPFieldType[] newArray(int size) {
			return new BOPFieldType[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}

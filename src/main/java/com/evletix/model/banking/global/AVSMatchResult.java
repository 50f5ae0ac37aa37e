/*
 * Value object pairing a match type with a name and a value string, named for Gson and
 * transferable through an Android Parcel. writeToParcel and the Parcel constructor share one field
 * order: match type, name, value. equals and hashCode use exactly these three fields and handle
 * null in each. There is no superclass besides Object, so no inherited state is compared or
 * parcelled.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Avs match result.
 *
 */
public class AVSMatchResult implements Parcelable {
	/**
	 * Nested enum that carries its own originalValue string through the parcel.
	 */
	@SerializedName("matchType")
	protected AVSMatchResultType matchType;
	@SerializedName("name")
	protected String name;
	@SerializedName("value")
	protected String value;

	public AVSMatchResult() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}

		AVSMatchResult other = (AVSMatchResult) obj;
		// Each field is compared null-safely: two nulls match, and null against non-null does not.
		if (this.matchType == null) {
			if (other.matchType != null) {
				return false;
			}
		} else if (!this.matchType.equals(other.matchType)) {
			return false;
		}

		if (this.name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!this.name.equals(other.name)) {
			return false;
		}

		if (this.value == null) {
			if (other.value != null) {
				return false;
			}
		} else if (!this.value.equals(other.value)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With all three fields null the result is 31 * (31 * (31 * 1 + 0) + 0) + 0 = 29791.
		result = prime * result + ((this.matchType == null) ? 0 : this.matchType.hashCode());
		result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
		result = prime * result + ((this.value == null) ? 0 : this.value.hashCode());

		return result;
	}

	@Override
	public String toString() {
		return "AVSMatchResult [matchType= " + this.matchType + ", name= " + this.name + ", value= " + this.value + "]";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		// writeParcelable records the class name before the enum's content, which is why the
		// reader needs a class loader; a null match type is written as a null marker.
		out.writeParcelable(this.matchType, flags);

		out.writeString(this.name);

		out.writeString(this.value);
	}

	public static final Parcelable.Creator<AVSMatchResult> CREATOR = new Parcelable.Creator<AVSMatchResult>() {
		public AVSMatchResult createFromParcel(Parcel in) {
			return new AVSMatchResult(in);
		}

		public AVSMatchResult[] newArray(int size) {
			return new AVSMatchResult[size];
		}
	};

	protected AVSMatchResult(Parcel in) {
		// The loader lets readParcelable find AVSMatchResultType and its CREATOR by name.
		ClassLoader loader = AVSMatchResultType.class.getClassLoader();
		this.matchType = ((AVSMatchResultType) in.readParcelable(loader));

		// The strings are read after the match type to mirror writeToParcel.
		this.name = in.readString();

		this.value = in.readString();
	}
}

/*
 * Wraps a single type name that Gson reads from the "typeName" key and that Android can parcel.
 * equals, hashCode, toString and the parcel round trip all work on that one string.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ThirdPartyLoginFieldType implements Parcelable {

	@SerializedName("typeName")
	protected String typeName;

	public ThirdPartyLoginFieldType() {
		super();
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
		ThirdPartyLoginFieldType other = (ThirdPartyLoginFieldType) obj;
		// Two objects with null names are equal; a null and a non-null name are not.
		if (typeName == null) {
			if (other.typeName != null) {
				return false;
			}
		} else if (!typeName.equals(other.typeName)) {
			return false;
		}
		return true;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null typeName the result is 31 * 1 + 0 = 31.
		result = prime * result + ((typeName == null) ? 0 : typeName.hashCode());
		return result;
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ThirdPartyLoginFieldType [typeName= ");
		builder.append(typeName);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * readString returns null when a null was written, so a missing name survives the round trip.
	 */
	protected ThirdPartyLoginFieldType(Parcel in) {
		typeName = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(typeName);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Static CREATOR that Android uses to rebuild instances from a parcel, delegating to the
	 * protected constructor.
	 */
	public static final Parcelable.Creator<ThirdPartyLoginFieldType> CREATOR = new Parcelable.Creator<ThirdPartyLoginFieldType>() {
		@Override
		public ThirdPartyLoginFieldType createFromParcel(Parcel in) {
			return new ThirdPartyLoginFieldType(in);
		}

		@Override
		public ThirdPartyLoginFieldType[] newArray(int size) {
			return new ThirdPartyLoginFieldType[size];
		}
	};
}

/*
 * Holds one document lookup entry of three strings that Gson fills from the JSON keys
 * docDescription, docId and docType, and that Android can pass between components as a Parcelable.
 * equals and hashCode cover all three fields, so equal entries hash alike in sets and maps, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LookupDocument implements Parcelable {
	/**
	 * Android finds this public static field by the exact name CREATOR when it rebuilds instances
	 * from a Parcel; createFromParcel hands the parcel to the protected constructor below.
	 */
	public static final Parcelable.Creator<LookupDocument> CREATOR = new Parcelable.Creator<LookupDocument>() {
		@Override
		public LookupDocument createFromParcel(Parcel in) {
			return new LookupDocument(in);
		}

		@Override
		public LookupDocument[] newArray(int size) {
			return new LookupDocument[size];
		}
	};

	@SerializedName("docDescription")
	protected String description;

	@SerializedName("docId")
	protected String id;

	@SerializedName("docType")
	protected String type;

	/**
	 * Leaves every field null until Gson or a caller sets it.
	 */
	public LookupDocument() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Using getClass rather than instanceof means a subclass instance never equals a plain
		// LookupDocument, which keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		LookupDocument other = (LookupDocument) obj;
		if (description == null) {
			if (other.description != null) {
				return false;
			}
		} else if (!description.equals(other.description)) {
			return false;
		}
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (type == null) {
			if (other.type != null) {
				return false;
			}
		} else if (!type.equals(other.type)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// With all three fields null, the result is ((1*31+0)*31+0)*31+0 = 29791; int arithmetic
		// wraps silently on overflow.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((description == null) ? 0 : description.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}


	@Override
	public String toString() {
		return "LookupDocument [docDescription= " + description + ", docId= " + id + ", docType= " + type + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order description, id, type must match the reads in the Parcel constructor;
		// writeString accepts null and readString gives it back as null.
		dest.writeString(description);
		dest.writeString(id);
		dest.writeString(type);
	}

	protected LookupDocument(Parcel in) {
		description = in.readString();
		id = in.readString();
		type = in.readString();
	}
}

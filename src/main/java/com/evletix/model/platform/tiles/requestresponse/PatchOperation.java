/*
 * Holds three strings, op, path and value, that Gson maps to JSON keys of the same names and that
 * travel through Android Parcels. The class has no setters and no constructor taking values, so
 * apart from Gson and the Parcel constructor only subclass or same-package code sets the fields.
 * equals, hashCode and toString each cover all three fields.
 */
package com.evletix.model.platform.tiles.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PatchOperation implements Parcelable {

	@SerializedName("op")
	protected String op;

	@SerializedName("path")
	protected String path;

	@SerializedName("value")
	protected String value;


	/**
	 * Constructs a new {@code PatchOperation} instance with no properties.
	 */
	public PatchOperation() {
		super();
	}


	@Override
	public boolean equals(Object obj) {
		// A null field matches only a null field, and the exact same runtime class is required.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		PatchOperation other = (PatchOperation) obj;
		if (op == null) {
			if (other.op != null) {
				return false;
			}
		} else if (!op.equals(other.op)) {
			return false;
		}
		if (path == null) {
			if (other.path != null) {
				return false;
			}
		} else if (!path.equals(other.path)) {
			return false;
		}
		if (value == null) {
			if (other.value != null) {
				return false;
			}
		} else if (!value.equals(other.value)) {
			return false;
		}
		return true;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With all three fields null the running value goes 31, 961, then 29791.
		result = prime * result + ((op == null) ? 0 : op.hashCode());
		result = prime * result + ((path == null) ? 0 : path.hashCode());
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		return result;
	}


	@Override
	public String toString() {
		StringBuilder result = new StringBuilder("PatchOperation [");
		result.append("op=");
		result.append(" ");
		result.append(this.op);
		result.append(", ");
		result.append("path=");
		result.append(" ");
		result.append(this.path);
		result.append(", ");
		result.append("value=");
		result.append(" ");
		result.append(this.value);
		result.append("]");
		return result.toString();
	}

	// Start Parcelable ----------------------------------------------------------------------------


	@Override
	public void writeToParcel(Parcel out, int flags) {
		// writeString also accepts null, so each string, null or not, takes its slot in this fixed
		// order and comes back the same way.
		out.writeString(this.op);
		out.writeString(this.path);
		out.writeString(this.value);
	}


	/**
	 * The reads mirror writeToParcel exactly; a new field must be added at the same place in both
	 * methods or every later value shifts.
	 */
	protected PatchOperation(Parcel in) {
		this.op = in.readString();
		this.path = in.readString();
		this.value = in.readString();
	}


	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PatchOperation> CREATOR = new Creator<PatchOperation>() {
		@Override
		public PatchOperation createFromParcel(Parcel source) {
			return new PatchOperation(source);
		}


		@Override
		public PatchOperation[] newArray(int size) {
			return new PatchOperation[size];
		}
	};

	// End Parcelable ----------------------------------------------------------------------------

}

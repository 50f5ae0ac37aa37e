/*
 * Describes the kind of "other" payment: a group name, an optional group priority and a name. Gson
 * fills the fields from JSON, and the object is parcelled for Android. The nullable Integer
 * priority is written to the Parcel with a presence byte in front, and the constructor must read
 * that byte first.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Contains information on the other type of payment.
 */

public class SMEOtherTypeV1 implements Parcelable {
	
	/**
	 * Group name for the categories associated with the payment.
	 */
	@SerializedName("groupName")
	protected String groupName;
	/**
	 * Boxed Integer so that a priority missing from the JSON stays null rather than becoming 0.
	 */
	@SerializedName("groupPriority")
	protected Integer groupPriority;
	@SerializedName("name")
	protected String name;
	
	public SMEOtherTypeV1() {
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
		SMEOtherTypeV1 other = (SMEOtherTypeV1) obj;
		if (groupName == null) {
			if (other.groupName != null) {
				return false;
			}
		} else if (!groupName.equals(other.groupName)) {
			return false;
		}
		// Integer.equals compares the numeric values, so two separate boxes that hold the same
		// number match.
		if (groupPriority == null) {
			if (other.groupPriority != null) {
				return false;
			}
		} else if (!groupPriority.equals(other.groupPriority)) {
			return false;
		}
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
		result = prime * result + ((groupPriority == null) ? 0 : groupPriority.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		return "SMEOtherTypeV1 ["
			+ "groupName= " + groupName + ", "
			+ "groupPriority= " + groupPriority + ", "
			+ "name= " + name + "]";
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(groupName);
		// Parcel has no nullable int, so a marker byte comes first: null writes only 0, and a
		// priority of 5 writes 1 and then the int 5.
		if (groupPriority == null) {
			out.writeByte((byte) 0);
		} else {
			out.writeByte((byte) 1);
			out.writeInt(groupPriority);
		}
		out.writeString(name);
	}
	
	public static final Parcelable.Creator<SMEOtherTypeV1> CREATOR = 
			new Parcelable.Creator<SMEOtherTypeV1>() {
		
		public SMEOtherTypeV1 createFromParcel(Parcel in) {
			return new SMEOtherTypeV1(in);
		}
		
		public SMEOtherTypeV1[] newArray(int size) {
			return new SMEOtherTypeV1[size];
		}
	};
	
	protected SMEOtherTypeV1(Parcel in) {
		groupName = in.readString();
		// Reads the marker and reads the int only when the marker is nonzero, which keeps the
		// following readString for name aligned with what was written.
		groupPriority = in.readByte() == 0 ? null : in.readInt();
		name = in.readString();
	}
	
	/**
	 * Returns 0 because no special objects are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}

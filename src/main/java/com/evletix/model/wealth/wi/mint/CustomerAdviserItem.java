/*
 * Pairs a bPID string with a full name, both filled by Gson from the annotated JSON keys. equals
 * and hashCode cover both fields with null-safe comparison. writeToParcel and the Parcel
 * constructor move the two strings through a Parcel in the same order, and CREATOR is the entry
 * point Android uses for unparceling.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomerAdviserItem implements Parcelable {
	@SerializedName("bPID")
	protected String bPID;
	@SerializedName("fullName")
	protected String fullName;
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CustomerAdviserItem other = (CustomerAdviserItem) obj;
		// Two nulls match and a null against a value does not; otherwise String.equals decides,
		// first for bPID and then for fullName.
		if (bPID == null) {
			if (other.bPID != null)
				return false;
		}
		else if (!bPID.equals(other.bPID))
			return false;
		if (fullName == null) {
			if (other.fullName != null)
				return false;
		}
		else if (!fullName.equals(other.fullName))
			return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null field adds 0, so the result is 31 * (31 + bPID hash) + fullName hash.
		result = prime * result + ((bPID == null) ? 0 : bPID.hashCode());
		result = prime * result + ((fullName == null) ? 0 : fullName.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		return "CustomerAdviserItem [bPID= " + bPID + ", fullName= " + fullName + "]";
	}
	
	public CustomerAdviserItem() {}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// No null markers are written, because writeString encodes null and readString returns it,
		// so bPID has to come first on both the writing and the reading side.
		dest.writeString(bPID);
		dest.writeString(fullName);
	}
	
	public static final Parcelable.Creator<CustomerAdviserItem> CREATOR = new Parcelable.Creator<CustomerAdviserItem>() {
		@Override
		public CustomerAdviserItem createFromParcel(Parcel in) {
			return new CustomerAdviserItem(in);
		}
		
		@Override
		public CustomerAdviserItem[] newArray(int size) {
			return new CustomerAdviserItem[size];
		}
		
	};
	
	protected CustomerAdviserItem(Parcel in) {
		bPID = in.readString();
		fullName = in.readString();
	}
}

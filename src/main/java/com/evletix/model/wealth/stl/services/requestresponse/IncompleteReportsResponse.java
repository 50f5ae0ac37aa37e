/*
 * Holds a list of incomplete reports that Gson fills from the JSON key "incompleteReports",
 * parcelled as a typed list of DeathReport entries. Its getter creates the list on first use, and
 * both writeToParcel and the Parcel constructor go through it, so parcelling always handles a real
 * list. equals, hashCode and toString depend only on that list.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;

public class IncompleteReportsResponse implements android.os.Parcelable {
	@com.google.gson.annotations.SerializedName("incompleteReports")
	protected java.util.ArrayList<com.evletix.model.wealth.stl.DeathReport> incompleteReports;

	public IncompleteReportsResponse() {
		super();
	}

	/**
	 * Creates an empty list when none exists and returns the same instance on later calls, so
	 * changes made through it show up in this object.
	 */
	public java.util.ArrayList getIncompleteReports() {
		if (this.incompleteReports == null)
			this.incompleteReports = new java.util.ArrayList();
		return this.incompleteReports;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		IncompleteReportsResponse other = (IncompleteReportsResponse) obj;
		if (this.incompleteReports == null) {
			if (other.incompleteReports != null)
				return false;
		} else if (!this.incompleteReports.equals(other.incompleteReports))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((this.incompleteReports == null) ? 0
						: this.incompleteReports.hashCode());
		// A null list hashes to 31, while an empty list hashes to 32 because an empty List's own
		// hash is 1.
		return result;
	}

	@Override
	public String toString() {
		return "IncompleteReportsResponse [incompleteReports= "
				+ this.incompleteReports + "]";
	}

	public static final Creator<IncompleteReportsResponse> CREATOR = new Creator<IncompleteReportsResponse>() {
		public IncompleteReportsResponse createFromParcel(Parcel source) {
			return new IncompleteReportsResponse(source);
		}

		public IncompleteReportsResponse[] newArray(int size) {
			return new IncompleteReportsResponse[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// Writing through the getter turns a null field into an empty list, so after a round trip
		// the field is an empty list rather than null.
		dest.writeTypedList(getIncompleteReports());
	}

	protected IncompleteReportsResponse(Parcel in) {
		// Reads the entries into the list the getter has just created, decoding each one with
		// DeathReport.CREATOR.
		in.readTypedList(getIncompleteReports(),
				com.evletix.model.wealth.stl.DeathReport.CREATOR);
	}
}

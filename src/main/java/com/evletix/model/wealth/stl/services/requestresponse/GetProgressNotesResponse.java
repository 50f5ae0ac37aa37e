/*
 * Holds the list of progress notes that Gson fills from the JSON key "progressNotes", and lets
 * Android parcel it as a typed list of ProgressNote entries. The getter creates the list on first
 * use, and both writeToParcel and the Parcel constructor go through it, so parcelling never meets
 * a null list.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;

public class GetProgressNotesResponse implements android.os.Parcelable {
	@com.google.gson.annotations.SerializedName("progressNotes")
	protected java.util.ArrayList<com.evletix.model.wealth.stl.ProgressNote> progressNotes;

	public GetProgressNotesResponse() {
		super();
	}

	/**
	 * Lazily creates an empty list on the first call and returns that same instance afterwards, so
	 * callers and the parcel code can read or add without a null check.
	 */
	public java.util.ArrayList getProgressNotes() {
		if (this.progressNotes == null)
			this.progressNotes = new java.util.ArrayList();
		return this.progressNotes;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetProgressNotesResponse other = (GetProgressNotesResponse) obj;
		if (this.progressNotes == null) {
			if (other.progressNotes != null)
				return false;
		} else if (!this.progressNotes.equals(other.progressNotes))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((this.progressNotes == null) ? 0 : this.progressNotes
						.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "GetProgressNotesResponse [progressNotes= " + this.progressNotes
				+ "]";
	}

	public static final Creator<GetProgressNotesResponse> CREATOR = new Creator<GetProgressNotesResponse>() {
		public GetProgressNotesResponse createFromParcel(Parcel source) {
			return new GetProgressNotesResponse(source);
		}

		public GetProgressNotesResponse[] newArray(int size) {
			return new GetProgressNotesResponse[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// A null field is sent as an empty list, so an unparcelled copy holds an empty list rather
		// than null and is then not equal to an original whose field was null.
		dest.writeTypedList(getProgressNotes());
	}

	protected GetProgressNotesResponse(Parcel in) {
		// Fills the list the getter has just created, decoding each entry with
		// ProgressNote.CREATOR.
		in.readTypedList(getProgressNotes(),
				com.evletix.model.wealth.stl.ProgressNote.CREATOR);
	}
}

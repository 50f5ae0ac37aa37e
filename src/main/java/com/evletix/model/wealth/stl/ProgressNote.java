/*
 * Holds one note as two strings, noteDate and noteDescription, which Gson fills from JSON keys of
 * the same names and which Android passes between components as a Parcelable. equals, hashCode and
 * the Parcel pair each cover both fields with the date first, so equal notes hash alike and a
 * parcel round trip restores both values, nulls included.
 */
package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProgressNote implements Parcelable {
	/**
	 * Android finds this field by the name CREATOR; createFromParcel calls the protected Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<ProgressNote> CREATOR = new Parcelable.Creator<ProgressNote>() {
		@Override
		public ProgressNote createFromParcel(Parcel in) {
			return new ProgressNote(in);
		}

		@Override
		public ProgressNote[] newArray(int size) {
			return new ProgressNote[size];
		}
	};

	@SerializedName("noteDate")
	protected String noteDate;

	@SerializedName("noteDescription")
	protected String noteDescription;

	public ProgressNote() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// getClass equality keeps a subclass from ever equalling a ProgressNote.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ProgressNote other = (ProgressNote) obj;
		if (noteDate == null) {
			if (other.noteDate != null) {
				return false;
			}
		} else if (!noteDate.equals(other.noteDate)) {
			return false;
		}
		if (noteDescription == null) {
			if (other.noteDescription != null) {
				return false;
			}
		} else if (!noteDescription.equals(other.noteDescription)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With both fields null, the hash is (1*31+0)*31+0 = 961.
		result = prime * result
				+ ((noteDate == null) ? 0 : noteDate.hashCode());
		result = prime
				* result
				+ ((noteDescription == null) ? 0 : noteDescription.hashCode());
		return result;
	}


	@Override
	public String toString() {
		return "ProgressNote [noteDate= " + noteDate + ", noteDescription= " + noteDescription + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The date is written before the description, and the Parcel constructor must read them in
		// that order.
		dest.writeString(noteDate);
		dest.writeString(noteDescription);
	}

	protected ProgressNote(Parcel in) {
		noteDate = in.readString();
		noteDescription = in.readString();
	}
}

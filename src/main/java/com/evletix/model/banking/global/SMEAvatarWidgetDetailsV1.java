/*
 * Holds three text values bound from JSON by Gson and carries them across Android parcels as three
 * strings in a fixed order. The parcel constructor reads them back in the order writeToParcel
 * writes them. equals and hashCode cover the same three fields, so equal objects hash alike.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SMEAvatarWidgetDetailsV1 implements Parcelable {
	@SerializedName(value = "avatarWidgetTitle")
	protected String avatarWidgetTitle;

	@SerializedName(value = "optionalAvatarWidgetDetail")
	protected String optionalAvatarWidgetDetail;

	@SerializedName(value = "optionalAvatarWidgetSubtitle")
	protected String optionalAvatarWidgetSubtitle;

	/**
	 * Default constructor
	 */
	public SMEAvatarWidgetDetailsV1() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing runtime classes keeps a subclass instance from ever equalling an instance of
		// this class.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		SMEAvatarWidgetDetailsV1 other = (SMEAvatarWidgetDetailsV1) obj;
		// Two nulls count as equal, so an object with no title can still match another that also
		// has none.
		if (this.avatarWidgetTitle == null) {
			if (other.avatarWidgetTitle != null) {
				return false;
			}
		} else if (!this.avatarWidgetTitle.equals(other.avatarWidgetTitle)) {
			return false;
		}
		if (this.optionalAvatarWidgetDetail == null) {
			if (other.optionalAvatarWidgetDetail != null) {
				return false;
			}
		} else if (!this.optionalAvatarWidgetDetail.equals(other.optionalAvatarWidgetDetail)) {
			return false;
		}
		if (this.optionalAvatarWidgetSubtitle == null) {
			if (other.optionalAvatarWidgetSubtitle != null) {
				return false;
			}
		} else if (!this.optionalAvatarWidgetSubtitle.equals(other.optionalAvatarWidgetSubtitle)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.avatarWidgetTitle == null) ? 0 : this.avatarWidgetTitle.hashCode());
		result = prime * result + ((this.optionalAvatarWidgetDetail == null) ? 0 : this.optionalAvatarWidgetDetail.hashCode());
		// With all three fields null the hash is 29791, which is 1 multiplied by 31 three times. A
		// non-null string adds its String.hashCode at its step, scaled by the multiplications that
		// follow.
		result = prime * result + ((this.optionalAvatarWidgetSubtitle == null) ? 0 : this.optionalAvatarWidgetSubtitle.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SMEAvatarWidgetDetailsV1 [avatarWidgetTitle= " + this.avatarWidgetTitle + ", optionalAvatarWidgetDetail= " + this.optionalAvatarWidgetDetail
				+ ", optionalAvatarWidgetSubtitle= " + this.optionalAvatarWidgetSubtitle + "]";
	}

	// -----------------------------------------------
	// PARCELABLE IMPLEMENTATION
	// -----------------------------------------------

	public static final Creator<SMEAvatarWidgetDetailsV1> CREATOR = new Creator<SMEAvatarWidgetDetailsV1>() {
		public SMEAvatarWidgetDetailsV1 createFromParcel(Parcel in) {
			return new SMEAvatarWidgetDetailsV1(in);
		}

		public SMEAvatarWidgetDetailsV1[] newArray(int size) {
			return new SMEAvatarWidgetDetailsV1[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel.writeString accepts null and readString returns it as null, so these fields need
		// no presence marker, unlike the Date fields elsewhere in this package.
		dest.writeString(this.avatarWidgetTitle);
		dest.writeString(this.optionalAvatarWidgetDetail);
		dest.writeString(this.optionalAvatarWidgetSubtitle);
	}

	/**
	 * Parcel constructor
	 *
	 * @param in
	 */
	protected SMEAvatarWidgetDetailsV1(Parcel in) {
		// The parcel stores only the strings and no names, so reading in any other order would
		// swap the values.
		this.avatarWidgetTitle = in.readString();
		this.optionalAvatarWidgetDetail = in.readString();
		this.optionalAvatarWidgetSubtitle = in.readString();
	}
}

/*
 * Pairs a link name with a URL string, filled from JSON by Gson and passed between Android
 * components as a Parcelable. Both fields are plain strings, compared, hashed and parcelled in the
 * same order: name, then URL.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LinkItem implements Parcelable {
	@SerializedName("linkName")
	protected String linkName;

	@SerializedName("linkUrl")
	protected String linkUrl;

	public LinkItem() {
	}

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
		LinkItem rhs = (LinkItem) obj;

		if (this.linkName == null) {
			if (rhs.linkName != null) {
				return false;
			}
		} else if (!this.linkName.equals(rhs.linkName)) {
			return false;
		}
		if (this.linkUrl == null) {
			if (rhs.linkUrl != null) {
				return false;
			}
		} else if (!this.linkUrl.equals(rhs.linkUrl)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int result = 1;

		// With both fields null the hash is 31 times 31, which is 961. Each non-null field adds
		// its String hash at its own step.
		result = 31 * result + (this.linkName == null ? 0 : this.linkName.hashCode());
		result = 31 * result + (this.linkUrl == null ? 0 : this.linkUrl.hashCode());

		return result;
	}

	public String toString() {
		return "LinkItem [linkName= " + this.linkName + ", linkUrl= " + this.linkUrl + "]";
	}

	//
	// Parcelable methods
	//

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.linkName);
		dest.writeString(this.linkUrl);
	}

	/**
	 * Reads the name before the URL to mirror writeToParcel; swapping either side would exchange
	 * the two values.
	 */
	protected LinkItem(Parcel in) {
		this.linkName = in.readString();
		this.linkUrl = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<LinkItem> CREATOR = new Parcelable.Creator<LinkItem>() {
		@Override
		public LinkItem createFromParcel(Parcel source) {
			return new LinkItem(source);
		}

		@Override
		public LinkItem[] newArray(int size) {
			return new LinkItem[size];
		}
	};
}

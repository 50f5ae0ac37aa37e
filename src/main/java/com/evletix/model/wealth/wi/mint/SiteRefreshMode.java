/*
 * Pairs a refresh mode name with its numeric id, filled by Gson from the "refreshMode" and
 * "refreshModeId" keys and carried across Android parcels. equals and hashCode use both fields.
 * The Parcel constructor reads the string and then the long, in the same order that writeToParcel
 * writes them.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SiteRefreshMode implements Parcelable {

	@SerializedName("refreshMode")
	protected String refreshMode;
	@SerializedName("refreshModeId")
	protected long refreshModeId;

	public SiteRefreshMode() {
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
		// The getClass check keeps subclasses unequal and makes the cast below safe.
		if (getClass() != obj.getClass()) {
			return false;
		}
		SiteRefreshMode other = (SiteRefreshMode) obj;
		if (refreshMode == null) {
			if (other.refreshMode != null) {
				return false;
			}
		} else if (!refreshMode.equals(other.refreshMode)) {
			return false;
		}
		if (refreshModeId != other.refreshModeId) {
			return false;
		}
		return true;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((refreshMode == null) ? 0 : refreshMode.hashCode());
		// The long id is folded to an int as Long.hashCode does, XORing its high and low 32 bits.
		result = prime * result + (int) (refreshModeId ^ (refreshModeId >>> 32));
		return result;
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SiteRefreshMode [refreshMode= ");
		builder.append(refreshMode);
		builder.append(", refreshModeId= ");
		builder.append(refreshModeId);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Must read in the same order that writeToParcel writes; a null name round-trips as null
	 * through readString.
	 */
	protected SiteRefreshMode(Parcel in) {
		refreshMode = in.readString();
		refreshModeId = in.readLong();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(refreshMode);
		dest.writeLong(refreshModeId);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Static CREATOR that Android uses to rebuild instances from a parcel, delegating to the
	 * protected constructor.
	 */
	public static final Parcelable.Creator<SiteRefreshMode> CREATOR = new Parcelable.Creator<SiteRefreshMode>() {
		@Override
		public SiteRefreshMode createFromParcel(Parcel in) {
			return new SiteRefreshMode(in);
		}

		@Override
		public SiteRefreshMode[] newArray(int size) {
			return new SiteRefreshMode[size];
		}
	};
}

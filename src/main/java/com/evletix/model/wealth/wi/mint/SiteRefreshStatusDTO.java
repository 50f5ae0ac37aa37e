/*
 * Pairs a refresh status name with its numeric id, filled by Gson from the "siteRefreshStatus" and
 * "siteRefreshStatusId" keys and carried across Android parcels. Unlike SiteRefreshStatusEnum, the
 * status here is a free string, so any value the JSON holds is kept as is. equals and hashCode use
 * both fields, and the parcel round trip writes and reads them in a fixed order.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SiteRefreshStatusDTO implements Parcelable {

	@SerializedName("siteRefreshStatus")
	protected String siteRefreshStatus;
	@SerializedName("siteRefreshStatusId")
	protected long siteRefreshStatusId;

	public SiteRefreshStatusDTO() {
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
		SiteRefreshStatusDTO other = (SiteRefreshStatusDTO) obj;
		// Two null status strings count as equal; a null and a non-null do not.
		if (siteRefreshStatus == null) {
			if (other.siteRefreshStatus != null) {
				return false;
			}
		} else if (!siteRefreshStatus.equals(other.siteRefreshStatus)) {
			return false;
		}
		if (siteRefreshStatusId != other.siteRefreshStatusId) {
			return false;
		}
		return true;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((siteRefreshStatus == null) ? 0 : siteRefreshStatus.hashCode());
		// The id's high and low 32 bits are XORed into an int, matching Long.hashCode.
		result = prime * result + (int) (siteRefreshStatusId ^ (siteRefreshStatusId >>> 32));
		return result;
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SiteRefreshStatusDTO [siteRefreshStatus= ");
		builder.append(siteRefreshStatus);
		builder.append(", siteRefreshStatusId= ");
		builder.append(siteRefreshStatusId);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Reads the string and then the long; this order must stay in step with writeToParcel.
	 */
	protected SiteRefreshStatusDTO(Parcel in) {
		siteRefreshStatus = in.readString();
		siteRefreshStatusId = in.readLong();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(siteRefreshStatus);
		dest.writeLong(siteRefreshStatusId);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Static CREATOR that Android uses to rebuild instances, delegating to the protected Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<SiteRefreshStatusDTO> CREATOR = new Parcelable.Creator<SiteRefreshStatusDTO>() {
		@Override
		public SiteRefreshStatusDTO createFromParcel(Parcel in) {
			return new SiteRefreshStatusDTO(in);
		}

		@Override
		public SiteRefreshStatusDTO[] newArray(int size) {
			return new SiteRefreshStatusDTO[size];
		}
	};
}

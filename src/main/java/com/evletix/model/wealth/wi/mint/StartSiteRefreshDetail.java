/*
 * Carries the result of starting a site refresh as Gson reads it from JSON, including a list of
 * ItemRefreshInfo entries and nested add-status, mode and status objects, and moves it across
 * Android parcels. getItemRefreshInfo creates the list on first use, and both parcel methods go
 * through it. As a result, a parcel always holds a list, possibly empty, and never null. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them. equals and
 * hashCode cover all eleven fields.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class StartSiteRefreshDetail implements Parcelable {

	@SerializedName("code")
	protected long code;
	@SerializedName("isMfaInputRequired")
	protected boolean mfaInputRequired;
	@SerializedName("itemRefreshInfo")
	protected ArrayList<ItemRefreshInfo> itemRefreshInfo;

	@SerializedName("latestRefreshCompleteTime")
	protected Date latestRefreshCompleteTime;
	@SerializedName("memSiteAccId")
	protected long memSiteAccId;
	@SerializedName("nextUpdate")
	protected long nextUpdate;
	@SerializedName("noOfRetry")
	protected long noOfRetry;
	@SerializedName("siteAddStatus")
	protected SiteAddStatusDTO siteAddStatus;
	@SerializedName("siteRefreshMode")
	protected SiteRefreshMode siteRefreshMode;
	@SerializedName("siteRefreshStatus")
	protected SiteRefreshStatusDTO siteRefreshStatus;
	@SerializedName("updateInitTime")
	protected long updateInitTime;

	public StartSiteRefreshDetail() {
		super();
	}
	
	/**
	 * Returns the field itself, so caller edits show in this object. A call on an object with a
	 * null list replaces it with an empty one, after which equals no longer matches an object
	 * whose list is still null.
	 */
	public ArrayList getItemRefreshInfo() {
		if ( itemRefreshInfo == null ) {
			itemRefreshInfo = new ArrayList<>();
		}
		return itemRefreshInfo;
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
		StartSiteRefreshDetail other = (StartSiteRefreshDetail) obj;
		if (code != other.code) {
			return false;
		}
		if (mfaInputRequired != other.mfaInputRequired) {
			return false;
		}
		// A null list and an empty list are unequal here, so whether the getter has been called
		// affects the result.
		if (itemRefreshInfo == null) {
			if (other.itemRefreshInfo != null) {
				return false;
			}
		} else if (!itemRefreshInfo.equals(other.itemRefreshInfo)) {
			return false;
		}
		if (latestRefreshCompleteTime == null) {
			if (other.latestRefreshCompleteTime != null) {
				return false;
			}
		} else if (!latestRefreshCompleteTime.equals(other.latestRefreshCompleteTime)) {
			return false;
		}
		if (memSiteAccId != other.memSiteAccId) {
			return false;
		}
		if (nextUpdate != other.nextUpdate) {
			return false;
		}
		if (noOfRetry != other.noOfRetry) {
			return false;
		}
		if (siteAddStatus == null) {
			if (other.siteAddStatus != null) {
				return false;
			}
		} else if (!siteAddStatus.equals(other.siteAddStatus)) {
			return false;
		}
		if (siteRefreshMode == null) {
			if (other.siteRefreshMode != null) {
				return false;
			}
		} else if (!siteRefreshMode.equals(other.siteRefreshMode)) {
			return false;
		}
		if (siteRefreshStatus == null) {
			if (other.siteRefreshStatus != null) {
				return false;
			}
		} else if (!siteRefreshStatus.equals(other.siteRefreshStatus)) {
			return false;
		}
		if (updateInitTime != other.updateInitTime) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Every long field is folded as (int)(v ^ (v >>> 32)), the same as Long.hashCode.
		result = prime * result + (int) (code ^ (code >>> 32));
		result = prime * result + (mfaInputRequired ? 1231 : 1237);
		result = prime * result + ((itemRefreshInfo == null) ? 0 : itemRefreshInfo.hashCode());
		result = prime * result + ((latestRefreshCompleteTime == null) ? 0 : latestRefreshCompleteTime.hashCode());
		result = prime * result + (int) (memSiteAccId ^ (memSiteAccId >>> 32));
		result = prime * result + (int) (nextUpdate ^ (nextUpdate >>> 32));
		result = prime * result + (int) (noOfRetry ^ (noOfRetry >>> 32));
		result = prime * result + ((siteAddStatus == null) ? 0 : siteAddStatus.hashCode());
		result = prime * result + ((siteRefreshMode == null) ? 0 : siteRefreshMode.hashCode());
		result = prime * result + ((siteRefreshStatus == null) ? 0 : siteRefreshStatus.hashCode());
		result = prime * result + (int) (updateInitTime ^ (updateInitTime >>> 32));
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("StartSiteRefreshDetail [code= ");
		builder.append(code);
		builder.append(", isMfaInputRequired= ");
		builder.append(mfaInputRequired);
		builder.append(", itemRefreshInfo= ");
		builder.append(itemRefreshInfo);
		builder.append(", latestRefreshCompleteTime= ");
		builder.append(latestRefreshCompleteTime);
		builder.append(", memSiteAccId= ");
		builder.append(memSiteAccId);
		builder.append(", nextUpdate= ");
		builder.append(nextUpdate);
		builder.append(", noOfRetry= ");
		builder.append(noOfRetry);
		builder.append(", siteAddStatus= ");
		builder.append(siteAddStatus);
		builder.append(", siteRefreshMode= ");
		builder.append(siteRefreshMode);
		builder.append(", siteRefreshStatus= ");
		builder.append(siteRefreshStatus);
		builder.append(", updateInitTime= ");
		builder.append(updateInitTime);
		builder.append("]");
		return builder.toString();
	}

	protected StartSiteRefreshDetail(Parcel in) {
		code = in.readLong();
		mfaInputRequired = in.readByte() != 0x00;
		 // The getter supplies a fresh empty list that readTypedList fills, building each entry
		 // with ItemRefreshInfo.CREATOR.
		 in.readTypedList(getItemRefreshInfo(), ItemRefreshInfo.CREATOR);
		// A flag byte of 0 means no time was written; otherwise epoch milliseconds follow.
		latestRefreshCompleteTime = in.readByte() == 0x00 ? null : new Date(in.readLong());
		memSiteAccId = in.readLong();
		nextUpdate = in.readLong();
		noOfRetry = in.readLong();
		// Each nested object is read with its own class loader so its CREATOR can be found; nulls
		// written by writeParcelable come back as null.
		siteAddStatus = (SiteAddStatusDTO) in.readParcelable(SiteAddStatusDTO.class.getClassLoader());
		siteRefreshMode = (SiteRefreshMode) in.readParcelable(SiteRefreshMode.class.getClassLoader());
		siteRefreshStatus = (SiteRefreshStatusDTO) in.readParcelable(SiteRefreshStatusDTO.class.getClassLoader());
		updateInitTime = in.readLong();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(code);
		dest.writeByte((byte) (mfaInputRequired ? 0x01 : 0x00));
		// Writing through the getter means a null list goes out as an empty list and comes back as
		// an empty ArrayList, not null.
		dest.writeTypedList( getItemRefreshInfo() );
		if (latestRefreshCompleteTime == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			// Stored as epoch milliseconds from getTime.
			dest.writeLong(latestRefreshCompleteTime.getTime());
		}
		dest.writeLong(memSiteAccId);
		dest.writeLong(nextUpdate);
		dest.writeLong(noOfRetry);
		dest.writeParcelable(siteAddStatus, flags);
		dest.writeParcelable(siteRefreshMode, flags);
		dest.writeParcelable(siteRefreshStatus, flags);
		dest.writeLong(updateInitTime);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Static CREATOR that Android uses to rebuild instances, delegating to the protected Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<StartSiteRefreshDetail> CREATOR = new Parcelable.Creator<StartSiteRefreshDetail>() {
		@Override
		public StartSiteRefreshDetail createFromParcel(Parcel in) {
			return new StartSiteRefreshDetail(in);
		}

		@Override
		public StartSiteRefreshDetail[] newArray(int size) {
			return new StartSiteRefreshDetail[size];
		}
	};
}

/*
 * Lists refresh status constants, each built with a numeric code, and lets each constant carry an
 * originalValue string through the OriginalValueHolder interface. Parcelling writes the constant's
 * ordinal and then its originalValue; CREATOR looks the constant up by that ordinal and sets
 * originalValue on it. The ordinal, not code, is what travels: UNKNOWN_DEFAULT(-1) is written as
 * 13, so reordering the constants changes what a parcel decodes to.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum SiteRefreshStatusEnum  implements OriginalValueHolder, Parcelable {
	REFRESH_NEVER_INITIATED(0),
	REFRESH_TRIGGERED(1),
	LOGIN_SUCCESS(2),
	LOGIN_FAILURE(3),
	PARTIAL_COMPLETE(4),
	REFRESH_COMPLETED(5),
	REFRESH_TIMED_OUT(6),
	REFRESH_CANCELLED(7),
	REFRESH_COMPLETED_WITH_UNCERTAIN_ACCOUNT(8),
	REFRESH_ALREADY_IN_PROGRESS(9),
	SITE_CANNOT_BE_REFRESHED(10),
	REFRESHED_TOO_RECENTLY(11),
	REFRESH_COMPLETED_ACCOUNTS_ALREADY_AGGREGATED(12),
	UNKNOWN_DEFAULT(-1);

	private int code;
	/**
	 * An instance field on an enum constant, so one value is shared by every reference to that
	 * constant in the process; a set call changes it for all holders.
	 */
	private String originalValue;

	private SiteRefreshStatusEnum(int code) {
		this.code = code;
	}

	@Override
	public String getOriginalValue() {
		return originalValue;
	}

	@Override
	public void setOriginalValue( String originalValue ) {
		this.originalValue = originalValue;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.ordinal());
		dest.writeString(this.originalValue);
	}

	public static final Parcelable.Creator<SiteRefreshStatusEnum> CREATOR = new Parcelable.Creator<SiteRefreshStatusEnum>() {
		@Override
		public SiteRefreshStatusEnum createFromParcel(Parcel in) {
			// The int read back indexes values(), so it must be a valid ordinal; a value outside 0
			// to 13 throws ArrayIndexOutOfBoundsException.
			SiteRefreshStatusEnum value = SiteRefreshStatusEnum.values()[in.readInt()];
			// This overwrites the shared constant's originalValue with whatever the parcel
			// carried, including null.
			value.setOriginalValue( in.readString() );
			return value;
		}

		@Override
		public SiteRefreshStatusEnum[] newArray(int size) {
			return new SiteRefreshStatusEnum[size];
		}
	};
}

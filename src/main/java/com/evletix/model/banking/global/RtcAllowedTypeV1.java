/*
 * Lists the allowed payment types and lets each constant carry the raw text it was read from. A
 * constant is parcelled as its ordinal followed by that text.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum RtcAllowedTypeV1 implements OriginalValueHolder, Parcelable {
	RTC_ONLY(0),
	ACH_ONLY(1),
	RTC_AND_ACH(2),
	UNKNOWN_DEFAULT(-1);

	private int code;

	/**
	 * Each constant is one shared instance, so a value set here is seen through every reference to
	 * that constant.
	 */
	private String originalValue;

	private RtcAllowedTypeV1(int code) {
		this.code = code;
	}

	/**
	 * @see com.evletix.model.common.library.enums.OriginalValueHolder#getOriginalValue()
	 */
	@Override
	public String getOriginalValue() {
		return this.originalValue;
	}

	/**
	 * @see com.evletix.model.common.library.enums.OriginalValueHolder#setOriginalValue(java.lang.String)
	 */
	@Override
	public void setOriginalValue(String originalValue) {
		this.originalValue = originalValue;
	}

	// -----------------------------------------------
	// PARCELABLE IMPLEMENTATION
	// -----------------------------------------------

	public static final Creator<RtcAllowedTypeV1> CREATOR = new Creator<RtcAllowedTypeV1>() {
		public RtcAllowedTypeV1 createFromParcel(Parcel in) {
			// The ordinal, not code, picks the constant. For example, UNKNOWN_DEFAULT has code -1
			// but ordinal 3, so reordering the constants changes what a stored ordinal maps to. An
			// ordinal outside 0..3 throws ArrayIndexOutOfBoundsException.
			RtcAllowedTypeV1 instance = RtcAllowedTypeV1.values()[in.readInt()];
			instance.setOriginalValue(in.readString());
			return instance;
		}

		public RtcAllowedTypeV1[] newArray(int size) {
			return new RtcAllowedTypeV1[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.ordinal());
		dest.writeString(this.originalValue);
	}
}

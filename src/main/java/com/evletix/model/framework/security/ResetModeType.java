/*
 * Enumerates reset modes, each constant holding an int code and a mutable originalValue string,
 * and parcels a constant as its ordinal followed by that string.
 */
package com.evletix.model.framework.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Lists The possible enumerated ResetModeType values.
 */
public enum ResetModeType implements OriginalValueHolder, Parcelable {

	RESET_PASSWORD(0), RESET_AUTHENTICATOR(1), UNKNOWN_DEFAULT(-1);

	private String originalValue;
	private int code;

	ResetModeType(int code) {
		this.code = code;
	}

	@Override
	public String getOriginalValue() {
		return this.originalValue;
	}

	@Override
	public void setOriginalValue(String originalValue) {
		this.originalValue = originalValue;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The ordinal is written, not code: UNKNOWN_DEFAULT has code -1 but ordinal 2, so 2 goes
		// into the parcel, and reordering the constants changes these numbers.
		dest.writeInt(ordinal());
		dest.writeString(originalValue);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ResetModeType> CREATOR = new Parcelable.Creator<ResetModeType>() {

		public ResetModeType createFromParcel(Parcel in) {
			ResetModeType resetModeType = ResetModeType.values()[in.readInt()];
			// originalValue lives on the single enum constant, so reading sets it for every
			// reference to that constant.
			resetModeType.setOriginalValue(in.readString());
			return resetModeType;
		}

		@Override
		public ResetModeType[] newArray(int size) {
			return new ResetModeType[size];
		}
	};

}

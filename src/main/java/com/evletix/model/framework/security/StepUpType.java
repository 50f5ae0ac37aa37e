/*
 * Enumerates step-up kinds, each with an int code and a mutable originalValue, and parcels a
 * constant as its ordinal followed by that string.
 */
package com.evletix.model.framework.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Lists The possible enumerated StepUpType values.
 */
public enum StepUpType implements OriginalValueHolder, Parcelable {

	/**
	 * VerificationCode and VERIFICATION_CODE are separate constants with ordinals 1 and 3, and
	 * UNKNOWN_DEFAULT has code -1 but ordinal 6.
	 */
	OTP(0), VerificationCode(1), QR_CODE(2), VERIFICATION_CODE(3), STRONG_AUTH(4), FACIAL(5), UNKNOWN_DEFAULT(-1);

	private String originalValue;
	private int code;

	StepUpType(int code) {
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
		dest.writeInt(ordinal());
		dest.writeString(originalValue);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<StepUpType> CREATOR = new Parcelable.Creator<StepUpType>() {

		public StepUpType createFromParcel(Parcel in) {
			// The ordinal read back indexes values(), so writing and reading depend on the same
			// constant order; setting originalValue then changes it on the constant itself.
			StepUpType stepUpType = StepUpType.values()[in.readInt()];
			stepUpType.setOriginalValue(in.readString());
			return stepUpType;
		}

		@Override
		public StepUpType[] newArray(int size) {
			return new StepUpType[size];
		}
	};

}

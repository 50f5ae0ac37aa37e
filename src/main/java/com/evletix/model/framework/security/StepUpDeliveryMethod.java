/*
 * Enumerates how a step-up code is delivered, each constant with an int code and a mutable
 * originalValue, and parcels a constant as its ordinal followed by that string.
 */
package com.evletix.model.framework.security;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Lists The possible enumerated StepUpDeliveryMethod values.
 */
public enum StepUpDeliveryMethod implements OriginalValueHolder, Parcelable {

	EMAIL(0), SMS(1), HARDWARE_TOKEN(2), QR_CODE(3), PUSH(4), UNKNOWN_DEFAULT(-1);

	private String originalValue;
	private int code;

	StepUpDeliveryMethod(int code) {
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
		// The ordinal is written, not code: EMAIL through PUSH have ordinals equal to their codes
		// 0 to 4, but UNKNOWN_DEFAULT has code -1 and ordinal 5.
		dest.writeInt(ordinal());
		dest.writeString(originalValue);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<StepUpDeliveryMethod> CREATOR = new Parcelable.Creator<StepUpDeliveryMethod>() {

		public StepUpDeliveryMethod createFromParcel(Parcel in) {
			// values()[ordinal] maps the number back to a constant, and the setter then stores the
			// string on that constant, so every reference to it sees the new value.
			StepUpDeliveryMethod stepUpDeliveryMethod = StepUpDeliveryMethod.values()[in.readInt()];
			stepUpDeliveryMethod.setOriginalValue(in.readString());
			return stepUpDeliveryMethod;
		}

		@Override
		public StepUpDeliveryMethod[] newArray(int size) {
			return new StepUpDeliveryMethod[size];
		}
	};

}

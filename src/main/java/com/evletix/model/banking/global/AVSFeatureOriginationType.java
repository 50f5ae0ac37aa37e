/*
 * Enum of origination types that holds an originalValue string on each constant and can be written
 * to an Android Parcel. The parcel carries the ordinal and then the string. CREATOR indexes
 * values() with the ordinal and sets the string back on the constant it finds.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Avs feature origination type.
 *
 */
public enum AVSFeatureOriginationType implements OriginalValueHolder, Parcelable {
	/** Originate from payment flow. */
	ORIGINATE_FROM_PAYMENT_FLOW(0),
	/** Originate from beneficiary details flow. */
	ORIGINATE_FROM_BENEFICIARY_DETAILS_FLOW(1),
	/** Unknown default. */
	UNKNOWN_DEFAULT(-1);

	/** The code. */
	private int code;

	/** The original value. */
	private String originalValue;

	private AVSFeatureOriginationType(int code) {
		this.code = code;
	}

	@Override
	public String getOriginalValue() {
		return this.originalValue;
	}

	@Override
	public void setOriginalValue(String originalValue) {
		// Stored on the single shared constant, so it is visible wherever that constant is used.
		this.originalValue = originalValue;
	}

	public void writeToParcel(Parcel out, int flags) {
		// The ordinal is the parcel key: ORIGINATE_FROM_BENEFICIARY_DETAILS_FLOW writes 1 and
		// UNKNOWN_DEFAULT writes 2, whatever the code field holds.
		out.writeInt(ordinal());
		out.writeString(this.originalValue);
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AVSFeatureOriginationType> CREATOR = new Parcelable.Creator<AVSFeatureOriginationType>() {
		public AVSFeatureOriginationType createFromParcel(Parcel in) {
			// Reads follow the write order, int first and then string; an ordinal above 2 or below
			// 0 throws ArrayIndexOutOfBoundsException.
			AVSFeatureOriginationType value = AVSFeatureOriginationType.values()[in.readInt()];
			value.setOriginalValue(in.readString());
			return value;
		}

		public AVSFeatureOriginationType[] newArray(int size) {
			return new AVSFeatureOriginationType[size];
		}
	};
}

/*
 * Enum of confirmation states that also keeps a raw originalValue string on each constant and can
 * be written to an Android Parcel. The parcel form is the constant's ordinal followed by
 * originalValue. CREATOR looks the constant up by that ordinal and restores the string onto it.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Avs confirmation type.
 *
 */
public enum AVSConfirmationType implements OriginalValueHolder, Parcelable {
	/** Confirmed. */
	CONFIRMED(0),
	/** Confirmed without AVS verification. */
	CONFIRMED_WITHOUT_AVS_VERIFICATION(1),
	/** Not confirmed. */
	NOT_CONFIRMED(2),
	/** Unknown default. */
	UNKNOWN_DEFAULT(-1);

	/** The code. */
	private int code;

	/** The original value. */
	private String originalValue;

	private AVSConfirmationType(int code) {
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

	public void writeToParcel(Parcel out, int flags) {
		// The ordinal is written, not code: UNKNOWN_DEFAULT goes out as 3 although its code is -1.
		// Reordering the constants changes which constant a given int reads back as.
		out.writeInt(ordinal());
		out.writeString(this.originalValue);
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AVSConfirmationType> CREATOR = new Parcelable.Creator<AVSConfirmationType>() {
		public AVSConfirmationType createFromParcel(Parcel in) {
			// values()[2] yields NOT_CONFIRMED; an int outside 0 to 3 throws
			// ArrayIndexOutOfBoundsException.
			AVSConfirmationType value = AVSConfirmationType.values()[in.readInt()];
			// Overwrites the shared originalValue of the constant that was looked up.
			value.setOriginalValue(in.readString());
			return value;
		}

		public AVSConfirmationType[] newArray(int size) {
			return new AVSConfirmationType[size];
		}
	};
}

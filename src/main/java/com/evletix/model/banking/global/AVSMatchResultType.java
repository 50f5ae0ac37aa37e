/*
 * Enum of match outcomes in which each constant carries a mutable originalValue string and is
 * parcelled as its ordinal plus that string. CREATOR reverses this by indexing values() with the
 * ordinal and writing the string back onto the constant it finds.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Avs match result type.
 *
 */
public enum AVSMatchResultType implements OriginalValueHolder, Parcelable {
	/** Successfully matched. */
	SUCCESSFULLY_MATCHED(0),
	/** Partially matched. */
	PARTIALLY_MATCHED(1),
	/** Failed to match. */
	FAILED_TO_MATCH(2),
	/** Attempts exceeded error. */
	ATTEMPTS_EXCEEDED_ERROR(3),
	/** Unknown default. */
	UNKNOWN_DEFAULT(-1);

	/** The code. */
	private int code;

	/** The original value. */
	private String originalValue;

	private AVSMatchResultType(int code) {
		this.code = code;
	}

	@Override
	public String getOriginalValue() {
		return this.originalValue;
	}

	@Override
	public void setOriginalValue(String originalValue) {
		// The field lives on the shared enum constant, so a later set or parcel read replaces it
		// for all users.
		this.originalValue = originalValue;
	}

	public void writeToParcel(Parcel out, int flags) {
		// The ordinal is written, so ATTEMPTS_EXCEEDED_ERROR goes out as 3 and UNKNOWN_DEFAULT as
		// 4, not -1.
		out.writeInt(ordinal());
		out.writeString(this.originalValue);
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AVSMatchResultType> CREATOR = new Parcelable.Creator<AVSMatchResultType>() {
		public AVSMatchResultType createFromParcel(Parcel in) {
			// Ordinals 0 to 4 are valid; any other value throws ArrayIndexOutOfBoundsException.
			AVSMatchResultType value = AVSMatchResultType.values()[in.readInt()];
			// Read after the int because writeToParcel emits the string second.
			value.setOriginalValue(in.readString());
			return value;
		}

		public AVSMatchResultType[] newArray(int size) {
			return new AVSMatchResultType[size];
		}
	};
}

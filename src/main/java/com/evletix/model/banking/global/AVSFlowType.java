/*
 * Enum of flow types that stores a raw originalValue string on each constant and moves through an
 * Android Parcel as an ordinal followed by that string, which CREATOR reads back in the same
 * order.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Avs flow type.
 *
 */
public enum AVSFlowType implements OriginalValueHolder, Parcelable {
	/** Once off payment. */
	ONCE_OFF_PAYMENT(0),
	/** Add beneficiary. */
	ADD_BENEFICIARY(1),
	/** Update beneficiary. */
	UPDATE_BENEFICIARY(2),
	/** Unknown default. */
	UNKNOWN_DEFAULT(-1);

	/** The code. */
	private int code;

	/** The original value. */
	private String originalValue;

	private AVSFlowType(int code) {
		this.code = code;
	}

	@Override
	public String getOriginalValue() {
		return this.originalValue;
	}

	@Override
	public void setOriginalValue(String originalValue) {
		// Enum constants are shared, so setting this affects every holder of the constant.
		this.originalValue = originalValue;
	}

	public void writeToParcel(Parcel out, int flags) {
		// UPDATE_BENEFICIARY is written as 2 and UNKNOWN_DEFAULT as 3; the code field plays no
		// part in the parcel.
		out.writeInt(ordinal());
		out.writeString(this.originalValue);
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AVSFlowType> CREATOR = new Parcelable.Creator<AVSFlowType>() {
		public AVSFlowType createFromParcel(Parcel in) {
			// Valid ordinals are 0 to 3; any other value throws ArrayIndexOutOfBoundsException
			// before the string is read.
			AVSFlowType value = AVSFlowType.values()[in.readInt()];
			value.setOriginalValue(in.readString());
			return value;
		}

		public AVSFlowType[] newArray(int size) {
			return new AVSFlowType[size];
		}
	};
}

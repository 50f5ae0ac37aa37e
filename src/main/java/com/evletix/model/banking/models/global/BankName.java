/*
 * Lists known banks as enum constants that can travel through a Parcel. A constant is parcelled as
 * its ordinal plus the raw originalValue string, and rebuilt by indexing values(), so the
 * declaration order of the constants is part of the parcel format.
 */
package com.evletix.model.banking.models.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum BankName implements OriginalValueHolder, Parcelable {
	StandardBank(0), UNKNOWN_DEFAULT(-1);

	BankName(int code) {
		this.code = code;
	}

	private int code;

	/**
	 * This field lives on a shared enum constant, so setting it affects every holder of that
	 * constant.
	 */
	private String originalValue;

	@Override
	public String getOriginalValue() {
		return originalValue;
	}

	@Override
	public void setOriginalValue(String originalValue) {
		this.originalValue = originalValue;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The ordinal is written, not code: StandardBank is 0 and UNKNOWN_DEFAULT is 1, not -1.
		dest.writeInt(ordinal());
		dest.writeString(originalValue);
	}

	public static final Creator<BankName> CREATOR = new Creator<BankName>() {
		@Override
		public BankName createFromParcel(Parcel source) {
			// Indexes by ordinal, so reordering or inserting constants changes which bank old
			// parcel data maps to.
			BankName result = values()[source.readInt()];
			result.setOriginalValue(source.readString());
			return result;
		}

		@Override
		public BankName[] newArray(int size) {
			return new BankName[size];
		}
	};
}

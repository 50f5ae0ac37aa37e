/*
 * Lists the kinds of SME transaction, each with a numeric code, and lets a constant carry the raw
 * string it was read from. Parcelling writes the constant's ordinal followed by that string.
 * Reading looks the constant up by ordinal and stores the string back on it.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum SMETransactionType implements OriginalValueHolder, Parcelable {

	Transfer(0), 
	OnceoffPayment(1), 
	ScheduledPayment(2), 
	BeneficiaryPayment(3), 
	Other(4), 
	UNKNOWN_DEFAULT(-1);

	private int code;
	
	// Raw value as received, carried along when parcelled
	private String originalValue;	

	private SMETransactionType(int code) {
		this.code = code;
	}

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
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.ordinal());
		parcel.writeString(this.originalValue);
	}

	public static final Parcelable.Creator<SMETransactionType> CREATOR = new Creator<SMETransactionType>() {

		@Override
		public SMETransactionType createFromParcel(Parcel parcel) {

			// Indexes by ordinal, not by code, so UNKNOWN_DEFAULT comes back as index 5 even
			// though its code is -1. Reordering the constants would change what earlier parcelled
			// values decode to.
			SMETransactionType enumValue = values()[parcel.readInt()];

			// Enum constants are single shared instances, so setting the string here replaces it
			// for every holder of this constant in the process.
			enumValue.setOriginalValue(parcel.readString());

			return enumValue;
		}

		@Override
		public SMETransactionType[] newArray(int size) {

			return new SMETransactionType[size];
		}
	};
}

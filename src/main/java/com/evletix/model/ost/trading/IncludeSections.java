/*
 * Enum of portfolio section kinds, each with a fixed numeric code and a settable originalValue
 * string. Enum constants are single shared instances, so originalValue is shared by every
 * reference to a constant, and each unparcel overwrites it. Parcelling writes the ordinal rather
 * than code, then the string.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum IncludeSections implements OriginalValueHolder, Parcelable {
	HOLDINGS(0),
	HOLDINGS_TOTALS(1),
	CASH_BALANCES(2),
	SECTOR_BREAKDOWN(3),

	NEWS(4),

	UNKNOWN_DEFAULT(-1);

	public static final Creator<IncludeSections> CREATOR = new Creator<IncludeSections>() {
		public IncludeSections createFromParcel(Parcel source) {
			// The index is the ordinal from writeToParcel, not code: 5 gives UNKNOWN_DEFAULT,
			// whose code is -1.
			IncludeSections includeSections = IncludeSections.values()[source
					.readInt()];
			includeSections.setOriginalValue(source.readString());
			return includeSections;
		}

		public IncludeSections[] newArray(int size) {
			return new IncludeSections[size];
		}
	};
	private int code;
	private String originalValue;

	private IncludeSections(int code) {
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
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(ordinal());
		dest.writeString(originalValue);
	}

}

/*
 * Lists credit application verdicts, each constant able to hold the raw string it came from, and
 * passes a constant through a Parcel as its ordinal followed by that string.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum CreditApplicationVerdict implements OriginalValueHolder, Parcelable {
	
	DECLINED(0),
	PENDING(1),
	APPROVED(2),
	UNKNOWN_DEFAULT(-1);
	
	private int code;
	private String originalValue;
	
	private CreditApplicationVerdict(int code) {
		this.code = code;
	}

	public String getOriginalValue() {
		return originalValue;
	}

	public void setOriginalValue(String _originalValue) {
		this.originalValue = _originalValue;
	}
	
	/* ************************************************************************
	 * -------------------------- Parcelable ---------------------------------
	 * ***********************************************************************/
	
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// Writes the ordinal, not the code: UNKNOWN_DEFAULT goes out as 3, not -1, so reader and
		// writer need the same constant order.
		dest.writeInt(this.ordinal());
		dest.writeString(this.originalValue);
	}	
	
	public final static Creator<CreditApplicationVerdict> CREATOR = new Creator<CreditApplicationVerdict>() {
		public CreditApplicationVerdict createFromParcel(Parcel in) {
			CreditApplicationVerdict t = CreditApplicationVerdict.values()[in.readInt()];
			// Stores the read string on the single shared constant, replacing any value earlier
			// code set on it.
			t.setOriginalValue(in.readString());
			return t;
		}

		public CreditApplicationVerdict[] newArray(int size) {
			return new CreditApplicationVerdict[size];
		}
	};
}

/*
 * Lists card delivery flows, each constant able to remember the raw string it was parsed from, and
 * moves a constant through a Parcel as its ordinal plus that string.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum CardDeliveryFlow implements OriginalValueHolder, Parcelable {
	
	STOP_CARD(0),
	EASY_TRACE(1),
	CARD_RENEW(2),
	UNKNOWN_DEFAULT(-1);
	
	private int code;
	private String originalValue;
	
	private CardDeliveryFlow(int code) {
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
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The ordinal, not the code, is written, so UNKNOWN_DEFAULT travels as 3 rather than -1
		// and the constant order must match on both sides.
		dest.writeInt(this.ordinal());
		dest.writeString(this.originalValue);
	}	
	
	public final static Creator<CardDeliveryFlow> CREATOR = new Creator<CardDeliveryFlow>() {
		@Override
		public CardDeliveryFlow createFromParcel(Parcel in) {
			CardDeliveryFlow t = CardDeliveryFlow.values()[in.readInt()];
			// Sets the value on the one shared enum constant, so every holder of that constant
			// sees the string last read.
			t.setOriginalValue(in.readString());
			return t;
		}

		@Override
		public CardDeliveryFlow[] newArray(int size) {
			return new CardDeliveryFlow[size];
		}
	};
}

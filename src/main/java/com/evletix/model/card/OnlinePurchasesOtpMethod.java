/*
 * Lists the ways a one-time code can be delivered for online purchases, plus UNKNOWN_DEFAULT.
 * Through OriginalValueHolder, each constant can carry the raw string it was read from. A Parcel
 * holds the constant's ordinal followed by that string.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum OnlinePurchasesOtpMethod implements OriginalValueHolder, Parcelable {
	USSD(0),
	EMAIL(1),
	SMS(2),
	UNKNOWN_DEFAULT(-1);
	
	@Override
	public String getOriginalValue() {
		return originalValue;
	}

	@Override
	public void setOriginalValue(String originalValue) {
		this.originalValue = originalValue;
	}
	
    private String originalValue;
	
	public static final Parcelable.Creator<OnlinePurchasesOtpMethod> CREATOR = new Parcelable.Creator<OnlinePurchasesOtpMethod>() {
		@Override
		public OnlinePurchasesOtpMethod createFromParcel(Parcel in) {
			// The int read back is an ordinal, not the code given to the constructor. Reordering
			// or inserting constants therefore changes how values already written are read. For
			// example, UNKNOWN_DEFAULT has ordinal 3 although its code is -1.
			OnlinePurchasesOtpMethod value = OnlinePurchasesOtpMethod.values()[in.readInt()];
			value.setOriginalValue(in.readString());
			return value;
		}
		
		@Override
		public OnlinePurchasesOtpMethod[] newArray(int size) {
			return new OnlinePurchasesOtpMethod[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int ignored) {
		out.writeInt(this.ordinal());
		out.writeString(originalValue);
	}
	
	private int code;
	OnlinePurchasesOtpMethod(int c){ code = c;}
}

/*
 * Enum of order states, each with a fixed numeric code and a settable originalValue string shared
 * by every reference to that constant. Parcelling writes the ordinal then the string, and CREATOR
 * reads them back in that order, overwriting the constant's stored string.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum OrderStatus implements OriginalValueHolder, Parcelable {

	/**
	 * id = "0" name = "Pending"
	 */
	PENDING(0),

	/**
	 * id = "1" name = "Matched"
	 */
	MATCHED(1),

	/**
	 * id = "2" name = "Failed"
	 */
	FAILED(2),

	UNKNOWN_DEFAULT(-1);

	public static final Creator<OrderStatus> CREATOR = new Creator<OrderStatus>() {
		public OrderStatus createFromParcel(Parcel source) {
			// The index is the ordinal, not code: 3 gives UNKNOWN_DEFAULT, whose code is -1.
			OrderStatus orderStatus = OrderStatus.values()[source.readInt()];
			orderStatus.setOriginalValue(source.readString());
			return orderStatus;
		}

		public OrderStatus[] newArray(int size) {
			return new OrderStatus[size];
		}
	};
	private int code;
	private String originalValue;

	private OrderStatus(int code) {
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

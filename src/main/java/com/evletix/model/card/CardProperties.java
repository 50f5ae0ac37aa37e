/*
 * Holds a card's CVV string and expiry Date, filled by Gson from the JSON keys cvv and expiryDate,
 * and sends them through a Parcel. Equality and hashing cover both fields with null treated as its
 * own value, and a Date compares by its millisecond time.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CardProperties implements Parcelable {

	@SerializedName("cvv")
	protected String cvv;
	@SerializedName("expiryDate")
	protected Date expiryDate;	

	public CardProperties() {
		super();
	}	

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		CardProperties other = (CardProperties) obj;
		if (cvv == null) {
			if (other.cvv != null) {
				return false;
			}
		} else if (!cvv.equals(other.cvv)) {
			return false;
		}
		if (expiryDate == null) {
			if (other.expiryDate != null) {
				return false;
			}
		} else if (!expiryDate.equals(other.expiryDate)) {
			return false;
		}
		return true;
	}	

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With both fields null the hash comes out as 31 * 31 = 961.
		result = prime * result + ((cvv == null) ? 0 : cvv.hashCode());
		result = prime * result
				+ ((expiryDate == null) ? 0 : expiryDate.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "CardProperties [cvv= " + cvv + ", expiryDate= " + expiryDate
				+ "]";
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
		dest.writeString(this.cvv);
		// A Parcel cannot hold a null long, so a marker byte goes first: a null date writes only
		// 0, a set date writes 1 followed by its milliseconds.
		if (this.expiryDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.expiryDate.getTime());
		}
	}

	protected CardProperties(Parcel in) {
		this.cvv = in.readString();
		// Reads the marker before the long, in step with writeToParcel; a 0 marker means no long
		// follows and the date stays null.
		this.expiryDate = in.readByte() == 0 ? null : new Date(in.readLong());
	}

	public static final Parcelable.Creator<CardProperties> CREATOR = new Parcelable.Creator<CardProperties>() {
		public CardProperties createFromParcel(Parcel source) {
			return new CardProperties(source);
		}

		public CardProperties[] newArray(int size) {
			return new CardProperties[size];
		}
	};
}

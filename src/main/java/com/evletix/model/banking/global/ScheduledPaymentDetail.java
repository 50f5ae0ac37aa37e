/*
 * Wraps a single due date for a scheduled payment, filled by Gson from JSON. The date is compared
 * by its millisecond value, included in the hash and printed in toString. When parcelled, a
 * presence byte comes before the date, so a null date survives the round trip.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ScheduledPaymentDetail implements Parcelable {

	@SerializedName("scheduledDueDate")
	protected Date scheduledDueDate;

	public ScheduledPaymentDetail() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ScheduledPaymentDetail other = (ScheduledPaymentDetail) obj;
		// Two details are equal when both dates are null, or when both hold the same millisecond
		// value.
		if (scheduledDueDate == null) {
			if (other.scheduledDueDate != null)
				return false;
		} else if (!scheduledDueDate.equals(other.scheduledDueDate))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null date gives 31*1+0=31; otherwise the date's own hash is added to 31.
		result = prime
				* result
				+ ((scheduledDueDate == null) ? 0 : scheduledDueDate.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ScheduledPaymentDetail [scheduledDueDate= " + scheduledDueDate
				+ "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes 0 for a null date. Otherwise it writes 1 followed by the epoch milliseconds as a
		// long.
		if (this.scheduledDueDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.scheduledDueDate.getTime());
		}
	}

	protected ScheduledPaymentDetail(Parcel in) {
		// Reads the presence byte first and reads a long only when that byte is nonzero.
		this.scheduledDueDate = in.readByte() == 0 ? null : new Date(
				in.readLong());
	}

	public static final Parcelable.Creator<ScheduledPaymentDetail> CREATOR = new Parcelable.Creator<ScheduledPaymentDetail>() {
		@Override
		public ScheduledPaymentDetail createFromParcel(Parcel source) {
			return new ScheduledPaymentDetail(source);
		}

		@Override
		public ScheduledPaymentDetail[] newArray(int size) {
			return new ScheduledPaymentDetail[size];
		}
	};
}

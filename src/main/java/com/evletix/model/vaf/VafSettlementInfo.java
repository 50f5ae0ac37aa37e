/*
 * Holds a settlement amount, a day count and a due date, compares and hashes them by value, and
 * moves them across Android parcels. Gson fills the fields from the keys named in the annotations.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR connects that constructor to the platform's unmarshalling. Each nullable boxed or date
 * field is preceded by a presence byte so that a null survives the round trip.
 */
package com.evletix.model.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class VafSettlementInfo implements Parcelable {

	@SerializedName("settlementAmount")
	protected AmountCurrency settlementAmount;
	@SerializedName("settlementDays")
	protected Integer settlementDays;
	@SerializedName("settlementDueDate")
	protected Date settlementDueDate;

	public VafSettlementInfo() {
		// Default constructor
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} // if
		if (obj == null) {
			return false;
		} // if

		if (getClass() != obj.getClass()) {
			return false;
		} // if

		VafSettlementInfo other = (VafSettlementInfo) obj;
		if (settlementAmount == null) {
			if (other.settlementAmount != null) {
				return false;
			}
		} else if (!settlementAmount.equals(other.settlementAmount)) {
			return false;
		} // if settlementAmount
		if (settlementDays == null) {
			if (other.settlementDays != null) {
				return false;
			}
		} else if (!settlementDays.equals(other.settlementDays)) {
			return false;
		} // if settlementDays
		if (settlementDueDate == null) {
			if (other.settlementDueDate != null) {
				return false;
			}
		} else if (!settlementDueDate.equals(other.settlementDueDate)) {
			return false;
		} // if settlementDueDate

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (settlementAmount == null ? 0 : settlementAmount.hashCode());
		result = prime * result + (settlementDays == null ? 0 : settlementDays.hashCode());
		result = prime * result + (settlementDueDate == null ? 0 : settlementDueDate.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("VafSettlementInfo");
		stringBuilder.append(" [");

		stringBuilder.append("settlementAmount= ");
		stringBuilder.append(settlementAmount);
		stringBuilder.append(", settlementDays= ");
		stringBuilder.append(settlementDays);
		stringBuilder.append(", settlementDueDate= ");
		stringBuilder.append(settlementDueDate);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The amount is written first so the constructor can read it first. The two nullable
		// fields follow, each behind a 0 or 1 marker byte.
		dest.writeParcelable(this.settlementAmount, flags);
		if (this.settlementDays == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.settlementDays);
		}
		if (this.settlementDueDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			// Only the epoch milliseconds are stored, and the constructor builds a new Date from
			// them.
			dest.writeLong(this.settlementDueDate.getTime());
		}
	}

	/**
	 * Reads in exactly the order writeToParcel wrote: the amount, then a marker and the day count,
	 * then a marker and the millisecond time. A marker of 0 leaves that field null.
	 */
	protected VafSettlementInfo(Parcel in) {
		this.settlementAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		if (in.readByte() == 0) {
			this.settlementDays = null;
		} else {
			this.settlementDays = in.readInt();
		}
		if (in.readByte() == 0) {
			this.settlementDueDate = null;
		} else {
			this.settlementDueDate = new Date(in.readLong());
		}
	}

	public static final Creator<VafSettlementInfo> CREATOR = new Creator<VafSettlementInfo>() {
		@Override
		public VafSettlementInfo createFromParcel(Parcel source) {
			return new VafSettlementInfo(source);
		}

		@Override
		public VafSettlementInfo[] newArray(int size) {
			return new VafSettlementInfo[size];
		}
	};
}

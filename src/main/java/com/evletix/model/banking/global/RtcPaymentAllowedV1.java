/*
 * Holds an account identifier, two AmountCurrency values and a boolean flag, bound from JSON by
 * Gson and carried across Android parcels. The parcel constructor reads the four fields in the
 * exact order writeToParcel writes them: string, charge, limit, then the flag byte. equals and
 * hashCode use all four fields, so instances that compare equal hash alike.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class RtcPaymentAllowedV1 implements Parcelable {
	@SerializedName(value = "accountUniqueId")
	protected String accountUniqueId;

	@SerializedName(value = "charge")
	protected AmountCurrency charge;

	@SerializedName(value = "paymentLimit")
	protected AmountCurrency paymentLimit;

	@SerializedName(value = "rtcAllowed")
	protected boolean rtcAllowed;

	/**
	 * Default constructor
	 */
	public RtcPaymentAllowedV1() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		RtcPaymentAllowedV1 other = (RtcPaymentAllowedV1) obj;
		if (this.accountUniqueId == null) {
			if (other.accountUniqueId != null) {
				return false;
			}
		} else if (!this.accountUniqueId.equals(other.accountUniqueId)) {
			return false;
		}
		// AmountCurrency's own equals decides this comparison, and null on both sides counts as a
		// match.
		if (this.charge == null) {
			if (other.charge != null) {
				return false;
			}
		} else if (!this.charge.equals(other.charge)) {
			return false;
		}
		if (this.paymentLimit == null) {
			if (other.paymentLimit != null) {
				return false;
			}
		} else if (!this.paymentLimit.equals(other.paymentLimit)) {
			return false;
		}
		if (this.rtcAllowed != other.rtcAllowed) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.accountUniqueId == null) ? 0 : this.accountUniqueId.hashCode());
		result = prime * result + ((this.charge == null) ? 0 : this.charge.hashCode());
		result = prime * result + ((this.paymentLimit == null) ? 0 : this.paymentLimit.hashCode());
		// With every reference null and rtcAllowed true, the hash is 31 * 29791 + 1231 = 924752.
		// With rtcAllowed false it uses 1237 and gives 924758.
		result = prime * result + (this.rtcAllowed ? 1231 : 1237);
		return result;
	}

	@Override
	public String toString() {
		return "RtcPaymentAllowedV1 [accountUniqueId= " + this.accountUniqueId + ", charge= " + this.charge + ", paymentLimit= " + this.paymentLimit + ", rtcAllowed= "
				+ this.rtcAllowed + "]";
	}

	// -----------------------------------------------
	// PARCELABLE IMPLEMENTATION
	// -----------------------------------------------

	public static final Creator<RtcPaymentAllowedV1> CREATOR = new Creator<RtcPaymentAllowedV1>() {
		public RtcPaymentAllowedV1 createFromParcel(Parcel in) {
			return new RtcPaymentAllowedV1(in);
		}

		public RtcPaymentAllowedV1[] newArray(int size) {
			return new RtcPaymentAllowedV1[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.accountUniqueId);
		// writeParcelable records the object's class name before its data, so a null charge or
		// limit round-trips as null.
		dest.writeParcelable(this.charge, flags);
		dest.writeParcelable(this.paymentLimit, flags);
		dest.writeByte((byte) (this.rtcAllowed ? 1 : 0));
	}

	/**
	 * Parcel constructor
	 *
	 * @param in
	 */
	protected RtcPaymentAllowedV1(Parcel in) {
		this.accountUniqueId = in.readString();
		// Passing the AmountCurrency class loader lets the reader find the Creator for the class
		// that was written.
		this.charge = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.paymentLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
		// Any non-zero byte reads back as true, while writeToParcel only writes 1 or 0.
		this.rtcAllowed = in.readByte() != 0;
	}
}

/*
 * Holds the same account, charge and limit values as RtcPaymentAllowedV1, but replaces the boolean
 * with an RtcAllowedTypeV1 value and adds a disclaimer message. Gson binds each field by its
 * serialized name. writeToParcel and the parcel constructor handle the same five fields in the
 * same order. The enum is nested through its own Parcelable form, so its raw text travels with it.
 * All five fields take part in equals and hashCode.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class RtcPaymentAllowedV2 implements Parcelable {
	@SerializedName(value = "accountUniqueId")
	protected String accountUniqueId;

	@SerializedName(value = "charge")
	protected AmountCurrency charge;

	@SerializedName(value = "paymentLimit")
	protected AmountCurrency paymentLimit;

	@SerializedName(value = "rtcAllowed")
	protected RtcAllowedTypeV1 rtcAllowed;

	@SerializedName(value = "rtcDisclaimerMessage")
	protected String rtcDisclaimerMessage;

	/**
	 * Default constructor
	 */
	public RtcPaymentAllowedV2() {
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
		RtcPaymentAllowedV2 other = (RtcPaymentAllowedV2) obj;
		if (this.accountUniqueId == null) {
			if (other.accountUniqueId != null) {
				return false;
			}
		} else if (!this.accountUniqueId.equals(other.accountUniqueId)) {
			return false;
		}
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
		if (this.rtcAllowed == null) {
			if (other.rtcAllowed != null) {
				return false;
			}
		} else if (!this.rtcAllowed.equals(other.rtcAllowed)) {
			return false;
		}
		if (this.rtcDisclaimerMessage == null) {
			if (other.rtcDisclaimerMessage != null) {
				return false;
			}
		} else if (!this.rtcDisclaimerMessage.equals(other.rtcDisclaimerMessage)) {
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
		// An enum's hashCode is the identity hash, so the result can differ from one process to
		// another for the same field values.
		result = prime * result + ((this.rtcAllowed == null) ? 0 : this.rtcAllowed.hashCode());
		result = prime * result + ((this.rtcDisclaimerMessage == null) ? 0 : this.rtcDisclaimerMessage.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "RtcPaymentAllowedV2 [accountUniqueId= " + this.accountUniqueId + ", charge= " + this.charge + ", paymentLimit= " + this.paymentLimit + ", rtcAllowed= "
				+ this.rtcAllowed + ", rtcDisclaimerMessage= " + this.rtcDisclaimerMessage + "]";
	}

	// -----------------------------------------------
	// PARCELABLE IMPLEMENTATION
	// -----------------------------------------------

	public static final Creator<RtcPaymentAllowedV2> CREATOR = new Creator<RtcPaymentAllowedV2>() {
		public RtcPaymentAllowedV2 createFromParcel(Parcel in) {
			return new RtcPaymentAllowedV2(in);
		}

		public RtcPaymentAllowedV2[] newArray(int size) {
			return new RtcPaymentAllowedV2[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.accountUniqueId);
		dest.writeParcelable(this.charge, flags);
		dest.writeParcelable(this.paymentLimit, flags);
		// writeParcelable writes the enum's class name and then calls its writeToParcel, which
		// writes the ordinal and the original text.
		dest.writeParcelable(this.rtcAllowed, flags);
		dest.writeString(this.rtcDisclaimerMessage);
	}

	/**
	 * Parcel constructor
	 *
	 * @param in
	 */
	protected RtcPaymentAllowedV2(Parcel in) {
		this.accountUniqueId = in.readString();
		this.charge = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.paymentLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
		// RtcAllowedTypeV1's loader is used so its CREATOR is found. That CREATOR returns the
		// shared constant and overwrites its original text with the parcelled one.
		this.rtcAllowed = in.readParcelable(RtcAllowedTypeV1.class.getClassLoader());
		this.rtcDisclaimerMessage = in.readString();
	}
}

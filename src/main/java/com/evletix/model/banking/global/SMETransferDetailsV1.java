/*
 * Describes a transfer between two accounts: the source and target account details, the amount and
 * reference on each side, and a flag for an exceeded balance. The fields are filled by Gson from
 * JSON. equals and hashCode cover all seven fields. The object is sent through an Android Parcel,
 * and writeToParcel and the Parcel constructor must keep one field order.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class SMETransferDetailsV1 implements Parcelable {

	/**
	 * A plain boolean, so it defaults to false when Gson finds no value in the JSON.
	 */
	@SerializedName("balanceExceeded")
	protected boolean balanceExceeded;
	@SerializedName("fromAccountDetail")
	protected SMEAccountDetailV1 fromAccountDetail;
	@SerializedName("fromAmount")
	protected AmountCurrency fromAmount;
	@SerializedName("fromReference")
	protected String fromReference;
	@SerializedName("toAccountDetail")
	protected SMEAccountDetailV1 toAccountDetail;
	@SerializedName("toAmount")
	protected AmountCurrency toAmount;
	@SerializedName("toReference")
	protected String toReference;

	public SMETransferDetailsV1() {
	}

	/**
	 * The exact class must match. Each reference field is compared null-safely through its own
	 * equals, and the boolean is compared directly.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SMETransferDetailsV1 other = (SMETransferDetailsV1) obj;
		if (balanceExceeded != other.balanceExceeded)
			return false;
		if (fromAccountDetail == null) {
			if (other.fromAccountDetail != null)
				return false;
		} else if (!fromAccountDetail.equals(other.fromAccountDetail))
			return false;
		if (fromAmount == null) {
			if (other.fromAmount != null)
				return false;
		} else if (!fromAmount.equals(other.fromAmount))
			return false;
		if (fromReference == null) {
			if (other.fromReference != null)
				return false;
		} else if (!fromReference.equals(other.fromReference))
			return false;
		if (toAccountDetail == null) {
			if (other.toAccountDetail != null)
				return false;
		} else if (!toAccountDetail.equals(other.toAccountDetail))
			return false;
		if (toAmount == null) {
			if (other.toAmount != null)
				return false;
		} else if (!toAmount.equals(other.toAmount))
			return false;
		if (toReference == null) {
			if (other.toReference != null)
				return false;
		} else if (!toReference.equals(other.toReference))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A true flag adds 1231 and a false one adds 1237. For example, true gives 31*1+1231=1262
		// before the account and amount fields are folded in with the same multiply-by-31 step.
		result = prime * result + (balanceExceeded ? 1231 : 1237);
		result = prime
				* result
				+ ((fromAccountDetail == null) ? 0 : fromAccountDetail
						.hashCode());
		result = prime * result
				+ ((fromAmount == null) ? 0 : fromAmount.hashCode());
		result = prime * result
				+ ((fromReference == null) ? 0 : fromReference.hashCode());
		result = prime
				* result
				+ ((toAccountDetail == null) ? 0 : toAccountDetail.hashCode());
		result = prime * result
				+ ((toAmount == null) ? 0 : toAmount.hashCode());
		result = prime * result
				+ ((toReference == null) ? 0 : toReference.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SMETransferDetailsV1 [balanceExceeded= " + balanceExceeded
				+ ", fromAccountDetail= " + fromAccountDetail
				+ ", fromAmount= " + fromAmount + ", fromReference= "
				+ fromReference + ", toAccountDetail= " + toAccountDetail
				+ ", toAmount= " + toAmount + ", toReference= " + toReference
				+ "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order: flag byte, source account, source amount, source reference, target account,
		// target amount, target reference. The constructor below depends on this exact sequence.
		dest.writeByte(this.balanceExceeded ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.fromAccountDetail, flags);
		dest.writeParcelable(this.fromAmount, flags);
		dest.writeString(this.fromReference);
		dest.writeParcelable(this.toAccountDetail, flags);
		dest.writeParcelable(this.toAmount, flags);
		dest.writeString(this.toReference);
	}

	/**
	 * Mirrors the write order one for one. The two AmountCurrency reads use that class's loader so
	 * its CREATOR can be found.
	 */
	protected SMETransferDetailsV1(Parcel in) {
		this.balanceExceeded = in.readByte() != 0;
		this.fromAccountDetail = in.readParcelable(SMEAccountDetailV1.class
				.getClassLoader());
		this.fromAmount = in.readParcelable(AmountCurrency.class
				.getClassLoader());
		this.fromReference = in.readString();
		this.toAccountDetail = in.readParcelable(SMEAccountDetailV1.class
				.getClassLoader());
		this.toAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.toReference = in.readString();
	}

	/**
	 * Android looks up this static field when it unparcels a transfer.
	 */
	public static final Parcelable.Creator<SMETransferDetailsV1> CREATOR = new Parcelable.Creator<SMETransferDetailsV1>() {
		@Override
		public SMETransferDetailsV1 createFromParcel(Parcel source) {
			return new SMETransferDetailsV1(source);
		}

		@Override
		public SMETransferDetailsV1[] newArray(int size) {
			return new SMETransferDetailsV1[size];
		}
	};
}

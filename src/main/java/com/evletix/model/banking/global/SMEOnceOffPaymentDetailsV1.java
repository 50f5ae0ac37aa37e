/*
 * Models a once-off payment with the same shape as the beneficiary payment: balance and EAP-limit
 * flags, beneficiary, source account, and the debit and credit amounts. Gson fills the fields from
 * the JSON keys named in SerializedName, and the Parcelable methods let the object travel inside
 * an Android Parcel. equals, hashCode and toString each use all six fields. The write method and
 * the Parcel constructor share one field order, and that order is the format of the parcel.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.wealth.banking.GlobalBeneficiary;

/**
 * The model class for once off payment.
 */

public class SMEOnceOffPaymentDetailsV1 implements Parcelable {
	
	/**
	 * Indicates whether the payment amount exceeds the balance available in the account.
	 */
	@SerializedName("balanceExceeded")
	protected boolean balanceExceeded;
	
	/**
	 * The beneficiary to whom the payment is to be sent to
	 */
	@SerializedName("beneficiary")
	protected GlobalBeneficiary beneficiary;
	
	/**
	 * Determines whether the EAP limit has been exceeded.
	 */
	@SerializedName("eapLimitExceeded")
	protected boolean eapLimitExceeded;
	
	/**
	 * From account details
	 */
	@SerializedName("fromAccountDetail")
	protected SMEAccountDetailV1 fromAccountDetail;
	
	/**
	 * The amount to be debited from the from account
	 */
	@SerializedName("fromAmount")
	protected AmountCurrency fromAmount;
	
	/**
	 * The amount that will be paid to the beneficiary
	 */
	@SerializedName("toAmount")
	protected AmountCurrency toAmount;
	
	/**
	 * Starts with both flags false and all references null; JSON deserialisation or the caller
	 * fills them in afterwards.
	 */
	public SMEOnceOffPaymentDetailsV1() {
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
		// An exact getClass match, not instanceof, so two objects are equal only when they have
		// the same concrete type.
		if (getClass() != obj.getClass()) {
			return false;
		}
		SMEOnceOffPaymentDetailsV1 other = (SMEOnceOffPaymentDetailsV1) obj;
		if (balanceExceeded != other.balanceExceeded) {
			return false;
		}
		// A null field equals only another null, and a non-null field delegates to its own equals;
		// the same check repeats for each reference field.
		if (beneficiary == null) {
			if (other.beneficiary != null) {
				return false;
			}
		} else if (!beneficiary.equals(other.beneficiary)) {
			return false;
		}
		if (eapLimitExceeded != other.eapLimitExceeded) {
			return false;
		}
		if (fromAccountDetail == null) {
			if (other.fromAccountDetail != null) {
				return false;
			}
		} else if (!fromAccountDetail.equals(other.fromAccountDetail)) {
			return false;
		}
		if (fromAmount == null) {
			if (other.fromAmount != null) {
				return false;
			}
		} else if (!fromAmount.equals(other.fromAmount)) {
			return false;
		}
		if (toAmount == null) {
			if (other.toAmount != null) {
				return false;
			}
		} else if (!toAmount.equals(other.toAmount)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Boolean fields contribute 1231 for true or 1237 for false, the same constants
		// Boolean.hashCode uses; for example, balanceExceeded true with everything else null
		// starts as 31*1+1231 = 1262.
		result = prime * result + (balanceExceeded ? 1231 : 1237);
		result = prime * result + ((beneficiary == null) ? 0 : beneficiary.hashCode());
		result = prime * result + (eapLimitExceeded ? 1231 : 1237);
		result = prime * result + ((fromAccountDetail == null) ? 0 : fromAccountDetail.hashCode());
		result = prime * result + ((fromAmount == null) ? 0 : fromAmount.hashCode());
		result = prime * result + ((toAmount == null) ? 0 : toAmount.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		return "SMEOnceOffPaymentDetailsV1 ["
			+ "balanceExceeded= " + balanceExceeded + ", "
			+ "beneficiary= " + beneficiary + ", "
			+ "eapLimitExceeded= " + eapLimitExceeded + ", "
			+ "fromAccountDetail= " + fromAccountDetail + ", "
			+ "fromAmount= " + fromAmount + ", "
			+ "toAmount= " + toAmount + "]";
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Parcel has no boolean write here, so each flag becomes one byte, 1 for true and 0 for
		// false.
		out.writeByte((byte) (balanceExceeded ? 1 : 0));
		// Writes the class name and then the content, or a null marker, so the reading side can
		// restore either the object or null.
		out.writeParcelable(beneficiary, flags);
		out.writeByte((byte) (eapLimitExceeded ? 1 : 0));
		out.writeParcelable(fromAccountDetail, flags);
		out.writeParcelable(fromAmount, flags);
		out.writeParcelable(toAmount, flags);
	}
	
	/**
	 * The static CREATOR that Android requires to unflatten this type; it builds objects through
	 * the Parcel constructor and sizes typed arrays.
	 */
	public static final Parcelable.Creator<SMEOnceOffPaymentDetailsV1> CREATOR = 
			new Parcelable.Creator<SMEOnceOffPaymentDetailsV1>() {
		
		public SMEOnceOffPaymentDetailsV1 createFromParcel(Parcel in) {
			return new SMEOnceOffPaymentDetailsV1(in);
		}
		
		public SMEOnceOffPaymentDetailsV1[] newArray(int size) {
			return new SMEOnceOffPaymentDetailsV1[size];
		}
	};
	
	/**
	 * Must read the fields in the order writeToParcel wrote them, because a Parcel keeps no field
	 * names; any reordering would shift every value that follows.
	 */
	protected SMEOnceOffPaymentDetailsV1(Parcel in) {
		balanceExceeded = in.readByte() != 0;
		beneficiary = in.readParcelable(GlobalBeneficiary.class.getClassLoader());
		eapLimitExceeded = in.readByte() != 0;
		// Each nested Parcelable is read with its own class's loader so the class name stored in
		// the Parcel can be resolved.
		fromAccountDetail = in.readParcelable(SMEAccountDetailV1.class.getClassLoader());
		fromAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		toAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
	}
	
	/**
	 * 0 declares that no file descriptors or other special objects are included.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}

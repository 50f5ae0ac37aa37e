/*
 * Holds the details of a payment to a global beneficiary: two flags for the account balance and
 * the EAP limit, the source account, and the amount debited and the amount paid. Gson maps the
 * fields to the JSON keys in each SerializedName, and Android passes instances between components
 * as a Parcelable. equals and hashCode use the same six fields, so instances with equal content
 * also hash alike. writeToParcel and the Parcel constructor must visit the fields in one shared
 * order, because a Parcel stores values by position and not by name.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.wealth.banking.GlobalBeneficiary;

/**
 * SMEBeneficiaryPaymentDetailsV1 - Details of a payment to a global beneficiary.
 */

public class SMEBeneficiaryPaymentDetailsV1 implements Parcelable {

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
	 * Leaves both flags false and every object field null; Gson uses a no-argument constructor
	 * when one exists and then fills in the fields that are present in the JSON.
	 */
	public SMEBeneficiaryPaymentDetailsV1() {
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
		// Compares exact runtime classes instead of using instanceof, so a subclass instance never
		// equals an instance of this class even when all the fields match, which keeps equals
		// symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		SMEBeneficiaryPaymentDetailsV1 other = (SMEBeneficiaryPaymentDetailsV1) obj;
		if (balanceExceeded != other.balanceExceeded) {
			return false;
		}
		// Each object field follows the same null-safe rule: two nulls match, null against
		// non-null does not, and otherwise the field's own equals decides.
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
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false, and a null field
		// adds 0; with every field false or null the first steps give 31*1+1237 = 1268, then
		// 31*1268+0 = 39308.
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
		return "SMEBeneficiaryPaymentDetailsV1 ["
			+ "balanceExceeded= " + balanceExceeded + ", "
			+ "beneficiary= " + beneficiary + ", "
			+ "eapLimitExceeded= " + eapLimitExceeded + ", "
			+ "fromAccountDetail= " + fromAccountDetail + ", "
			+ "fromAmount= " + fromAmount + ", "
			+ "toAmount= " + toAmount + "]";
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Each boolean is written as a single byte, 1 or 0, and the constructor reads any nonzero
		// byte back as true.
		out.writeByte((byte) (balanceExceeded ? 1 : 0));
		// writeParcelable stores the object's class name ahead of its content and also accepts
		// null, which lets readParcelable rebuild the right type or return null.
		out.writeParcelable(beneficiary, flags);
		out.writeByte((byte) (eapLimitExceeded ? 1 : 0));
		out.writeParcelable(fromAccountDetail, flags);
		out.writeParcelable(fromAmount, flags);
		out.writeParcelable(toAmount, flags);
	}
	
	/**
	 * Android finds this static field by the name CREATOR when it rebuilds instances;
	 * createFromParcel hands the Parcel to the protected constructor.
	 */
	public static final Parcelable.Creator<SMEBeneficiaryPaymentDetailsV1> CREATOR = 
			new Parcelable.Creator<SMEBeneficiaryPaymentDetailsV1>() {
		
		public SMEBeneficiaryPaymentDetailsV1 createFromParcel(Parcel in) {
			return new SMEBeneficiaryPaymentDetailsV1(in);
		}
		
		public SMEBeneficiaryPaymentDetailsV1[] newArray(int size) {
			return new SMEBeneficiaryPaymentDetailsV1[size];
		}
	};
	
	/**
	 * Reads the fields in exactly the order writeToParcel writes them: flag, beneficiary, flag,
	 * account, debit amount, credit amount; a change to one method must be matched in the other,
	 * or every later value is misread.
	 */
	protected SMEBeneficiaryPaymentDetailsV1(Parcel in) {
		balanceExceeded = in.readByte() != 0;
		// The class loader lets the Parcel locate the concrete class whose name was written for
		// this object.
		beneficiary = in.readParcelable(GlobalBeneficiary.class.getClassLoader());
		eapLimitExceeded = in.readByte() != 0;
		fromAccountDetail = in.readParcelable(SMEAccountDetailV1.class.getClassLoader());
		fromAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		toAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
	}
	
	/**
	 * Returns 0 because the flattened form carries no special objects such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}

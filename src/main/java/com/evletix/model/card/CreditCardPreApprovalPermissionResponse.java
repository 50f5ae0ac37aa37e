/*
 * Adds three fields to BaseCreditLimitIncreaseResponse: whether pre-approval is allowed, the
 * current credit limit as an AmountCurrency, and the kycCompliant flag, all filled by Gson from
 * matching JSON keys. The base class writes and reads its part of the Parcel first, then this
 * class handles its own three values, so the two halves must keep that order. equals and hashCode
 * check these three fields and then bring in the base class's result.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class CreditCardPreApprovalPermissionResponse extends BaseCreditLimitIncreaseResponse implements Parcelable {

	@SerializedName("creditLimitIncreasePreApprovalAllowed")
	protected boolean creditLimitIncreasePreApprovalAllowed;
	@SerializedName("currentCreditLimit")
	protected AmountCurrency currentCreditLimit;
	@SerializedName("kycCompliant")
	protected boolean kycCompliant;	

	public CreditCardPreApprovalPermissionResponse() {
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
		CreditCardPreApprovalPermissionResponse other = (CreditCardPreApprovalPermissionResponse) obj;
		if (creditLimitIncreasePreApprovalAllowed != other.creditLimitIncreasePreApprovalAllowed) {
			return false;
		}
		if (currentCreditLimit == null) {
			if (other.currentCreditLimit != null) {
				return false;
			}
		} else if (!currentCreditLimit.equals(other.currentCreditLimit)) {
			return false;
		}
		if (kycCompliant != other.kycCompliant) {
			return false;
		}
		// Once the three own fields match, the answer is whatever the base class's equals decides,
		// so base fields take part in equality only through it.
		return super.equals(obj);
	}	

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (creditLimitIncreasePreApprovalAllowed ? 1231 : 1237);
		result = prime * result + ((currentCreditLimit == null) ? 0 : currentCreditLimit.hashCode());
		result = prime * result + (kycCompliant ? 1231 : 1237);
		// Own part with both flags false and no limit: 31 + 1237 = 1268, 31 * 1268 + 0 = 39308, 31
		// * 39308 + 1237 = 1219785; the base hash is then added, not folded in with a multiply.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		// Prints only this class's three fields; nothing from the base class appears.
		return "CreditCardPreApprovalPermissionResponse [creditLimitIncreasePreApprovalAllowed= "
				+ creditLimitIncreasePreApprovalAllowed + ", currentCreditLimit= " + currentCreditLimit
				+ ", kycCompliant= " + kycCompliant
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
		// The base fields are written before this class's, matching super(in) running first in the
		// Parcel constructor.
		super.writeToParcel(dest, flags);
		dest.writeByte(this.creditLimitIncreasePreApprovalAllowed ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.currentCreditLimit, flags);
		dest.writeByte(this.kycCompliant ? (byte) 1 : (byte) 0);
	}

	protected CreditCardPreApprovalPermissionResponse(Parcel in) {
		super(in);
		this.creditLimitIncreasePreApprovalAllowed = in.readByte() != 0;
		this.currentCreditLimit = in.readParcelable(AmountCurrency.class
				.getClassLoader());
		this.kycCompliant = in.readByte() != 0;
	}



	public static final Parcelable.Creator<CreditCardPreApprovalPermissionResponse> CREATOR = new Parcelable.Creator<CreditCardPreApprovalPermissionResponse>() {
		public CreditCardPreApprovalPermissionResponse createFromParcel(Parcel source) {
			return new CreditCardPreApprovalPermissionResponse(source);
		}

		public CreditCardPreApprovalPermissionResponse[] newArray(int size) {
			return new CreditCardPreApprovalPermissionResponse[size];
		}
	};
}

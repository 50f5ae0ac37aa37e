/*
 * Carries a payment instruction request: the source account, beneficiary, bank data, customer
 * details, BOP category and a few scalar flags and numbers. Gson maps each field to the JSON key
 * given in its SerializedName. Parcelable lets the object be passed between Android components,
 * and getObjectCopy reuses that same path to build a copy. writeToParcel and the Parcel
 * constructor must handle the superclass part first and then the fields in exactly the same order.
 * equals and hashCode cover all ten fields and then defer to the superclass.
 */
package com.evletix.model.banking.business.services.requestresponse;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.AcknowledgementFlags;
import com.evletix.model.banking.business.BOPCategory;
import com.evletix.model.banking.business.BankData;
import com.evletix.model.banking.business.BeneficiaryData;
import com.evletix.model.banking.business.CustomerDetails;
import com.evletix.model.banking.business.PaymentInstruction;
import com.evletix.model.framework.banking.Account;

public class PaymentInstructionRequest extends com.evletix.model.framework.communication.messageenvelopes.Request implements android.os.Parcelable {

	// -------------------------------------------------------------------------------------
	// Fields
	// -------------------------------------------------------------------------------------

	@SerializedName(value = "acknowledgementFlags")
	protected AcknowledgementFlags acknowledgementFlags;

	@SerializedName(value = "advanceImportsPaymentNumber")
	protected String advanceImportsPaymentNumber;

	@SerializedName(value = "bankData")
	protected BankData bankData;

	@SerializedName(value = "beneficiary")
	protected BeneficiaryData beneficiary;

	@SerializedName(value = "bopCategory")
	protected BOPCategory bopCategory;

	@SerializedName(value = "ccn")
	protected String ccn;

	@SerializedName(value = "customerDetails")
	protected CustomerDetails customerDetails;

	@SerializedName(value = "fromAccount")
	protected Account fromAccount;

	/**
	 * A primitive, so it is never null. It stays false unless it is set or a JSON value is
	 * supplied.
	 */
	@SerializedName(value = "isResident")
	protected boolean isResident;

	@SerializedName(value = "paymentInstruction")
	protected PaymentInstruction paymentInstruction;

	// -------------------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------------------

	public PaymentInstructionRequest() {
		// Never use any of this class' fields inside this constructor
	}

	// -------------------------------------------------------------------------------------
	// Public Methods
	// -------------------------------------------------------------------------------------

	@Override
	public PaymentInstructionRequest getObjectCopy() {
		// Copies by a round trip through a Parcel. Nested Parcelable fields are rebuilt by their
		// own creators instead of being shared, as far as their own parcelling reaches.
		android.os.Parcel parcel = android.os.Parcel.obtain();
		writeToParcel(parcel, 0);
		// Rewinds to the start so the read begins at the first written value. Without this,
		// reading would start at the end of the data.
		parcel.setDataPosition(0);
		PaymentInstructionRequest result = CREATOR.createFromParcel(parcel);
		// Returns the parcel to the pool. The result has already been fully read, so it no longer
		// depends on the parcel.
		parcel.recycle();
		return result;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null) {
			return false;
		}
		// Uses exact class comparison rather than instanceof, so a subclass instance never equals
		// an instance of this class and equality stays symmetric.
		if (getClass() != object.getClass()) {
			return false;
		}
		PaymentInstructionRequest other = (PaymentInstructionRequest) object;
		if (acknowledgementFlags == null) {
			if (other.acknowledgementFlags != null) {
				return false;
			}
		} else if (!acknowledgementFlags.equals(other.acknowledgementFlags)) {
			return false;
		}
		if (advanceImportsPaymentNumber == null) {
			if (other.advanceImportsPaymentNumber != null) {
				return false;
			}
		} else if (!advanceImportsPaymentNumber.equals(other.advanceImportsPaymentNumber)) {
			return false;
		}
		if (bankData == null) {
			if (other.bankData != null) {
				return false;
			}
		} else if (!bankData.equals(other.bankData)) {
			return false;
		}
		if (beneficiary == null) {
			if (other.beneficiary != null) {
				return false;
			}
		} else if (!beneficiary.equals(other.beneficiary)) {
			return false;
		}
		if (bopCategory == null) {
			if (other.bopCategory != null) {
				return false;
			}
		} else if (!bopCategory.equals(other.bopCategory)) {
			return false;
		}
		if (ccn == null) {
			if (other.ccn != null) {
				return false;
			}
		} else if (!ccn.equals(other.ccn)) {
			return false;
		}
		if (customerDetails == null) {
			if (other.customerDetails != null) {
				return false;
			}
		} else if (!customerDetails.equals(other.customerDetails)) {
			return false;
		}
		if (fromAccount == null) {
			if (other.fromAccount != null) {
				return false;
			}
		} else if (!fromAccount.equals(other.fromAccount)) {
			return false;
		}
		// Primitive flag, compared directly with no null handling.
		if (isResident != other.isResident) {
			return false;
		}
		if (paymentInstruction == null) {
			if (other.paymentInstruction != null) {
				return false;
			}
		} else if (!paymentInstruction.equals(other.paymentInstruction)) {
			return false;
		}
		// Reached only when every local field matches. Inherited envelope state must also match.
		return super.equals(object);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Standard 31-multiplier fold in field order. A null field contributes 0, so reordering
		// these lines changes every hash value.
		result = prime * result + (acknowledgementFlags == null ? 0 : acknowledgementFlags.hashCode());
		result = prime * result + (advanceImportsPaymentNumber == null ? 0 : advanceImportsPaymentNumber.hashCode());
		result = prime * result + (bankData == null ? 0 : bankData.hashCode());
		result = prime * result + (beneficiary == null ? 0 : beneficiary.hashCode());
		result = prime * result + (bopCategory == null ? 0 : bopCategory.hashCode());
		result = prime * result + (ccn == null ? 0 : ccn.hashCode());
		result = prime * result + (customerDetails == null ? 0 : customerDetails.hashCode());
		result = prime * result + (fromAccount == null ? 0 : fromAccount.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false. A flag flip
		// alone therefore changes the hash.
		result = prime * result + (isResident ? 1231 : 1237);
		result = prime * result + (paymentInstruction == null ? 0 : paymentInstruction.hashCode());
		// Adds the superclass hash, which matches equals deferring to super.equals.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "PaymentInstructionRequest [acknowledgementFlags= " + acknowledgementFlags + ", advanceImportsPaymentNumber= " + advanceImportsPaymentNumber
				+ ", bankData= " + bankData + ", beneficiary= " + beneficiary + ", bopCategory= " + bopCategory + ", ccn= " + ccn + ", customerDetails= "
				+ customerDetails + ", fromAccount= " + fromAccount + ", isResident= " + isResident + ", paymentInstruction= " + paymentInstruction + "]";
	}

	// -------------------------------------------------------------------------------------
	// Parcelable
	// -------------------------------------------------------------------------------------
	@Override
	public int describeContents() {
		// 0 means the parcelled contents hold no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		// The superclass data goes first because the Parcel constructor calls super(in) before
		// reading anything of its own.
		super.writeToParcel(dest, flags);
		// writeParcelable records the concrete class name before the data and accepts null. That
		// is why the reader needs a class loader.
		dest.writeParcelable(acknowledgementFlags, flags);
		dest.writeString(advanceImportsPaymentNumber);
		dest.writeParcelable(bankData, flags);
		dest.writeParcelable(beneficiary, flags);
		dest.writeParcelable(bopCategory, flags);
		dest.writeString(ccn);
		dest.writeParcelable(customerDetails, flags);
		dest.writeParcelable(fromAccount, flags);
		// Parcel has no single-boolean write here, so true is written as 1 and false as 0. The
		// reader treats any nonzero byte as true.
		dest.writeByte((byte) (isResident ? 1 : 0));
		dest.writeParcelable(paymentInstruction, flags);
	}

	/**
	 * Reads values in the same order writeToParcel wrote them. A field added to one method must be
	 * added at the same position in the other, or every later value is misread.
	 */
	protected PaymentInstructionRequest(android.os.Parcel in) {
		super(in);
		// The class loader of the declared type resolves the class name that writeParcelable
		// stored.
		acknowledgementFlags = in.readParcelable(AcknowledgementFlags.class.getClassLoader());
		advanceImportsPaymentNumber = in.readString();
		bankData = in.readParcelable(BankData.class.getClassLoader());
		beneficiary = in.readParcelable(BeneficiaryData.class.getClassLoader());
		bopCategory = in.readParcelable(BOPCategory.class.getClassLoader());
		ccn = in.readString();
		customerDetails = in.readParcelable(CustomerDetails.class.getClassLoader());
		fromAccount = in.readParcelable(Account.class.getClassLoader());
		isResident = in.readByte() != 0;
		paymentInstruction = in.readParcelable(PaymentInstruction.class.getClassLoader());
	}

	/**
	 * Required by the Parcelable contract. getObjectCopy also uses it to rebuild the copy.
	 */
	public static final Creator<PaymentInstructionRequest> CREATOR = new Creator<PaymentInstructionRequest>() {
		@Override
		public PaymentInstructionRequest createFromParcel(android.os.Parcel in) {
			return new PaymentInstructionRequest(in);
		}

		@Override
		public PaymentInstructionRequest[] newArray(int size) {
			return new PaymentInstructionRequest[size];
		}
	};
}

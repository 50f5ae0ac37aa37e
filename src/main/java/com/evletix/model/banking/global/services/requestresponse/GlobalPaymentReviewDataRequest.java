/*
 * Bundles the inputs of a payment review request: beneficiary account number, bank, country code
 * and currency, SWIFT code, charge type, source account, payment amount, value date and an
 * rtcEnabled flag, all sent as JSON under the Gson keys. getObjectCopy builds an independent copy
 * by writing this object into a Parcel and reading a new one back through CREATOR. The copy is
 * therefore only as complete as writeToParcel and the Parcel constructor, which must keep
 * superclass data first and the fields in the same order with the same encodings. A Date is not
 * Parcelable, so valueDate travels as a presence byte followed by epoch milliseconds, and the
 * boolean travels as a single byte.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GlobalBank;
import com.evletix.model.wealth.banking.GlobalPaymentChargeType;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class GlobalPaymentReviewDataRequest extends Request implements Parcelable {


	//Mark: - Properties

	@SerializedName("accountNumber")
	protected String accountNumber;
	@SerializedName("bank")
	protected GlobalBank bank;
	@SerializedName("beneficiaryCountryCode")
	protected String beneficiaryCountryCode;
	@SerializedName("beneficiaryCurrency")
	protected String beneficiaryCurrency;
	@SerializedName("chargeType")
	protected GlobalPaymentChargeType chargeType;
	@SerializedName("fromAccountUniqueIdentifier")
	protected String fromAccountUniqueIdentifier;
	@SerializedName("paymentAmount")
	protected AmountCurrency paymentAmount;
	@SerializedName("rtcEnabled")
	protected boolean rtcEnabled;
	@SerializedName("swiftCode")
	protected String swiftCode;
	@SerializedName("valueDate")
	protected Date valueDate;


	//Mark: - Methods

	public GlobalPaymentReviewDataRequest() {
		super();
	}

	@Override
	public GlobalPaymentReviewDataRequest getObjectCopy() {
		// Parcel.obtain may hand back a pooled instance, which is why it is recycled once the copy
		// exists; nothing may use the parcel after recycle.
		final Parcel parcel = Parcel.obtain();
		// Flags 0 requests no special write behaviour, so nested objects are written in full.
		writeToParcel(parcel, 0);
		// Set position back to read
		parcel.setDataPosition(0);
		// Read parcel from new position to a new instance
		final GlobalPaymentReviewDataRequest newObject =
				GlobalPaymentReviewDataRequest.CREATOR.createFromParcel(parcel);
		// Recycle stray parcel
		parcel.recycle();

		// The copy is only as deep as each nested type's own parcel code makes it; valueDate comes
		// back as a new Date with the same milliseconds.
		return newObject;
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

		final GlobalPaymentReviewDataRequest other = (GlobalPaymentReviewDataRequest) obj;

		if (this.accountNumber == null) {
			if (other.accountNumber != null) {
				return false;
			}
		} else if (!this.accountNumber.equals(other.accountNumber)) {
			return false;
		}

		if (this.bank == null) {
			if (other.bank != null) {
				return false;
			}
		} else if (!this.bank.equals(other.bank)) {
			return false;
		}

		if (this.beneficiaryCountryCode == null) {
			if (other.beneficiaryCountryCode != null) {
				return false;
			}
		} else if (!this.beneficiaryCountryCode.equals(other.beneficiaryCountryCode)) {
			return false;
		}

		if (this.beneficiaryCurrency == null) {
			if (other.beneficiaryCurrency != null) {
				return false;
			}
		} else if (!this.beneficiaryCurrency.equals(other.beneficiaryCurrency)) {
			return false;
		}

		if (this.chargeType == null) {
			if (other.chargeType != null) {
				return false;
			}
		} else if (!this.chargeType.equals(other.chargeType)) {
			return false;
		}

		if (this.fromAccountUniqueIdentifier == null) {
			if (other.fromAccountUniqueIdentifier != null) {
				return false;
			}
		} else if (!this.fromAccountUniqueIdentifier.equals(other.fromAccountUniqueIdentifier)) {
			return false;
		}

		if (this.paymentAmount == null) {
			if (other.paymentAmount != null) {
				return false;
			}
		} else if (!this.paymentAmount.equals(other.paymentAmount)) {
			return false;
		}

		// rtcEnabled is a primitive, so it is compared directly with no null check.
		if (this.rtcEnabled != other.rtcEnabled) {
			return false;
		}

		if (this.swiftCode == null) {
			if (other.swiftCode != null) {
				return false;
			}
		} else if (!this.swiftCode.equals(other.swiftCode)) {
			return false;
		}

		if (this.valueDate == null) {
			if (other.valueDate != null) {
				return false;
			}
		} else if (!this.valueDate.equals(other.valueDate)) {
			return false;
		}

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;

		int result = 1;

		// Ten rounds of multiplying by 31 let the int wrap around freely; that overflow is
		// expected in hashing and does no harm.
		result =
				prime * result +
				((this.accountNumber == null) ? 0 : this.accountNumber.hashCode());
		result = prime * result + ((this.bank == null) ? 0 : this.bank.hashCode());
		result =
				prime * result +
				((this.beneficiaryCountryCode == null) ?
						0 :
						this.beneficiaryCountryCode.hashCode());
		result =
				prime * result +
				((this.beneficiaryCurrency == null) ?
						0 :
						this.beneficiaryCurrency.hashCode());
		result =
				prime * result +
				((this.chargeType == null) ? 0 : this.chargeType.hashCode());
		result =
				prime * result +
				((this.fromAccountUniqueIdentifier == null) ?
						0 :
						this.fromAccountUniqueIdentifier.hashCode());
		result =
				prime * result +
				((this.paymentAmount == null) ? 0 : this.paymentAmount.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag
		// hashes the same way as a boxed Boolean would.
		result = prime * result + (this.rtcEnabled ? 1231 : 1237);
		result =
				prime * result +
				((this.swiftCode == null) ? 0 : this.swiftCode.hashCode());
		result =
				prime * result +
				((this.valueDate == null) ? 0 : this.valueDate.hashCode());

		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "GlobalPaymentReviewDataRequest [accountNumber= " +
				this.accountNumber +
				", bank= " +
				this.bank +
				", beneficiaryCountryCode= " +
				this.beneficiaryCountryCode +
				", beneficiaryCurrency= " +
				this.beneficiaryCurrency +
				", chargeType= " +
				this.chargeType +
				", fromAccountUniqueIdentifier= " +
				this.fromAccountUniqueIdentifier +
				", paymentAmount= " +
				this.paymentAmount +
				", rtcEnabled= " +
				this.rtcEnabled +
				", swiftCode= " +
				this.swiftCode +
				", valueDate= " +
				this.valueDate +
				"]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass data must come first, matching super(in) in the Parcel constructor.
		super.writeToParcel(dest, flags);

		dest.writeString(this.accountNumber);
		dest.writeParcelable(this.bank, flags);
		dest.writeString(this.beneficiaryCountryCode);
		dest.writeString(this.beneficiaryCurrency);
		dest.writeParcelable(this.chargeType, flags);
		dest.writeString(this.fromAccountUniqueIdentifier);
		dest.writeParcelable(this.paymentAmount, flags);
		// Stored as one byte, 1 for true and 0 for false; the reader treats any nonzero byte as
		// true.
		dest.writeByte((byte) (this.rtcEnabled ? 1 : 0));
		dest.writeString(this.swiftCode);
		// A marker byte records null (0x00) or present (0x01), and only a present date is followed
		// by its getTime() value. For example, a date at 86400000 ms writes 0x01 and then the long
		// 86400000.
		if (this.valueDate == null) {
			dest.writeByte((byte) 0x00);
		} else {
			dest.writeByte((byte) 0x01);
			dest.writeLong(this.valueDate.getTime());
		}
	}

	protected GlobalPaymentReviewDataRequest(Parcel in) {
		// This must mirror writeToParcel exactly: super first, then each field in the same order
		// and encoding, or every later read would be shifted.
		super(in);

		this.accountNumber = in.readString();
		this.bank = in.readParcelable(GlobalBank.class.getClassLoader());
		this.beneficiaryCountryCode = in.readString();
		this.beneficiaryCurrency = in.readString();
		this.chargeType = in.readParcelable(GlobalPaymentChargeType.class.getClassLoader());
		this.fromAccountUniqueIdentifier = in.readString();
		this.paymentAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.rtcEnabled = in.readByte() != 0;
		this.swiftCode = in.readString();
		// The marker decides whether a long follows; reading the long every time would consume
		// bytes that belong to whatever was written next.
		if (in.readByte() == 0x00) {
			this.valueDate = null;
		} else {
			// Epoch milliseconds carry no time zone, so the rebuilt Date stands for the same
			// instant.
			this.valueDate = new Date(in.readLong());
		}
	}

	/**
	 * Used by Android when unparcelling and called directly by getObjectCopy.
	 */
	public static final Parcelable.Creator<GlobalPaymentReviewDataRequest> CREATOR =
			new Parcelable.Creator<GlobalPaymentReviewDataRequest>() {

				@Override
				public GlobalPaymentReviewDataRequest createFromParcel(final Parcel source) {
					return new GlobalPaymentReviewDataRequest(source);
				}


				@Override
				public GlobalPaymentReviewDataRequest[] newArray(final int size) {
					return new GlobalPaymentReviewDataRequest[size];
				}
			};


	@Override
	public int describeContents() {
		return 0;
	}

}

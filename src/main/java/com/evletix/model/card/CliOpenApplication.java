/*
 * Describes an open application: its number, card number, state, verdict, income and expense
 * amounts, offered minimum and maximum limits, the limit the user chose, service fee, interest
 * rate and term bounds. Gson fills the thirteen fields from JSON keys of the same names, and the
 * object moves through a Parcel with money amounts and the two status values written as
 * Parcelables and the rest as strings. equals and hashCode cover all thirteen fields in
 * declaration order, with null equal only to null.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class CliOpenApplication implements Parcelable {

	/**
	 * Six fields hold money as AmountCurrency values and are compared, hashed and parcelled
	 * through that class.
	 */
	@SerializedName("applicationExpenses")
	protected AmountCurrency applicationExpenses;
	@SerializedName("applicationIncome")
	protected AmountCurrency applicationIncome;
	@SerializedName("applicationNumber")
	protected String applicationNumber;
	@SerializedName("applicationState")
	protected ApplicationState applicationState;
	@SerializedName("cardNumber")
	protected String cardNumber;
	@SerializedName("creditApplicationVerdict")
	protected CreditApplicationVerdict creditApplicationVerdict;
	/**
	 * Interest rate and both term bounds are kept as strings, so equals compares them as text:
	 * "12" and "12.0" are not equal.
	 */
	@SerializedName("interestRate")
	protected String interestRate;
	@SerializedName("maxTerm")
	protected String maxTerm;
	@SerializedName("minTerm")
	protected String minTerm;
	@SerializedName("offerMaxLimit")
	protected AmountCurrency offerMaxLimit;
	@SerializedName("offerMinLimit")
	protected AmountCurrency offerMinLimit;
	@SerializedName("serviceFee")
	protected AmountCurrency serviceFee;
	@SerializedName("userSelectedLimit")
	protected AmountCurrency userSelectedLimit;	

	/**
	 * The no-argument constructor leaves every field null.
	 */
	public CliOpenApplication() {
		super();
	}	

	/**
	 * Walks the fields in declaration order and returns false at the first difference; a field
	 * that is null on both sides counts as equal.
	 */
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
		// The cast cannot fail because the getClass check above has already required the same
		// class.
		CliOpenApplication other = (CliOpenApplication) obj;
		if (applicationExpenses == null) {
			if (other.applicationExpenses != null) {
				return false;
			}
		} else if (!applicationExpenses.equals(other.applicationExpenses)) {
			return false;
		}
		if (applicationIncome == null) {
			if (other.applicationIncome != null) {
				return false;
			}
		} else if (!applicationIncome.equals(other.applicationIncome)) {
			return false;
		}
		if (applicationNumber == null) {
			if (other.applicationNumber != null) {
				return false;
			}
		} else if (!applicationNumber.equals(other.applicationNumber)) {
			return false;
		}
		if (applicationState == null) {
			if (other.applicationState != null) {
				return false;
			}
		} else if (!applicationState.equals(other.applicationState)) {
			return false;
		}
		if (cardNumber == null) {
			if (other.cardNumber != null) {
				return false;
			}
		} else if (!cardNumber.equals(other.cardNumber)) {
			return false;
		}
		// CreditApplicationVerdict is an enum, so this equals is identity and ignores the original
		// string each constant carries.
		if (creditApplicationVerdict == null) {
			if (other.creditApplicationVerdict != null) {
				return false;
			}
		} else if (!creditApplicationVerdict
				.equals(other.creditApplicationVerdict)) {
			return false;
		}
		if (interestRate == null) {
			if (other.interestRate != null) {
				return false;
			}
		} else if (!interestRate.equals(other.interestRate)) {
			return false;
		}
		if (maxTerm == null) {
			if (other.maxTerm != null) {
				return false;
			}
		} else if (!maxTerm.equals(other.maxTerm)) {
			return false;
		}
		if (minTerm == null) {
			if (other.minTerm != null) {
				return false;
			}
		} else if (!minTerm.equals(other.minTerm)) {
			return false;
		}
		if (offerMaxLimit == null) {
			if (other.offerMaxLimit != null) {
				return false;
			}
		} else if (!offerMaxLimit.equals(other.offerMaxLimit)) {
			return false;
		}
		if (offerMinLimit == null) {
			if (other.offerMinLimit != null) {
				return false;
			}
		} else if (!offerMinLimit.equals(other.offerMinLimit)) {
			return false;
		}
		if (serviceFee == null) {
			if (other.serviceFee != null) {
				return false;
			}
		} else if (!serviceFee.equals(other.serviceFee)) {
			return false;
		}
		if (userSelectedLimit == null) {
			if (other.userSelectedLimit != null) {
				return false;
			}
		} else if (!userSelectedLimit.equals(other.userSelectedLimit)) {
			return false;
		}
		return true;
	}	

	/**
	 * Starts at 1 and for each field multiplies by 31 and adds the field's hash, 0 for null; int
	 * overflow just wraps, and since order matters, the same amounts placed in swapped fields give
	 * a different hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((applicationExpenses == null) ? 0 : applicationExpenses
						.hashCode());
		result = prime
				* result
				+ ((applicationIncome == null) ? 0 : applicationIncome
						.hashCode());
		result = prime
				* result
				+ ((applicationNumber == null) ? 0 : applicationNumber
						.hashCode());
		result = prime
				* result
				+ ((applicationState == null) ? 0 : applicationState.hashCode());
		result = prime * result
				+ ((cardNumber == null) ? 0 : cardNumber.hashCode());
		result = prime
				* result
				+ ((creditApplicationVerdict == null) ? 0
						: creditApplicationVerdict.hashCode());
		result = prime * result
				+ ((interestRate == null) ? 0 : interestRate.hashCode());
		result = prime * result + ((maxTerm == null) ? 0 : maxTerm.hashCode());
		result = prime * result + ((minTerm == null) ? 0 : minTerm.hashCode());
		result = prime * result
				+ ((offerMaxLimit == null) ? 0 : offerMaxLimit.hashCode());
		result = prime * result
				+ ((offerMinLimit == null) ? 0 : offerMinLimit.hashCode());
		result = prime * result
				+ ((serviceFee == null) ? 0 : serviceFee.hashCode());
		result = prime
				* result
				+ ((userSelectedLimit == null) ? 0 : userSelectedLimit
						.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "CliOpenApplication [applicationExpenses= " + applicationExpenses
				+ ", applicationIncome= " + applicationIncome
				+ ", applicationNumber= " + applicationNumber
				+ ", applicationState= " + applicationState + ", cardNumber= "
				+ cardNumber + ", creditApplicationVerdict= "
				+ creditApplicationVerdict + ", interestRate= " + interestRate
				+ ", maxTerm= " + maxTerm + ", minTerm= " + minTerm
				+ ", offerMaxLimit= " + offerMaxLimit + ", offerMinLimit= "
				+ offerMinLimit + ", serviceFee= " + serviceFee
				+ ", userSelectedLimit= " + userSelectedLimit + "]";
	}

	/* ************************************************************************
	 * -------------------------- Parcelable ---------------------------------
	 * ***********************************************************************/

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes thirteen values in declaration order; Parcelables go through writeParcelable with the
	 * same flags, strings through writeString.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.applicationExpenses, flags);
		dest.writeParcelable(this.applicationIncome, flags);
		dest.writeString(this.applicationNumber);
		// Written with writeParcelable like the amounts, so the reader has to use readParcelable
		// with ApplicationState's class loader.
		dest.writeParcelable(this.applicationState, flags);
		dest.writeString(this.cardNumber);
		dest.writeParcelable(this.creditApplicationVerdict, flags);
		dest.writeString(this.interestRate);
		dest.writeString(this.maxTerm);
		dest.writeString(this.minTerm);
		dest.writeParcelable(this.offerMaxLimit, flags);
		dest.writeParcelable(this.offerMinLimit, flags);
		dest.writeParcelable(this.serviceFee, flags);
		dest.writeParcelable(this.userSelectedLimit, flags);
	}

	/**
	 * Mirrors writeToParcel read for read; adding a field means adding it at the same position in
	 * both methods, or every value after it is misread.
	 */
	protected CliOpenApplication(Parcel in) {
		// Each of the six amounts is rebuilt with AmountCurrency's class loader so the Parcel can
		// find that class.
		this.applicationExpenses = in.readParcelable(AmountCurrency.class
				.getClassLoader());
		this.applicationIncome = in.readParcelable(AmountCurrency.class
				.getClassLoader());
		this.applicationNumber = in.readString();
		this.applicationState = in.readParcelable(ApplicationState.class
				.getClassLoader());
		this.cardNumber = in.readString();
		// Reading the verdict runs CreditApplicationVerdict's CREATOR, which also stores the
		// parcelled original string on the shared enum constant.
		this.creditApplicationVerdict = in
				.readParcelable(CreditApplicationVerdict.class.getClassLoader());
		this.interestRate = in.readString();
		this.maxTerm = in.readString();
		this.minTerm = in.readString();
		this.offerMaxLimit = in.readParcelable(AmountCurrency.class
				.getClassLoader());
		this.offerMinLimit = in.readParcelable(AmountCurrency.class
				.getClassLoader());
		this.serviceFee = in.readParcelable(AmountCurrency.class
				.getClassLoader());
		this.userSelectedLimit = in.readParcelable(AmountCurrency.class
				.getClassLoader());
	}

	/**
	 * Android rebuilds instances through this static CREATOR, which hands the Parcel to the
	 * protected constructor above.
	 */
	public static final Parcelable.Creator<CliOpenApplication> CREATOR = new Parcelable.Creator<CliOpenApplication>() {
		public CliOpenApplication createFromParcel(Parcel source) {
			return new CliOpenApplication(source);
		}

		public CliOpenApplication[] newArray(int size) {
			return new CliOpenApplication[size];
		}
	};
}

/*
 * Gathers an account's name, number and identifier together with seven AmountCurrency balances and
 * limits. Gson binds these from JSON through the serialized names, and the class moves between
 * Android components as a parcel. writeToParcel emits the three strings and then the seven amounts
 * in a fixed sequence, and the parcel constructor reads them back in that same sequence. equals
 * compares all ten fields with null-safe checks, and hashCode folds the same ten fields with the
 * prime 31, so objects that compare equal hash alike.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

/**
 * No field is checked on creation or on reading, so any of the ten can be null after Gson binding
 * or a parcel round trip.
 */
public class SMEAccountDetailV1 implements Parcelable {
	@SerializedName(value = "accountName")
	protected String accountName;

	@SerializedName(value = "accountNumber")
	protected String accountNumber;

	@SerializedName(value = "accountNumberUniqueId")
	protected String accountNumberUniqueId;

	@SerializedName(value = "availableBalance")
	protected AmountCurrency availableBalance;

	@SerializedName(value = "currentBalance")
	protected AmountCurrency currentBalance;

	@SerializedName(value = "eapLimitRemaining")
	protected AmountCurrency eapLimitRemaining;

	@SerializedName(value = "eapLimitUsed")
	protected AmountCurrency eapLimitUsed;

	@SerializedName(value = "eapMonthlyLimit")
	protected AmountCurrency eapMonthlyLimit;

	@SerializedName(value = "eapMonthlyWithdrawalLimit")
	protected AmountCurrency eapMonthlyWithdrawalLimit;

	@SerializedName(value = "overdraftBalance")
	protected AmountCurrency overdraftBalance;

	/**
	 * Default constructor
	 */
	public SMEAccountDetailV1() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Because getClass is compared, a subclass instance with identical fields never equals a
		// plain instance, which keeps equals symmetric.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		SMEAccountDetailV1 other = (SMEAccountDetailV1) obj;
		// Two nulls count as a match, while one null and one non-null value ends the check with
		// false.
		if (this.accountName == null) {
			if (other.accountName != null) {
				return false;
			}
		} else if (!this.accountName.equals(other.accountName)) {
			return false;
		}
		if (this.accountNumber == null) {
			if (other.accountNumber != null) {
				return false;
			}
		} else if (!this.accountNumber.equals(other.accountNumber)) {
			return false;
		}
		if (this.accountNumberUniqueId == null) {
			if (other.accountNumberUniqueId != null) {
				return false;
			}
		} else if (!this.accountNumberUniqueId.equals(other.accountNumberUniqueId)) {
			return false;
		}
		// From here on the comparisons depend on AmountCurrency.equals, so two balances are equal
		// only as that class defines it.
		if (this.availableBalance == null) {
			if (other.availableBalance != null) {
				return false;
			}
		} else if (!this.availableBalance.equals(other.availableBalance)) {
			return false;
		}
		if (this.currentBalance == null) {
			if (other.currentBalance != null) {
				return false;
			}
		} else if (!this.currentBalance.equals(other.currentBalance)) {
			return false;
		}
		if (this.eapLimitRemaining == null) {
			if (other.eapLimitRemaining != null) {
				return false;
			}
		} else if (!this.eapLimitRemaining.equals(other.eapLimitRemaining)) {
			return false;
		}
		if (this.eapLimitUsed == null) {
			if (other.eapLimitUsed != null) {
				return false;
			}
		} else if (!this.eapLimitUsed.equals(other.eapLimitUsed)) {
			return false;
		}
		if (this.eapMonthlyLimit == null) {
			if (other.eapMonthlyLimit != null) {
				return false;
			}
		} else if (!this.eapMonthlyLimit.equals(other.eapMonthlyLimit)) {
			return false;
		}
		if (this.eapMonthlyWithdrawalLimit == null) {
			if (other.eapMonthlyWithdrawalLimit != null) {
				return false;
			}
		} else if (!this.eapMonthlyWithdrawalLimit.equals(other.eapMonthlyWithdrawalLimit)) {
			return false;
		}
		if (this.overdraftBalance == null) {
			if (other.overdraftBalance != null) {
				return false;
			}
		} else if (!this.overdraftBalance.equals(other.overdraftBalance)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each step multiplies the running value by 31 before adding the next field's hash, so
		// field order changes the result. With all ten fields null the result is 31 to the tenth
		// power, which exceeds the int range and wraps around silently.
		result = prime * result + ((this.accountName == null) ? 0 : this.accountName.hashCode());
		result = prime * result + ((this.accountNumber == null) ? 0 : this.accountNumber.hashCode());
		result = prime * result + ((this.accountNumberUniqueId == null) ? 0 : this.accountNumberUniqueId.hashCode());
		result = prime * result + ((this.availableBalance == null) ? 0 : this.availableBalance.hashCode());
		result = prime * result + ((this.currentBalance == null) ? 0 : this.currentBalance.hashCode());
		result = prime * result + ((this.eapLimitRemaining == null) ? 0 : this.eapLimitRemaining.hashCode());
		result = prime * result + ((this.eapLimitUsed == null) ? 0 : this.eapLimitUsed.hashCode());
		result = prime * result + ((this.eapMonthlyLimit == null) ? 0 : this.eapMonthlyLimit.hashCode());
		result = prime * result + ((this.eapMonthlyWithdrawalLimit == null) ? 0 : this.eapMonthlyWithdrawalLimit.hashCode());
		result = prime * result + ((this.overdraftBalance == null) ? 0 : this.overdraftBalance.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SMEAccountDetailV1 [accountName= " + this.accountName + ", accountNumber= " + this.accountNumber + ", accountNumberUniqueId= " + this.accountNumberUniqueId
				+ ", availableBalance= " + this.availableBalance + ", currentBalance= " + this.currentBalance + ", eapLimitRemaining= " + this.eapLimitRemaining + ", eapLimitUsed= "
				+ this.eapLimitUsed + ", eapMonthlyLimit= " + this.eapMonthlyLimit + ", eapMonthlyWithdrawalLimit= " + this.eapMonthlyWithdrawalLimit + ", overdraftBalance= "
				+ this.overdraftBalance + "]";
	}

	// -----------------------------------------------
	// PARCELABLE IMPLEMENTATION
	// -----------------------------------------------

	public static final Creator<SMEAccountDetailV1> CREATOR = new Creator<SMEAccountDetailV1>() {
		public SMEAccountDetailV1 createFromParcel(Parcel in) {
			return new SMEAccountDetailV1(in);
		}

		public SMEAccountDetailV1[] newArray(int size) {
			return new SMEAccountDetailV1[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The three strings go first, then the amounts. A new field needs its matching read at the
		// same position in the parcel constructor, or every later field is read from the wrong
		// bytes.
		dest.writeString(this.accountName);
		dest.writeString(this.accountNumber);
		dest.writeString(this.accountNumberUniqueId);
		// Each amount goes through writeParcelable, so a null is written as an absent class name
		// and read back as null.
		dest.writeParcelable(this.availableBalance, flags);
		dest.writeParcelable(this.currentBalance, flags);
		dest.writeParcelable(this.eapLimitRemaining, flags);
		dest.writeParcelable(this.eapLimitUsed, flags);
		dest.writeParcelable(this.eapMonthlyLimit, flags);
		dest.writeParcelable(this.eapMonthlyWithdrawalLimit, flags);
		dest.writeParcelable(this.overdraftBalance, flags);
	}

	/**
	 * Parcel constructor
	 *
	 * @param in
	 */
	protected SMEAccountDetailV1(Parcel in) {
		this.accountName = in.readString();
		this.accountNumber = in.readString();
		this.accountNumberUniqueId = in.readString();
		// Each read passes AmountCurrency's class loader so the reader can find that class's
		// Creator. The seven reads mirror the seven writes one for one.
		this.availableBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.currentBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.eapLimitRemaining = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.eapLimitUsed = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.eapMonthlyLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.eapMonthlyWithdrawalLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.overdraftBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
	}
}

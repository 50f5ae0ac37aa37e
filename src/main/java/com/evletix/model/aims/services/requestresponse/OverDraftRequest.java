/*
 * Carries an overdraft request made of an account, a requested amount, a card profile, expenses
 * and income amounts, and a salaried flag. Gson fills it from JSON. getObjectCopy duplicates it by
 * writing it to an Android Parcel and reading it back through CREATOR, so writeToParcel and the
 * Parcel constructor must list the fields in the same order after the superclass part.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.Account;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.framework.profile.CardProfile;

public class OverDraftRequest extends Request implements Parcelable {

	@SerializedName("account")
	protected Account account;
	@SerializedName("amount")
	protected AmountCurrency amount;
	@SerializedName("cardProfile")
	protected CardProfile cardProfile;
	@SerializedName("expenses")
	protected AmountCurrency expenses;
	@SerializedName("income")
	protected AmountCurrency income;
	/**
	 * A primitive, so it is false by default and cannot be null; equals compares it with !=, not
	 * equals().
	 */
	@SerializedName("salaried")
	protected boolean salaried;
	
	public OverDraftRequest() {}

	@Override
	public OverDraftRequest getObjectCopy() {
		// Uses flags 0, rewinds before reading because writing leaves the position at the end, and
		// recycles the pooled parcel only after the copy is built.
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		OverDraftRequest o = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return o;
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
		OverDraftRequest other = (OverDraftRequest) obj;
		if (account == null) {
			if (other.account != null) {
				return false;
			}
		} else if (!account.equals(other.account)) {
			return false;
		}
		if (amount == null) {
			if (other.amount != null) {
				return false;
			}
		} else if (!amount.equals(other.amount)) {
			return false;
		}
		if (cardProfile == null) {
			if (other.cardProfile != null) {
				return false;
			}
		} else if (!cardProfile.equals(other.cardProfile)) {
			return false;
		}
		if (expenses == null) {
			if (other.expenses != null) {
				return false;
			}
		} else if (!expenses.equals(other.expenses)) {
			return false;
		}
		if (income == null) {
			if (other.income != null) {
				return false;
			}
		} else if (!income.equals(other.income)) {
			return false;
		}
		// Checked last among the fields; a mismatch here returns false before the superclass
		// comparison runs.
		if (salaried != other.salaried) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((account == null) ? 0 : account.hashCode());
		result = prime * result + ((amount == null) ? 0 : amount.hashCode());
		result = prime * result + ((cardProfile == null) ? 0 : cardProfile.hashCode());
		result = prime * result + ((expenses == null) ? 0 : expenses.hashCode());
		result = prime * result + ((income == null) ? 0 : income.hashCode());
		// Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
		result = prime * result + (salaried ? 1231 : 1237);
		return result + super.hashCode();
	}
	
	@Override
	public String toString() {
		return "OverDraftRequest [" + "account= " + account + ", amount= " + amount + ", cardProfile= " + cardProfile + ", expenses= " + expenses + ", income= " + income + ", salaried= " + salaried + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeParcelable(account, flags);
		// amount, expenses and income share one type, so swapping any two of these writes without
		// matching the reads would exchange values silently instead of failing.
		out.writeParcelable(amount, flags);
		out.writeParcelable(cardProfile, flags);
		out.writeParcelable(expenses, flags);
		out.writeParcelable(income, flags);
		// The flag travels as one byte, 1 for true and 0 for false.
		out.writeByte((byte) (salaried ? 1 : 0));
	}

	protected OverDraftRequest(Parcel in) {
		super(in);
		account = in.readParcelable(Account.class.getClassLoader());
		amount = in.readParcelable(AmountCurrency.class.getClassLoader());
		cardProfile = in.readParcelable(CardProfile.class.getClassLoader());
		expenses = in.readParcelable(AmountCurrency.class.getClassLoader());
		income = in.readParcelable(AmountCurrency.class.getClassLoader());
		// Any non-zero byte reads as true, so the 1 written above comes back as true.
		salaried = in.readByte() != 0;
	}
	
	public static final Creator<OverDraftRequest> CREATOR = new Creator<OverDraftRequest>() {
		@Override
		public OverDraftRequest createFromParcel(Parcel source) {
			return new OverDraftRequest(source);
		}

		@Override
		public OverDraftRequest[] newArray(int size) {
			return new OverDraftRequest[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}

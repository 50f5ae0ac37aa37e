/*
 * Groups, for one account identified by accountUniqueId, a list of generic account features and a
 * list of transaction types, named for Gson and movable through an Android Parcel. Both lists are
 * created lazily by their getters, and writeToParcel and the Parcel constructor each go through
 * those getters, so parcel code does not handle a null list. The parcel layout is the id string,
 * then the feature list, then the transaction type list, and reading must keep that order. equals
 * and hashCode cover all three fields and nothing inherited.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.GenericAccountFeature;

import java.util.ArrayList;

/**
 * Transaction type object that contains an account unique identifier, containing the transaction types for an account.
 *
 */
public class AccountTransactionTypesV1 implements Parcelable {
	/**
	 * May be null; writeString and readString carry null through a parcel.
	 */
	@SerializedName("accountUniqueId")
	protected String accountUniqueId;
	@SerializedName("genericAccountFeatures")
	protected ArrayList<GenericAccountFeature> genericAccountFeatures;
	@SerializedName("transactionTypes")
	protected ArrayList<TransactionTypeV1> transactionTypes;

	public AccountTransactionTypesV1() {
	}

	/**
	 * Returns the live list, creating an empty one if the field is null, so changes by the caller
	 * show up in this object.
	 */
	public ArrayList getTransactionTypes() {
		if (this.transactionTypes == null) {
			this.transactionTypes = new ArrayList<TransactionTypeV1>();
		}
		return this.transactionTypes;
	}

	/**
	 * Uses the same lazy creation as the transaction types getter, and the list returned is the
	 * field itself.
	 */
	public ArrayList getGenericAccountFeatures() {
		if (this.genericAccountFeatures == null) {
			this.genericAccountFeatures = new ArrayList<GenericAccountFeature>();
		}
		return this.genericAccountFeatures;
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

		AccountTransactionTypesV1 other = (AccountTransactionTypesV1) obj;
		if (this.accountUniqueId == null) {
			if (other.accountUniqueId != null) {
				return false;
			}
		} else if (!this.accountUniqueId.equals(other.accountUniqueId)) {
			return false;
		}

		// Null and empty lists differ here; because writeToParcel goes through the getters, a
		// parcelled copy holds empty lists where the source had null.
		if (this.genericAccountFeatures == null) {
			if (other.genericAccountFeatures != null) {
				return false;
			}
		} else if (!this.genericAccountFeatures.equals(other.genericAccountFeatures)) {
			return false;
		}

		if (this.transactionTypes == null) {
			if (other.transactionTypes != null) {
				return false;
			}
		} else if (!this.transactionTypes.equals(other.transactionTypes)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example with every field null: 31 * (31 * (31 * 1 + 0) + 0) + 0 = 29791. An empty list
		// contributes 1 instead of 0 at its step.
		result = prime * result + ((this.accountUniqueId == null) ? 0 : this.accountUniqueId.hashCode());
		result = prime * result
				+ ((this.genericAccountFeatures == null) ? 0 : this.genericAccountFeatures.hashCode());
		result = prime * result + ((this.transactionTypes == null) ? 0 : this.transactionTypes.hashCode());

		return result;
	}

	@Override
	public String toString() {
		return "AccountTransactionTypesV1 [accountUniqueId= " + this.accountUniqueId + ", genericAccountFeatures= "
				+ this.genericAccountFeatures + ", transactionTypes= " + this.transactionTypes + "]";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(this.accountUniqueId);

		// Features go before transaction types, and the constructor reads them in this same order.
		out.writeTypedList(getGenericAccountFeatures());

		out.writeTypedList(getTransactionTypes());
	}

	public static final Parcelable.Creator<AccountTransactionTypesV1> CREATOR = new Parcelable.Creator<AccountTransactionTypesV1>() {
		public AccountTransactionTypesV1 createFromParcel(Parcel in) {
			return new AccountTransactionTypesV1(in);
		}

		public AccountTransactionTypesV1[] newArray(int size) {
			return new AccountTransactionTypesV1[size];
		}
	};

	/**
	 * Reads the id first, then each list into the instance the getter creates, using that element
	 * type's CREATOR.
	 */
	protected AccountTransactionTypesV1(Parcel in) {
		this.accountUniqueId = in.readString();

		// readTypedList fills an existing list, so the getter must supply a non-null one here.
		in.readTypedList(getGenericAccountFeatures(), GenericAccountFeature.CREATOR);

		in.readTypedList(getTransactionTypes(), TransactionTypeV1.CREATOR);
	}
}

/*
 * Carries a response with a list of BankingUberTransactionResultV1 results under the Gson key
 * "transactions", and can write itself to a Parcel and rebuild from one. writeToParcel sends the
 * Response base followed by the typed list, and the protected constructor reads them in the same
 * order. CREATOR is the entry point the Android framework uses to call that constructor.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.BankingUberTransactionResultV1;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class PayPinnedQuickTransactionResponse extends Response implements Parcelable {
	@SerializedName("transactions")
	protected ArrayList<BankingUberTransactionResultV1> transactions;

	/**
	 * Never returns null: a missing list is replaced by a new empty one, which later writes and
	 * reads then share.
	 */
	public ArrayList<BankingUberTransactionResultV1> getTransactions() {
		if (transactions == null) {
			transactions = new ArrayList<BankingUberTransactionResultV1>();
		}
		return this.transactions;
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
		PayPinnedQuickTransactionResponse other = (PayPinnedQuickTransactionResponse) obj;
		if (transactions == null) {
			if (other.transactions != null) {
				return false;
			}
		}
		else {
			// Lists are compared element by element in order, so the same results in a different
			// order are unequal.
			if (!transactions.equals(other.transactions)) {
				return false;
			}
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((transactions == null) ? 0 : transactions.hashCode());
		return (super.hashCode() + result);
	}

	@Override
	public String toString() {
		return "PayPinnedQuickTransactionResponse [transactions= " + transactions + "]";
	}

	public PayPinnedQuickTransactionResponse() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(getTransactions());
	}

	protected PayPinnedQuickTransactionResponse(Parcel in) {
		super(in);
		// Must stay after super(in) because the base data comes before the list in the Parcel;
		// reading it earlier would misalign every value.
		in.readTypedList(getTransactions(), BankingUberTransactionResultV1.CREATOR);
	}

	public static final Creator<PayPinnedQuickTransactionResponse> CREATOR = new Creator<PayPinnedQuickTransactionResponse>() {
		@Override
		public PayPinnedQuickTransactionResponse createFromParcel(Parcel source) {
			return new PayPinnedQuickTransactionResponse(source);
		}

		@Override
		public PayPinnedQuickTransactionResponse[] newArray(int size) {
			return new PayPinnedQuickTransactionResponse[size];
		}
	};
}

/*
 * Holds a payment response: available and current account balances, the source account identifier
 * and a TransactionResult, filled from JSON under the Gson SerializedName keys. It can also be
 * flattened into an Android Parcel and rebuilt from one. writeToParcel writes the superclass data
 * first and then the four fields, and the Parcel constructor reads them back in that same order,
 * so the two must change together. equals and hashCode cover the same four fields and then fold in
 * the superclass's result, so two responses match only when both layers match.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.TransactionResult;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class GlobalPaymentResponse extends Response implements Parcelable {


	//Mark: - Properties

	@SerializedName("accountAvailableBalance")
	protected AmountCurrency accountAvailableBalance;
	@SerializedName("accountCurrentBalance")
	protected AmountCurrency accountCurrentBalance;
	@SerializedName("fromAccountUniqueIdentifier")
	protected String fromAccountUniqueIdentifier;
	@SerializedName("transactionResult")
	protected TransactionResult transactionResult;


	//Mark: - Methods

	public GlobalPaymentResponse() {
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

		final GlobalPaymentResponse other = (GlobalPaymentResponse) obj;

		// Each nullable field is compared null-safely: two nulls match, a single null fails, and
		// otherwise the field's own equals decides.
		if (this.accountAvailableBalance == null) {
			if (other.accountAvailableBalance != null) {
				return false;
			}
		} else if (!this.accountAvailableBalance.equals(other.accountAvailableBalance)) {
			return false;
		}

		if (this.accountCurrentBalance == null) {
			if (other.accountCurrentBalance != null) {
				return false;
			}
		} else if (!this.accountCurrentBalance.equals(other.accountCurrentBalance)) {
			return false;
		}

		if (this.fromAccountUniqueIdentifier == null) {
			if (other.fromAccountUniqueIdentifier != null) {
				return false;
			}
		} else if (!this.fromAccountUniqueIdentifier.equals(other.fromAccountUniqueIdentifier)) {
			return false;
		}

		if (this.transactionResult == null) {
			if (other.transactionResult != null) {
				return false;
			}
		} else if (!this.transactionResult.equals(other.transactionResult)) {
			return false;
		}

		// Reached only when all four fields match; the final answer comes from the superclass, so
		// whatever it compares must also match.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Each round multiplies the running value by 31 and adds a field's hash, or 0 for null, so
		// field order changes the result; with all four fields null it gives 1, 31, 961, 29791,
		// then 923521.
		final int prime = 31;

		int result = 1;

		result =
				prime * result +
				((this.accountAvailableBalance == null) ?
						0 :
						this.accountAvailableBalance.hashCode());
		result = prime * result +
				((this.accountCurrentBalance == null) ?
						0 :
						this.accountCurrentBalance.hashCode());
		result = prime * result +
				((this.fromAccountUniqueIdentifier == null) ?
						0 :
						this.fromAccountUniqueIdentifier.hashCode());
		result = prime * result +
				((this.transactionResult == null) ?
						0 :
						this.transactionResult.hashCode());

		// The superclass hash is added so that objects equals accepts, which also requires
		// super.equals, get the same hash as long as the superclass keeps its own hash and equals
		// in step.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "GlobalPaymentResponse [accountAvailableBalance= " +
				this.accountAvailableBalance +
				", accountCurrentBalance= " +
				this.accountCurrentBalance +
				", fromAccountUniqueIdentifier= " +
				this.fromAccountUniqueIdentifier +
				", transactionResult= " +
				this.transactionResult +
				"]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass data goes first because the Parcel constructor calls super(in) before reading
		// any field, which keeps the read cursor aligned.
		super.writeToParcel(dest, flags);

		// writeParcelable records the concrete class along with its contents and accepts a null
		// field, which readParcelable then returns as null.
		dest.writeParcelable(this.accountAvailableBalance, flags);
		dest.writeParcelable(this.accountCurrentBalance, flags);
		dest.writeString(this.fromAccountUniqueIdentifier);
		dest.writeParcelable(this.transactionResult, flags);
	}

	protected GlobalPaymentResponse(Parcel in) {
		super(in);

		// The class loader lets the parcel find the nested class's CREATOR; reads must follow the
		// exact write order because a Parcel stores no field names.
		this.accountAvailableBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.accountCurrentBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.fromAccountUniqueIdentifier = in.readString();
		this.transactionResult = in.readParcelable(TransactionResult.class.getClassLoader());
	}

	/**
	 * Android rebuilds Parcelable objects through this public static field named CREATOR, so its
	 * name and modifiers must stay as they are.
	 */
	public static final Parcelable.Creator<GlobalPaymentResponse> CREATOR =
			new Parcelable.Creator<GlobalPaymentResponse>() {

				@Override
				public GlobalPaymentResponse createFromParcel(final Parcel source) {
					return new GlobalPaymentResponse(source);
				}


				@Override
				public GlobalPaymentResponse[] newArray(final int size) {
					return new GlobalPaymentResponse[size];
				}
			};


	@Override
	public int describeContents() {
		// 0 declares that the flattened content holds no special objects such as file descriptors.
		return 0;
	}

}

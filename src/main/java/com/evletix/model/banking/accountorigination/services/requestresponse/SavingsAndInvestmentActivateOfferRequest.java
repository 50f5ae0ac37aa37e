/*
 * Carries what is needed to activate a savings or investment offer: the opening deposit amount,
 * the account paying it, salesInitText and salesInitType, the selected source of funds and a
 * system principal id. Gson maps the fields by their @SerializedName keys. writeToParcel and the
 * Parcel constructor move them through a Parcel after the Request base class, and getObjectCopy
 * uses that round trip to copy the request. equals and hashCode cover all six fields plus the base
 * class.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class SavingsAndInvestmentActivateOfferRequest extends Request implements Parcelable {
	/**
	 * Parcelled with writeParcelable, which also carries null; every other field here is a String.
	 */
	@SerializedName("openingDepositAmount")
	protected AmountCurrency openingDepositAmount;

	@SerializedName("payDepositFromAccount")
	protected String payDepositFromAccount;

	@SerializedName("salesInitText")
	protected String salesInitText;

	@SerializedName("salesInitType")
	protected String salesInitType;

	@SerializedName("selectedSourceOfFunds")
	protected String selectedSourceOfFunds;

	@SerializedName("systemPrincipalId")
	protected String systemPrincipalId;

	public SavingsAndInvestmentActivateOfferRequest() {
	}

	/** {@inheritDoc} */
	@Override
	public SavingsAndInvestmentActivateOfferRequest getObjectCopy() {
		// Writes into a pooled Parcel and rewinds to position 0 so the reader starts at the first
		// byte written. It then rebuilds through this class's CREATOR and recycles the parcel. The
		// result is a new instance built only from what writeToParcel records.
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		SavingsAndInvestmentActivateOfferRequest copyOf = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return copyOf;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The getClass check means an instance of a subclass never equals an instance of this
		// class.
		if (getClass() != obj.getClass())
			return false;
		SavingsAndInvestmentActivateOfferRequest other = (SavingsAndInvestmentActivateOfferRequest) obj;
		// Each field is compared null-safely: two nulls match, null against a value does not, and
		// otherwise the field's equals decides.
		if (openingDepositAmount == null) {
			if (other.openingDepositAmount != null)
				return false;
		} else if (!openingDepositAmount.equals(other.openingDepositAmount))
			return false;
		if (payDepositFromAccount == null) {
			if (other.payDepositFromAccount != null)
				return false;
		} else if (!payDepositFromAccount.equals(other.payDepositFromAccount))
			return false;
		if (salesInitText == null) {
			if (other.salesInitText != null)
				return false;
		} else if (!salesInitText.equals(other.salesInitText))
			return false;
		if (salesInitType == null) {
			if (other.salesInitType != null)
				return false;
		} else if (!salesInitType.equals(other.salesInitType))
			return false;
		if (selectedSourceOfFunds == null) {
			if (other.selectedSourceOfFunds != null)
				return false;
		} else if (!selectedSourceOfFunds.equals(other.selectedSourceOfFunds))
			return false;
		if (systemPrincipalId == null) {
			if (other.systemPrincipalId != null)
				return false;
		} else if (!systemPrincipalId.equals(other.systemPrincipalId))
			return false;
		// Reached only when all six fields match; Request's equals then decides on the base
		// fields.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Folds the same six fields that equals compares with a multiplier of 31, counting null as
		// 0, then adds the base class hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((openingDepositAmount == null) ? 0 : openingDepositAmount.hashCode());
		result = prime * result + ((payDepositFromAccount == null) ? 0 : payDepositFromAccount.hashCode());
		result = prime * result + ((salesInitText == null) ? 0 : salesInitText.hashCode());
		result = prime * result + ((salesInitType == null) ? 0 : salesInitType.hashCode());
		result = prime * result + ((selectedSourceOfFunds == null) ? 0 : selectedSourceOfFunds.hashCode());
		result = prime * result + ((systemPrincipalId == null) ? 0 : systemPrincipalId.hashCode());
		return super.hashCode() + result;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		return "SavingsAndInvestmentActivateOfferRequest [openingDepositAmount= " + openingDepositAmount + ", payDepositFromAccount= " + payDepositFromAccount
				+ ", salesInitText= " + salesInitText + ", salesInitType= " + salesInitType + ", selectedSourceOfFunds= " + selectedSourceOfFunds
				+ ", systemPrincipalId= " + systemPrincipalId + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields first, then this class's fields in the order the Parcel constructor reads
		// them; any mismatch shifts every later value. The strings need no presence byte because
		// writeString and readString carry null.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.openingDepositAmount, flags);
		dest.writeString(this.payDepositFromAccount);
		dest.writeString(this.salesInitText);
		dest.writeString(this.salesInitType);
		dest.writeString(this.selectedSourceOfFunds);
		dest.writeString(this.systemPrincipalId);
	}

	/**
	 * Reads in exactly the order writeToParcel writes; a field added there must be read here at
	 * the same position.
	 */
	protected SavingsAndInvestmentActivateOfferRequest(Parcel in) {
		super(in);
		this.openingDepositAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.payDepositFromAccount = in.readString();
		this.salesInitText = in.readString();
		this.salesInitType = in.readString();
		this.selectedSourceOfFunds = in.readString();
		this.systemPrincipalId = in.readString();
	}

	/**
	 * Android rebuilds parcelled instances through this public static CREATOR, and getObjectCopy
	 * relies on it too.
	 */
	public static final Parcelable.Creator<SavingsAndInvestmentActivateOfferRequest> CREATOR = new Parcelable.Creator<SavingsAndInvestmentActivateOfferRequest>() {
		public SavingsAndInvestmentActivateOfferRequest createFromParcel(Parcel source) {
			return new SavingsAndInvestmentActivateOfferRequest(source);
		}

		public SavingsAndInvestmentActivateOfferRequest[] newArray(int size) {
			return new SavingsAndInvestmentActivateOfferRequest[size];
		}
	};
}

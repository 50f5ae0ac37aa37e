/*
 * Response envelope that carries an account number and a fromAccountUniqueIdentifier on top of the
 * Response base class data, each read from the JSON key of the same name. It crosses component
 * boundaries as a Parcelable. writeToParcel emits the base class data and then the two strings,
 * and the protected constructor, reached through CREATOR, reads them back in that order. equals
 * and hashCode combine these two fields with the base class result.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class PaymentRecipientDetailsResponse extends Response implements Parcelable {

	@SerializedName("accountNumber")
	protected String accountNumber;
	@SerializedName("fromAccountUniqueIdentifier")
	protected String fromAccountUniqueIdentifier;

	public PaymentRecipientDetailsResponse() {
	}

	public static final Parcelable.Creator<PaymentRecipientDetailsResponse> CREATOR = new Creator<PaymentRecipientDetailsResponse>() {
		@Override
		public PaymentRecipientDetailsResponse createFromParcel(Parcel parcel) {
			return new PaymentRecipientDetailsResponse(parcel);
		}

		@Override
		public PaymentRecipientDetailsResponse[] newArray(int i) {
			return new PaymentRecipientDetailsResponse[i];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		PaymentRecipientDetailsResponse other = (PaymentRecipientDetailsResponse) obj;
		if (accountNumber == null) {
			if (other.accountNumber != null) return false;
		} else if (!accountNumber.equals(other.accountNumber)) return false;
		if (fromAccountUniqueIdentifier == null) {
			if (other.fromAccountUniqueIdentifier != null) return false;
		} else if (!fromAccountUniqueIdentifier.equals(other.fromAccountUniqueIdentifier)) return false;
		return super.equals(obj);
	}

	/**
	 * Works out to 31 * (31 + hash of accountNumber) + hash of fromAccountUniqueIdentifier, plus
	 * the base hash. With both fields null, that is 961 plus the base hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accountNumber == null) ? 0 : accountNumber.hashCode());
		result = prime * result + ((fromAccountUniqueIdentifier == null) ? 0 : fromAccountUniqueIdentifier.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "PaymentRecipientDetailsResponse [accountNumber= " + accountNumber + ", fromAccountUniqueIdentifier= " + fromAccountUniqueIdentifier + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int ignored) {
		super.writeToParcel(out, ignored);
		out.writeString(accountNumber);
		out.writeString(fromAccountUniqueIdentifier);
	}

	/**
	 * super(in) must run first because writeToParcel put the Response data ahead of the two
	 * strings.
	 */
	protected PaymentRecipientDetailsResponse(Parcel in) {
		super(in);
		accountNumber = in.readString();
		fromAccountUniqueIdentifier = in.readString();
	}

}

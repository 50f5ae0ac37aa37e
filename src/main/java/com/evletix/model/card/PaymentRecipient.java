/*
 * Describes one payment recipient with three fields: an expected amount, a payment request ID and
 * a preferred name, mapped by Gson through the SerializedName keys. It moves between Android
 * components as a Parcelable. writeToParcel writes the three fields, and the protected
 * constructor, reached through CREATOR, reads them back in the same order. It has no superclass,
 * unlike the Request and Response types beside it, so equals and hashCode rest on these three
 * fields alone.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class PaymentRecipient implements Parcelable {

	@SerializedName("expectedAmount")
	protected AmountCurrency expectedAmount;
	@SerializedName("paymentRequestID")
	protected String paymentRequestID;
	@SerializedName("preferredName")
	protected String preferredName;

	public PaymentRecipient() {
	}

	public static final Parcelable.Creator<PaymentRecipient> CREATOR = new Creator<PaymentRecipient>() {
		@Override
		public PaymentRecipient createFromParcel(Parcel parcel) {
			return new PaymentRecipient(parcel);
		}

		@Override
		public PaymentRecipient[] newArray(int i) {
			return new PaymentRecipient[i];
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
		PaymentRecipient other = (PaymentRecipient) obj;
		// Amount equality is delegated to AmountCurrency.equals, and a null amount matches only
		// null.
		if (expectedAmount == null) {
			if (other.expectedAmount != null) return false;
		} else if (!expectedAmount.equals(other.expectedAmount)) return false;
		if (paymentRequestID == null) {
			if (other.paymentRequestID != null) return false;
		} else if (!paymentRequestID.equals(other.paymentRequestID)) return false;
		if (preferredName == null) {
			if (other.preferredName != null) return false;
		} else if (!preferredName.equals(other.preferredName)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((expectedAmount == null) ? 0 : expectedAmount.hashCode());
		result = prime * result + ((paymentRequestID == null) ? 0 : paymentRequestID.hashCode());
		result = prime * result + ((preferredName == null) ? 0 : preferredName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "PaymentRecipient [expectedAmount= " + expectedAmount + ", paymentRequestID= " + paymentRequestID + ", preferredName= " + preferredName + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int ignored) {
		// writeParcelable stores the object's class name ahead of its data, which is why the
		// constructor passes a class loader. A null amount is written as a null marker and read
		// back as null.
		out.writeParcelable(expectedAmount, ignored);
		out.writeString(paymentRequestID);
		out.writeString(preferredName);
	}

	/**
	 * Reads must keep writeToParcel's order of amount, ID, then name, or each value lands in the
	 * wrong field.
	 */
	protected PaymentRecipient(Parcel in) {
		expectedAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		paymentRequestID = in.readString();
		preferredName = in.readString();
	}

}

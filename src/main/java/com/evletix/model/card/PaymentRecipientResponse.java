/*
 * Response envelope returning one paymentRequestID beside the Response base class data. Gson fills
 * it from the key of the same name, and the Parcel code moves the base data first and the ID after
 * it.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class PaymentRecipientResponse extends Response implements Parcelable {

	@SerializedName("paymentRequestID")
	protected String paymentRequestID;

	public PaymentRecipientResponse() {
	}

	public static final Parcelable.Creator<PaymentRecipientResponse> CREATOR = new Creator<PaymentRecipientResponse>() {
		@Override
		public PaymentRecipientResponse createFromParcel(Parcel parcel) {
			return new PaymentRecipientResponse(parcel);
		}

		@Override
		public PaymentRecipientResponse[] newArray(int i) {
			return new PaymentRecipientResponse[i];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The getClass test stops an instance of another Response subclass from comparing equal, even
	 * one holding the same ID.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		PaymentRecipientResponse other = (PaymentRecipientResponse) obj;
		if (paymentRequestID == null) {
			if (other.paymentRequestID != null) return false;
		} else if (!paymentRequestID.equals(other.paymentRequestID)) return false;
		return super.equals(obj);
	}

	/**
	 * With a null ID the part computed here is 31 * 1 + 0 = 31, and the base class hash is added
	 * on top of it.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((paymentRequestID == null) ? 0 : paymentRequestID.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "PaymentRecipientResponse [paymentRequestID= " + paymentRequestID + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int ignored) {
		super.writeToParcel(out, ignored);
		out.writeString(paymentRequestID);
	}

	/**
	 * super(in) reads the Response data first, matching writeToParcel, which wrote it before the
	 * ID.
	 */
	protected PaymentRecipientResponse(Parcel in) {
		super(in);
		paymentRequestID = in.readString();
	}

}

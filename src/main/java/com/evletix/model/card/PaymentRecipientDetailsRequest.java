/*
 * Request envelope that asks for the details of one payment request, identified by
 * paymentRequestID, on top of whatever the Request base class carries. The Parcel writer and
 * reader put the base class data first and the ID last. getObjectCopy reuses that pair to build a
 * separate copy.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class PaymentRecipientDetailsRequest extends Request implements Parcelable {
	/**
	 * Writes this object into a pooled Parcel, rewinds to position 0 so reading starts where
	 * writing began, and rebuilds the object through CREATOR. recycle returns the Parcel to the
	 * pool, so p must not be used afterwards.
	 */
	@Override
	public PaymentRecipientDetailsRequest getObjectCopy() {
		Parcel p = Parcel.obtain();
		writeToParcel(p, 0);
		p.setDataPosition(0);
		PaymentRecipientDetailsRequest o = PaymentRecipientDetailsRequest.CREATOR.createFromParcel(p);
		p.recycle();
		return o;
	}

	@SerializedName("paymentRequestID")
	protected String paymentRequestID;

	public PaymentRecipientDetailsRequest() {
	}

	public static final Parcelable.Creator<PaymentRecipientDetailsRequest> CREATOR = new Creator<PaymentRecipientDetailsRequest>() {
		@Override
		public PaymentRecipientDetailsRequest createFromParcel(Parcel parcel) {
			return new PaymentRecipientDetailsRequest(parcel);
		}

		@Override
		public PaymentRecipientDetailsRequest[] newArray(int i) {
			return new PaymentRecipientDetailsRequest[i];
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
		PaymentRecipientDetailsRequest other = (PaymentRecipientDetailsRequest) obj;
		if (paymentRequestID == null) {
			if (other.paymentRequestID != null) return false;
		} else if (!paymentRequestID.equals(other.paymentRequestID)) return false;
		// Reached only when the IDs match; Request's equals then compares the base class data.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((paymentRequestID == null) ? 0 : paymentRequestID.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "PaymentRecipientDetailsRequest [paymentRequestID= " + paymentRequestID + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int ignored) {
		super.writeToParcel(out, ignored);
		out.writeString(paymentRequestID);
	}

	protected PaymentRecipientDetailsRequest(Parcel in) {
		super(in);
		paymentRequestID = in.readString();
	}

}

/*
 * Request envelope that carries an account number, an account identifier, an expected amount, a
 * GeoLocation and a preferred name on top of the Request base class data. writeToParcel writes the
 * base data and then these five fields. The protected constructor reads them in the same order,
 * and getObjectCopy chains the two to copy the object. equals treats a null field as matching only
 * null and then defers to Request.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class PaymentRecipientRequest extends Request implements Parcelable {
	/**
	 * Copies by a Parcel round trip: write, rewind to position 0 so the read starts at the first
	 * byte written, rebuild through CREATOR, then recycle the pooled Parcel, which must not be
	 * touched after that.
	 */
	@Override
	public PaymentRecipientRequest getObjectCopy() {
		Parcel p = Parcel.obtain();
		writeToParcel(p, 0);
		p.setDataPosition(0);
		PaymentRecipientRequest o = PaymentRecipientRequest.CREATOR.createFromParcel(p);
		p.recycle();
		return o;
	}

	@SerializedName("accountNumber")
	protected String accountNumber;
	@SerializedName("accountUniqueIdentifier")
	protected String accountUniqueIdentifier;
	@SerializedName("expectedAmount")
	protected AmountCurrency expectedAmount;
	/**
	 * GeoLocation has no import, so Java resolves it from this same package.
	 */
	@SerializedName("location")
	protected GeoLocation location;
	@SerializedName("preferredName")
	protected String preferredName;

	public PaymentRecipientRequest() {
	}

	public static final Parcelable.Creator<PaymentRecipientRequest> CREATOR = new Creator<PaymentRecipientRequest>() {
		@Override
		public PaymentRecipientRequest createFromParcel(Parcel parcel) {
			return new PaymentRecipientRequest(parcel);
		}

		@Override
		public PaymentRecipientRequest[] newArray(int i) {
			return new PaymentRecipientRequest[i];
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
		PaymentRecipientRequest other = (PaymentRecipientRequest) obj;
		if (accountNumber == null) {
			if (other.accountNumber != null) return false;
		} else if (!accountNumber.equals(other.accountNumber)) return false;
		if (accountUniqueIdentifier == null) {
			if (other.accountUniqueIdentifier != null) return false;
		} else if (!accountUniqueIdentifier.equals(other.accountUniqueIdentifier)) return false;
		// Amount and location equality are delegated to their own equals methods.
		if (expectedAmount == null) {
			if (other.expectedAmount != null) return false;
		} else if (!expectedAmount.equals(other.expectedAmount)) return false;
		if (location == null) {
			if (other.location != null) return false;
		} else if (!location.equals(other.location)) return false;
		if (preferredName == null) {
			if (other.preferredName != null) return false;
		} else if (!preferredName.equals(other.preferredName)) return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accountNumber == null) ? 0 : accountNumber.hashCode());
		result = prime * result + ((accountUniqueIdentifier == null) ? 0 : accountUniqueIdentifier.hashCode());
		result = prime * result + ((expectedAmount == null) ? 0 : expectedAmount.hashCode());
		result = prime * result + ((location == null) ? 0 : location.hashCode());
		result = prime * result + ((preferredName == null) ? 0 : preferredName.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "PaymentRecipientRequest [accountNumber= " + accountNumber + ", accountUniqueIdentifier= " + accountUniqueIdentifier + ", expectedAmount= " + expectedAmount + ", location= " + location
				+ ", preferredName= " + preferredName + "]";
	}

	/**
	 * Strings may be null. The two nested objects go through writeParcelable, which stores each
	 * one's class name and accepts null.
	 */
	@Override
	public void writeToParcel(Parcel out, int ignored) {
		super.writeToParcel(out, ignored);
		out.writeString(accountNumber);
		out.writeString(accountUniqueIdentifier);
		// The flags argument, named ignored here, is forwarded unchanged to the nested writes.
		out.writeParcelable(expectedAmount, ignored);
		out.writeParcelable(location, ignored);
		out.writeString(preferredName);
	}

	/**
	 * super(in) must come first because the Request data leads the stream. The five reads then
	 * follow writeToParcel's order exactly.
	 */
	protected PaymentRecipientRequest(Parcel in) {
		super(in);
		accountNumber = in.readString();
		accountUniqueIdentifier = in.readString();
		// Each readParcelable gets the class loader of the expected type so that the class name
		// stored by writeParcelable can be resolved; a null written earlier comes back as null.
		expectedAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		location = in.readParcelable(GeoLocation.class.getClassLoader());
		preferredName = in.readString();
	}

}

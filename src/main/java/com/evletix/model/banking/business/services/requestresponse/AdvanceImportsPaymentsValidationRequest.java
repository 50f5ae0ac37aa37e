/*
 * Models a request carrying an advance-imports payment number and a transaction reference to be
 * validated. getObjectCopy duplicates it by writing into a Parcel, rewinding, and reading back
 * through CREATOR. So writeToParcel and the Parcel constructor must agree, with the superclass
 * state first and then the two strings in a fixed order. equals and hashCode cover both strings
 * and then defer to Request.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AdvanceImportsPaymentsValidationRequest extends Request implements Parcelable {
	@SerializedName("advanceImportsPaymentNumber")
	protected String advanceImportsPaymentNumber;
	@SerializedName("transactionReference")
	protected String transactionReference;

	public AdvanceImportsPaymentsValidationRequest() {
		super();
	}

    @Override
	public AdvanceImportsPaymentsValidationRequest getObjectCopy()
	{
		// Parcelable copy
		AdvanceImportsPaymentsValidationRequest aCopy;
		Parcel aParcel;

		aParcel = Parcel.obtain();
		writeToParcel(aParcel, 0);
		aParcel.setDataPosition(0);
		aCopy = CREATOR.createFromParcel(aParcel);
		aParcel.recycle();
		return aCopy;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AdvanceImportsPaymentsValidationRequest other = (AdvanceImportsPaymentsValidationRequest) obj;
		// Each string is compared with equals, null matching only null; both must match before the
		// superclass comparison runs.
		if (advanceImportsPaymentNumber == null) {
			if (other.advanceImportsPaymentNumber != null)
				return false;
		} else if (!advanceImportsPaymentNumber.equals(other.advanceImportsPaymentNumber))
			return false;
		if (transactionReference == null) {
			if (other.transactionReference != null)
				return false;
		} else if (!transactionReference.equals(other.transactionReference))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash starts at 1 and folds in each string with prime 31, using 0 for null, so it
		// stays consistent with equals.
		result = prime * result + ((advanceImportsPaymentNumber == null) ? 0 : advanceImportsPaymentNumber.hashCode());
		result = prime * result + ((transactionReference == null) ? 0 : transactionReference.hashCode());
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		StringBuilder aSB = new StringBuilder(133);
		aSB.append("AdvanceImportsPaymentsValidationRequest [advanceImportsPaymentNumber= ")
				.append(advanceImportsPaymentNumber).append(", transactionReference= ").append(transactionReference)
				.append("]");
		return aSB.toString();
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null, and readString returns it as null, so no presence byte is
        // needed for these fields.
        dest.writeString(this.advanceImportsPaymentNumber);
        dest.writeString(this.transactionReference);
    }

    protected AdvanceImportsPaymentsValidationRequest(Parcel in) {
        super(in);
        // The two strings are read in the same order they were written, so swapping either pair of
        // lines would put each value into the other field.
        this.advanceImportsPaymentNumber = in.readString();
        this.transactionReference = in.readString();
    }

    public static final Parcelable.Creator<AdvanceImportsPaymentsValidationRequest> CREATOR = new Parcelable.Creator<AdvanceImportsPaymentsValidationRequest>() {
        @Override
        public AdvanceImportsPaymentsValidationRequest createFromParcel(Parcel source) {
            return new AdvanceImportsPaymentsValidationRequest(source);
        }

        @Override
        public AdvanceImportsPaymentsValidationRequest[] newArray(int size) {
            return new AdvanceImportsPaymentsValidationRequest[size];
        }
    };
}

/*
 * Response carrying a single reference code on top of BBResponse, mapped to JSON by Gson. It is
 * parcelled as the superclass data followed by that string. equals and hashCode combine the code
 * with the superclass's own comparison and hash.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentInstructionResponse extends BBResponse implements Parcelable {

	// -------------------------------------------------------------------------------------
	// Fields
	// -------------------------------------------------------------------------------------
	@SerializedName(value = "referenceCode")
	protected String referenceCode;

	// -------------------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------------------

	public PaymentInstructionResponse() {
		// Never use any of this class' fields inside this constructor
	}

	// -------------------------------------------------------------------------------------
	// Public Methods
	// -------------------------------------------------------------------------------------


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison keeps subclasses from comparing equal to this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		PaymentInstructionResponse other = (PaymentInstructionResponse) obj;
		if (referenceCode == null) {
			if (other.referenceCode != null) {
				return false;
			}
		} else if (!referenceCode.equals(other.referenceCode)) {
			return false;
		}
		// Inherited response fields must match too.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With referenceCode null this gives 31 * 1 + 0 = 31, to which the superclass hash is
		// added.
		result = prime * result + ((referenceCode == null) ? 0 : referenceCode.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "PaymentInstructionResponse [referenceCode= " + referenceCode +
				"]";
	}

	// -------------------------------------------------------------------------------------
	// Parcelable
	// -------------------------------------------------------------------------------------
	@Override
	public int describeContents() {
		// 0 means no file descriptors are held.
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		// The superclass part is written first so that super(in) in the Parcel constructor reads
		// it back before referenceCode.
		super.writeToParcel(dest, flags);
		dest.writeString(referenceCode);
	}

	protected PaymentInstructionResponse(android.os.Parcel in) {
		super(in);
		// Must stay the last read, mirroring the single write after super.writeToParcel.
		referenceCode = in.readString();
	}

	public static final Creator<PaymentInstructionResponse> CREATOR = new Creator<PaymentInstructionResponse>() {
		@Override
		public PaymentInstructionResponse createFromParcel(android.os.Parcel in) {
			return new PaymentInstructionResponse(in);
		}

		@Override
		public PaymentInstructionResponse[] newArray(int size) {
			return new PaymentInstructionResponse[size];
		}
	};
}

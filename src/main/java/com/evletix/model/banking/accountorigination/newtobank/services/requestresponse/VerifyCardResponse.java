/*
 * Holds the result of a card verification: three long numbers, two optional Integer values, two
 * strings and a nested SimPromotionalDetailProducts object. Gson maps these from JSON, and Android
 * passes the object between components as a Parcelable. writeToParcel flattens the fields in
 * declaration order, writing each nullable Integer as a presence byte and, when present, its int,
 * and the Parcel constructor reads them back in exactly that sequence. equals, hashCode and
 * toString cover all eight fields, so responses that compare equal always hash alike.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Response data for a card verification.
 */
public class VerifyCardResponse implements Parcelable {

	// =========================================================================================
	// Protected fields
	// =========================================================================================

	/** Blister pack reference number. */
	@SerializedName("blisterPackReferenceNumber")
	protected long blisterPackReferenceNumber;

	/** Card expiry date; may be null. */
	@SerializedName("cardExpiryDate")
	protected Integer cardExpiryDate;

	/** Card number. */
	@SerializedName("cardNumber")
	protected long cardNumber;

	/** Error code; may be null. */
	@SerializedName("errorCode")
	protected Integer errorCode;

	/** Error message. */
	@SerializedName("errorMessage")
	protected String errorMessage;

	/** The retail centre. */
	@SerializedName("retailCentre")
	protected long retailCentre;

	/** SIM card number. */
	@SerializedName("simCardNumber")
	protected String simCardNumber;

	/** Promotional details for the SIM. */
	@SerializedName("simPromotionalDetailProducts")
	protected SimPromotionalDetailProducts simPromotionalDetailProducts;

	// =========================================================================================
	// Implementation of the Parcelable interface
	// =========================================================================================
	/**
	 * This is a helper field used by the Android operating system to create
	 * instances of this type of parcelable.
	 */
	public static final Parcelable.Creator<VerifyCardResponse> CREATOR = new Parcelable.Creator<VerifyCardResponse>() {
		// Entry point for the Parcel framework; it rebuilds a response through the protected
		// constructor.
		@Override
		public VerifyCardResponse createFromParcel(final Parcel source) {
			return new VerifyCardResponse(source);
		}

		// Allocates a typed array during unmarshalling; each slot starts as null.
		@Override
		public VerifyCardResponse[] newArray(final int size) {
			return new VerifyCardResponse[size];
		}
	};

	/**
	 * Zero means the flattened data holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final android.os.Parcel dest, final int flags) {
		// The order of these writes is the data layout: reference number, expiry presence and
		// value, card number, error code presence and value, error message, retail centre, SIM
		// card number, then the nested promotional details. Any change here needs the matching
		// change in the Parcel constructor.
		dest.writeLong(this.blisterPackReferenceNumber);
		// The expiry date may be null, so a 0 byte stands for null and a 1 byte comes before the
		// int value.
		if (this.cardExpiryDate == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(this.cardExpiryDate.intValue());
		}
		dest.writeLong(this.cardNumber);
		// The error code uses the same presence-byte scheme. When the error code is null, only a 0
		// byte sits between the card number and the error message string.
		if (this.errorCode == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(this.errorCode.intValue());
		}
		dest.writeString(this.errorMessage);
		dest.writeLong(this.retailCentre);
		dest.writeString(this.simCardNumber);
		// The nested object's type must be Parcelable. A null is written as a marker and read back
		// as null.
		dest.writeParcelable(this.simPromotionalDetailProducts, flags);
	}

	/**
	 * Deserialise input parcel.
	 * 
	 * @param in
	 *            the parcelable input
	 */
	protected VerifyCardResponse(final Parcel in) {

		this.blisterPackReferenceNumber = in.readLong();
		// Each presence byte decides whether to read an int. Skipping or adding a read here
		// misaligns the cardNumber read that follows and everything after it.
		if (in.readByte() == 0) {
			this.cardExpiryDate = null;
		} else {
			this.cardExpiryDate = Integer.valueOf(in.readInt());
		}
		this.cardNumber = in.readLong();
		if (in.readByte() == 0) {
			this.errorCode = null;
		} else {
			this.errorCode = Integer.valueOf(in.readInt());
		}
		this.errorMessage = in.readString();
		this.retailCentre = in.readLong();
		this.simCardNumber = in.readString();
		// Passing the class loader of SimPromotionalDetailProducts lets the framework locate that
		// type's CREATOR when it rebuilds the nested object.
		this.simPromotionalDetailProducts = in.readParcelable(SimPromotionalDetailProducts.class.getClassLoader());
	}

	// ================================================================================
	// Constructors
	// ================================================================================

	/**
	 * Creates an empty instance.
	 */
	public VerifyCardResponse() {

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		VerifyCardResponse other = (VerifyCardResponse) obj;
		// Long fields are compared as primitives. The Integer, String and nested fields use
		// null-aware equals, where two nulls match.
		if (blisterPackReferenceNumber != other.blisterPackReferenceNumber) {
			return false;
		}
		if (cardExpiryDate == null) {
			if (other.cardExpiryDate != null) {
				return false;
			}
		} else if (!cardExpiryDate.equals(other.cardExpiryDate)) {
			return false;
		}
		if (cardNumber != other.cardNumber) {
			return false;
		}
		if (errorCode == null) {
			if (other.errorCode != null) {
				return false;
			}
		} else if (!errorCode.equals(other.errorCode)) {
			return false;
		}
		if (errorMessage == null) {
			if (other.errorMessage != null) {
				return false;
			}
		} else if (!errorMessage.equals(other.errorMessage)) {
			return false;
		}
		if (retailCentre != other.retailCentre) {
			return false;
		}
		if (simCardNumber == null) {
			if (other.simCardNumber != null) {
				return false;
			}
		} else if (!simCardNumber.equals(other.simCardNumber)) {
			return false;
		}
		if (simPromotionalDetailProducts == null) {
			if (other.simPromotionalDetailProducts != null) {
				return false;
			}
		} else if (!simPromotionalDetailProducts.equals(other.simPromotionalDetailProducts)) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each long is folded to an int by XORing its upper and lower 32-bit halves, as
		// Long.hashCode does, so a value of 4294967301 contributes 4.
		result = (prime * result) + (int) (blisterPackReferenceNumber ^ (blisterPackReferenceNumber >>> 32));
		result = (prime * result) + ((cardExpiryDate == null) ? 0 : cardExpiryDate.hashCode());
		result = (prime * result) + (int) (cardNumber ^ (cardNumber >>> 32));
		result = (prime * result) + ((errorCode == null) ? 0 : errorCode.hashCode());
		result = (prime * result) + ((errorMessage == null) ? 0 : errorMessage.hashCode());
		result = (prime * result) + (int) (retailCentre ^ (retailCentre >>> 32));
		result = (prime * result) + ((simCardNumber == null) ? 0 : simCardNumber.hashCode());
		// The last field is folded into the return expression rather than another assignment. With
		// every object field null and every long 0, the result is 31 to the eighth power,
		// 852891037441, which overflows int and wraps to -1807454463.
		return (prime * result) + ((simPromotionalDetailProducts == null) ? 0 : simPromotionalDetailProducts.hashCode());
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Builds the text with a StringBuilder, so null fields appear as the text null and the
		// nested details through their own toString.
		final StringBuilder builder = new StringBuilder();
		builder.append("VerifyCardResponse [blisterPackReferenceNumber= ");
		builder.append(this.blisterPackReferenceNumber);
		builder.append(", cardExpiryDate= ");
		builder.append(this.cardExpiryDate);
		builder.append(", cardNumber= ");
		builder.append(this.cardNumber);
		builder.append(", errorCode= ");
		builder.append(this.errorCode);
		builder.append(", errorMessage= ");
		builder.append(this.errorMessage);
		builder.append(", retailCentre= ");
		builder.append(this.retailCentre);
		builder.append(", simCardNumber= ");
		builder.append(this.simCardNumber);
		builder.append(", simPromotionalDetailProducts= ");
		builder.append(this.simPromotionalDetailProducts);
		builder.append("]");
		return builder.toString();
	}
}

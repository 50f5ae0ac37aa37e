/*
 * Holds a card verification request, with a card number, an optional expiry date and a pricing
 * option identifier, which Gson maps from JSON and Android passes between components as a
 * Parcelable. The nullable expiry date is flattened as a presence byte, followed by its int value
 * only when present. The Parcel constructor reads everything back in that same order. equals and
 * hashCode cover all three fields.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Request data for verifying a card.
 */
public class VerifyCardRequest implements Parcelable {

	// =========================================================================================
	// Protected fields
	// =========================================================================================

	/** The card number. */
	@SerializedName("cardNumber")
	protected long cardNumber;

	/** The card expiry date; may be null. */
	@SerializedName("expiryDate")
	protected Integer expiryDate;

	/** Pricing option identifier. */
	@SerializedName("pricingOptionID")
	protected String pricingOptionID;

	// =========================================================================================
	// Implementation of the Parcelable interface
	// =========================================================================================

	/**
	 * This is a helper field used by the Android operating system to create
	 * instances of this type of parcelable.
	 */
	public static final Parcelable.Creator<VerifyCardRequest> CREATOR = new Parcelable.Creator<VerifyCardRequest>() {
		// Entry point for the Parcel framework; it rebuilds a request through the protected
		// constructor.
		@Override
		public VerifyCardRequest createFromParcel(final Parcel source) {
			return new VerifyCardRequest(source);
		}

		// Allocates a typed array during unmarshalling; its slots start as null.
		@Override
		public VerifyCardRequest[] newArray(final int size) {
			return new VerifyCardRequest[size];
		}
	};

	/**
	 * Zero means no file descriptors are in the flattened data.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final android.os.Parcel dest, final int flags) {
		// Layout: the card number as a long, a presence byte for the expiry date, its int only
		// when that byte is 1, then the pricing option string.
		dest.writeLong(this.cardNumber);
		// A null Integer has no int to write, so a leading 0 byte marks null and a 1 marks a
		// value. For an expiry date of 7 the bytes after the card number are a 1 and then the int
		// 7, while for null only the 0 is written.
		if (this.expiryDate == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(this.expiryDate.intValue());
		}
		dest.writeString(this.pricingOptionID);
	}

	/**
	 * Deserialise input parcel.
	 * 
	 * @param in
	 *            the parcelable input
	 */
	protected VerifyCardRequest(final Parcel in) {

		this.cardNumber = in.readLong();
		// The presence byte decides whether an int follows. Reading an int when none was written
		// would consume the pricing option's bytes instead.
		if (in.readByte() == 0) {
			this.expiryDate = null;
		} else {
			this.expiryDate = Integer.valueOf(in.readInt());
		}
		this.pricingOptionID = in.readString();
	}

	// ================================================================================
	// Constructors
	// ================================================================================

	/**
	 * Creates an empty instance.
	 */
	public VerifyCardRequest() {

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
		VerifyCardRequest other = (VerifyCardRequest) obj;
		// The long card number is compared as a primitive, while the boxed expiry date and the
		// string use null-aware equals.
		if (cardNumber != other.cardNumber) {
			return false;
		}
		if (expiryDate == null) {
			if (other.expiryDate != null) {
				return false;
			}
		} else if (!expiryDate.equals(other.expiryDate)) {
			return false;
		}
		if (pricingOptionID == null) {
			if (other.pricingOptionID != null) {
				return false;
			}
		} else if (!pricingOptionID.equals(other.pricingOptionID)) {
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
		// A long is folded into an int by XORing its upper and lower 32 bits, as Long.hashCode
		// does. For card number 4294967301 the halves are 1 and 5, which gives 4.
		result = (prime * result) + (int) (cardNumber ^ (cardNumber >>> 32));
		result = (prime * result) + ((expiryDate == null) ? 0 : expiryDate.hashCode());
		return (prime * result) + ((pricingOptionID == null) ? 0 : pricingOptionID.hashCode());
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Builds the text with a StringBuilder, and a null expiry date or pricing option is
		// appended as the text null.
		final StringBuilder builder = new StringBuilder();
		builder.append("VerifyCardRequest [cardNumber= ");
		builder.append(this.cardNumber);
		builder.append(", expiryDate= ");
		builder.append(this.expiryDate);
		builder.append(", pricingOptionID= ");
		builder.append(this.pricingOptionID);
		builder.append("]");
		return builder.toString();
	}
}

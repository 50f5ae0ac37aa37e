/*
 * Holds the result of an address verification, five text fields and a success flag, which Gson
 * maps from JSON keys and Android can pass between components as a Parcelable. writeToParcel and
 * the Parcel constructor share one field order, and that order is all that ties the written bytes
 * back to fields. equals, hashCode and toString cover the same six fields, so two responses that
 * compare equal always hash alike.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Response data for an address verification.
 */
public class VerifyAddressResponse implements Parcelable {

	// =========================================================================================
	// Protected fields
	// =========================================================================================

	/** Address. */
	@SerializedName("address")
	protected String address;

	/** Message. */
	@SerializedName("message")
	protected String message;

	/** Provider business unit identifier. */
	@SerializedName("providerBusinessUnitId")
	protected String providerBusinessUnitId;

	/** Provider name. */
	@SerializedName("providerName")
	protected String providerName;

	/** Requested fields. */
	@SerializedName("requestedFields")
	protected String requestedFields;

	/** Success indicator. */
	@SerializedName("success")
	protected boolean success;

	// =========================================================================================
	// Implementation of the Parcelable interface
	// =========================================================================================

	/**
	 * This is a helper field used by the Android operating system to create
	 * instances of this type of parcelable.
	 */
	public static final Parcelable.Creator<VerifyAddressResponse> CREATOR = new Parcelable.Creator<VerifyAddressResponse>() {
		// Entry point for the Parcel framework; the rebuilt instance gets its fields from the
		// protected constructor, in write order.
		@Override
		public VerifyAddressResponse createFromParcel(final Parcel source) {
			return new VerifyAddressResponse(source);
		}

		// Used when an array of responses is unmarshalled; each slot starts as null.
		@Override
		public VerifyAddressResponse[] newArray(final int size) {
			return new VerifyAddressResponse[size];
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
		// Strings are written in declaration order. A null string passes through writeString and
		// comes back as null.
		dest.writeString(this.address);
		dest.writeString(this.message);
		dest.writeString(this.providerBusinessUnitId);
		dest.writeString(this.providerName);
		dest.writeString(this.requestedFields);
		// The flag is stored as a single byte, 1 for true and 0 for false, and the constructor
		// turns it back into a boolean.
		dest.writeByte((byte) (this.success ? 1 : 0));
	}

	/**
	 * Deserialise input parcel.
	 * 
	 * @param in
	 *            the parcelable input
	 */
	protected VerifyAddressResponse(final Parcel in) {

		// These reads must follow writeToParcel exactly: five strings, then the flag byte. Any
		// change to one side needs the same change on the other.
		this.address = in.readString();
		this.message = in.readString();
		this.providerBusinessUnitId = in.readString();
		this.providerName = in.readString();
		this.requestedFields = in.readString();
		// Any nonzero byte reads as true, so only a written 0 yields false.
		this.success = (in.readByte() != 0);
	}

	// ================================================================================
	// Constructors
	// ================================================================================

	/**
	 * Creates an empty instance.
	 */
	public VerifyAddressResponse() {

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
		// Because the runtime classes must match exactly, a subclass instance is never equal to a
		// VerifyAddressResponse.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		VerifyAddressResponse other = (VerifyAddressResponse) obj;
		if (address == null) {
			if (other.address != null) {
				return false;
			}
		} else if (!address.equals(other.address)) {
			return false;
		}
		if (message == null) {
			if (other.message != null) {
				return false;
			}
		} else if (!message.equals(other.message)) {
			return false;
		}
		if (providerBusinessUnitId == null) {
			if (other.providerBusinessUnitId != null) {
				return false;
			}
		} else if (!providerBusinessUnitId.equals(other.providerBusinessUnitId)) {
			return false;
		}
		if (providerName == null) {
			if (other.providerName != null) {
				return false;
			}
		} else if (!providerName.equals(other.providerName)) {
			return false;
		}
		if (requestedFields == null) {
			if (other.requestedFields != null) {
				return false;
			}
		} else if (!requestedFields.equals(other.requestedFields)) {
			return false;
		}
		// The primitive flag is compared last and directly, since it cannot be null.
		return success == other.success;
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
		result = prime * result + ((address == null) ? 0 : address.hashCode());
		result = prime * result + ((message == null) ? 0 : message.hashCode());
		result = prime * result + ((providerBusinessUnitId == null) ? 0 : providerBusinessUnitId.hashCode());
		result = prime * result + ((providerName == null) ? 0 : providerName.hashCode());
		result = prime * result + ((requestedFields == null) ? 0 : requestedFields.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false. With all strings
		// null and success false, the result is 31 to the fifth power (28629151) times 31 plus
		// 1237, which is 887504918.
		result = prime * result + (success ? 1231 : 1237);
		return result;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "VerifyAddressResponse [address= " + address + ", message= " + message + ", providerBusinessUnitId= "
				+ providerBusinessUnitId + ", providerName= " + providerName + ", requestedFields= " + requestedFields
				+ ", success= " + success + "]";
	}
}

/*
 * Carries the fields of an address verification request as a value object that Gson maps to and
 * from the JSON keys named in each @SerializedName, and that Android can pass between components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the five fields in one
 * fixed order, because a Parcel stores no field names. CREATOR calls that constructor to rebuild
 * an instance. equals and hashCode compare the same five fields and treat null as a value of its
 * own, so instances that compare equal always hash alike.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.newtobank.InitialiseAOActionType;
import com.evletix.model.banking.accountorigination.newtobank.NewToBankCustomerDetails;
import com.evletix.model.banking.accountorigination.newtobank.SearchAddress;

/**
 * Request data for verifying an address.
 */
public class VerifyAddressRequest implements Parcelable {

	// =========================================================================================
	// Protected fields
	// =========================================================================================

	/** The option for the current action type being undertaken. */
	@SerializedName("actionType")
	protected InitialiseAOActionType actionType;

	/** Instance of the {@link NewToBankCustomerDetails} class. */
	@SerializedName("customerDetails")
	protected NewToBankCustomerDetails customerDetails;

	/** The device signature. */
	@SerializedName("deviceSignature")
	protected String deviceSignature;

	/** The nonce field. */
	@SerializedName("nonce")
	protected String nonce;

	/** Instance of the {@link SearchAddress} class. */
	@SerializedName("searchAddress")
	protected SearchAddress searchAddress;

	// =========================================================================================
	// Implementation of the Parcelable interface
	// =========================================================================================

	/**
	 * This is a helper field used by the Android operating system to create
	 * instances of this type of parcelable.
	 */
	public static final Parcelable.Creator<VerifyAddressRequest> CREATOR = new Parcelable.Creator<VerifyAddressRequest>() {
		// Called by the Parcel framework when unmarshalling; it hands off to the protected
		// constructor, which reads the fields back in the order writeToParcel wrote them.
		@Override
		public VerifyAddressRequest createFromParcel(final Parcel source) {
			return new VerifyAddressRequest(source);
		}

		// Lets the framework allocate a typed array when it unmarshals an array of requests; every
		// slot starts as null.
		@Override
		public VerifyAddressRequest[] newArray(final int size) {
			return new VerifyAddressRequest[size];
		}
	};

	/**
	 * Zero flags that the flattened form holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final android.os.Parcel dest, final int flags) {
		// The order of these writes is the layout of the flattened data: action type, customer
		// details, device signature, nonce, search address. Reordering, adding or removing a write
		// without the same change in the Parcel constructor shifts every later read onto the wrong
		// bytes. Nested objects go through writeParcelable, so each of their types must itself be
		// Parcelable, and a null one is written as a null marker and read back as null.
		dest.writeParcelable(this.actionType, flags);
		dest.writeParcelable(this.customerDetails, flags);
		dest.writeString(this.deviceSignature);
		dest.writeString(this.nonce);
		dest.writeParcelable(this.searchAddress, flags);
	}

	// ================================================================================
	// Constructors
	// ================================================================================

	/**
	 * Creates an empty instance.
	 */
	public VerifyAddressRequest() {

	}

	/**
	 * Deserialise input parcel.
	 * 
	 * @param in
	 *            the parcelable input
	 */
	protected VerifyAddressRequest(final Parcel in) {

		// Each nested type's own class loader is passed so the framework can find that type's
		// CREATOR. These reads must mirror the write order exactly.
		this.actionType  = in.readParcelable(InitialiseAOActionType.class.getClassLoader());
		this.customerDetails = in.readParcelable(NewToBankCustomerDetails.class.getClassLoader());
		this.deviceSignature = in.readString();
		this.nonce 			 = in.readString();
		this.searchAddress   = in.readParcelable(SearchAddress.class.getClassLoader());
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
		// Comparing exact runtime classes means a subclass instance is never equal to a plain
		// VerifyAddressRequest, even when every field matches.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		VerifyAddressRequest other = (VerifyAddressRequest) obj;
		// Each field check counts two nulls as equal and null against non-null as different, and
		// otherwise falls back to the field type's own equals.
		if (actionType == null) {
			if (other.actionType != null) {
				return false;
			}
		} else if (!actionType.equals(other.actionType)) {
			return false;
		}
		if (customerDetails == null) {
			if (other.customerDetails != null) {
				return false;
			}
		} else if (!customerDetails.equals(other.customerDetails)) {
			return false;
		}
		if (deviceSignature == null) {
			if (other.deviceSignature != null) {
				return false;
			}
		} else if (!deviceSignature.equals(other.deviceSignature)) {
			return false;
		}
		if (nonce == null) {
			if (other.nonce != null) {
				return false;
			}
		} else if (!nonce.equals(other.nonce)) {
			return false;
		}
		if (searchAddress == null) {
			if (other.searchAddress != null) {
				return false;
			}
		} else if (!searchAddress.equals(other.searchAddress)) {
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
		// Uses the usual 31-multiplier fold over the same fields that equals compares, with a null
		// field adding 0. With every field null the result is 31 to the fifth power, 28629151.
		result = prime * result + ((actionType == null) ? 0 : actionType.hashCode());
		result = prime * result + ((customerDetails == null) ? 0 : customerDetails.hashCode());
		result = prime * result + ((deviceSignature == null) ? 0 : deviceSignature.hashCode());
		result = prime * result + ((nonce == null) ? 0 : nonce.hashCode());
		result = prime * result + ((searchAddress == null) ? 0 : searchAddress.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Builds the text by concatenation, so nested objects appear through their own toString
		// and null fields as the text null.
		return "VerifyAddressRequest [actionType= " + actionType + ", customerDetails= " + customerDetails
				+ ", deviceSignature= " + deviceSignature + ", nonce= " + nonce + ", searchAddress= " + searchAddress
				+ "]";
	}
}

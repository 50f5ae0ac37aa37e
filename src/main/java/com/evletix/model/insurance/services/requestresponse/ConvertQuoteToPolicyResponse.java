/*
 * Carries the outcome of turning a quote into a policy: an error code and message, a policy number
 * and a success flag. Gson maps it from the named JSON keys, and it can cross Android components
 * as a Parcelable. Each of equals, hashCode, writeToParcel and the Parcel constructor handles
 * these four fields together with the inherited Response part. The write and read sides must keep
 * the same field order.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class ConvertQuoteToPolicyResponse extends Response implements Parcelable {

	/**
	 * Rebuilds instances from a Parcel through the protected constructor; newArray only allocates
	 * an empty typed array.
	 */
	public static final Creator<ConvertQuoteToPolicyResponse> CREATOR = new Creator<ConvertQuoteToPolicyResponse>() {
		@Override public ConvertQuoteToPolicyResponse createFromParcel(final Parcel source) {
			return new ConvertQuoteToPolicyResponse(source);
		}

		@Override public ConvertQuoteToPolicyResponse[] newArray(final int size) {
			return new ConvertQuoteToPolicyResponse[size];
		}
	};
	@SerializedName("errorCode")
	protected String errorCode;
	@SerializedName("errorMessage")
	protected String errorMessage;
	@SerializedName("policyNumber")
	protected String policyNumber;
	@SerializedName("success")
	protected boolean success;

	public ConvertQuoteToPolicyResponse() {
		super();
	}

	/**
	 * Two responses are equal only when they are the same class, every field matches (a null field
	 * matches only null) and the Response part is equal too.
	 */
	@Override public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ConvertQuoteToPolicyResponse other = (ConvertQuoteToPolicyResponse) obj;
		if (errorCode == null) {
			if (other.errorCode != null)
				return false;
		} else if (!errorCode.equals(other.errorCode))
			return false;
		if (errorMessage == null) {
			if (other.errorMessage != null)
				return false;
		} else if (!errorMessage.equals(other.errorMessage))
			return false;
		if (policyNumber == null) {
			if (other.policyNumber != null)
				return false;
		} else if (!policyNumber.equals(other.policyNumber))
			return false;
		if (success != other.success)
			return false;
		return super.equals(obj);
	}

	@Override public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((errorCode == null) ? 0 : errorCode.hashCode());
		result = prime * result + ((errorMessage == null) ? 0 : errorMessage.hashCode());
		result = prime * result + ((policyNumber == null) ? 0 : policyNumber.hashCode());
		// For example, with all three strings null and success true the total runs 1, 31, 961,
		// 29791, then 29791*31 + 1231 = 924752, and the Response hash is added to that.
		result = prime * result + (success ? 1231 : 1237);
		return result + super.hashCode();
	}

	@Override public String toString() {
		return "ConvertQuoteToPolicyResponse [errorCode= " + errorCode + ", errorMessage= " + errorMessage + ", policyNumber= " + policyNumber
				+ ", success= " + success + "]";
	}

	/**
	 * Writes the Response part first, then the fields in the exact order the Parcel constructor
	 * reads them; the boolean goes as a single byte, 1 or 0.
	 */
	@Override public void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(errorCode);
		dest.writeString(errorMessage);
		dest.writeString(policyNumber);
		dest.writeByte((byte) (success ? 1 : 0));
	}

	/**
	 * Must read in the order writeToParcel wrote; any nonzero byte restores success as true.
	 */
	protected ConvertQuoteToPolicyResponse(final Parcel in) {
		super(in);
		errorCode = in.readString();
		errorMessage = in.readString();
		policyNumber = in.readString();
		success = in.readByte() != 0;
	}

	@Override public int describeContents() {
		return 0;
	}
}

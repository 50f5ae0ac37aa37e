/*
 * Request envelope that adds a policy number to what Request carries. Equality, hashing, text
 * output and parcelling each cover the policy number and defer to Request for the rest.
 * getObjectCopy makes an independent copy by writing the object into a pooled Parcel and reading
 * it back through CREATOR.
 */
package com.evletix.model.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Contains all the information required to get customer details in VAF.
 *
 * @see Request
 * @see com.evletix.model.framework.communication.messageenvelopes
 */
public class CustomerDetailsRequest extends Request implements Parcelable {

	@SerializedName("policyNumber")
	protected String policyNumber;


	public CustomerDetailsRequest() {
		// Default constructor.
	}


	@Override
	public CustomerDetailsRequest getObjectCopy() {
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		CustomerDetailsRequest objectCopy = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return objectCopy;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} // if
		if (obj == null) {
			return false;
		} // if
		if (getClass() != obj.getClass()) {
			return false;
		} // if

		CustomerDetailsRequest other = (CustomerDetailsRequest) obj;

		if (policyNumber == null) {
			if (other.policyNumber != null) {
				return false;
			}
		} else if (!policyNumber.equals(other.policyNumber)) {
			return false;
		} // if policyNumber

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + (policyNumber == null ? 0 : policyNumber.hashCode());

		// Request's hash is added to the local one. With a null policy number the local part is
		// 31.
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("CustomerDetailsRequest");
		stringBuilder.append(" [");

		stringBuilder.append("policyNumber= ");
		stringBuilder.append(policyNumber);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Request's data goes first, which matches the super(in) call the constructor makes before
		// it reads the policy number.
		super.writeToParcel(dest, flags);
		dest.writeString(this.policyNumber);
	}

	protected CustomerDetailsRequest(Parcel in) {
		super(in);
		this.policyNumber = in.readString();
	}

	public static final Parcelable.Creator<CustomerDetailsRequest> CREATOR = new Parcelable.Creator<CustomerDetailsRequest>() {
		@Override
		public CustomerDetailsRequest createFromParcel(Parcel source) {
			return new CustomerDetailsRequest(source);
		}

		@Override
		public CustomerDetailsRequest[] newArray(int size) {
			return new CustomerDetailsRequest[size];
		}
	};
}

/*
 * Wraps a single CustomerDetails value for transfer between Android components, with equality and
 * hashing based only on that value. Unlike the request and response envelopes here, it extends no
 * base class. As a result, equals and hashCode stop at the one field, and the parcel holds only
 * that nested object.
 */
package com.evletix.model.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.vaf.CustomerDetails;

/**
 * Contains the customer details retrieved in VAF.
 *
 * @see Parcelable
 * @see CustomerDetails
 */
public class CustomerDetailsResponse implements Parcelable {

	@SerializedName("customerDetails")
	protected CustomerDetails customerDetails;

	public CustomerDetailsResponse() {
		// Default constructor.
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

		CustomerDetailsResponse other = (CustomerDetailsResponse) obj;

		if (customerDetails == null) {
			if (other.customerDetails != null) {
				return false;
			}
		} else if (!customerDetails.equals(other.customerDetails)) {
			return false;
		} // if customerDetails

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + (customerDetails == null ? 0 : customerDetails.hashCode());

		return result;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("CustomerDetailsResponse");
		stringBuilder.append(" [");

		stringBuilder.append("customerDetails= ");
		stringBuilder.append(customerDetails);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records the nested object's class name so that it can be recreated. The
		// constructor passes the CustomerDetails class loader so that class can be found while
		// reading.
		dest.writeParcelable(this.customerDetails, flags);
	}

	protected CustomerDetailsResponse(Parcel in) {
		this.customerDetails = in.readParcelable(CustomerDetails.class.getClassLoader());
	}

	public static final Parcelable.Creator<CustomerDetailsResponse> CREATOR = new Parcelable.Creator<CustomerDetailsResponse>() {
		@Override
		public CustomerDetailsResponse createFromParcel(Parcel source) {
			return new CustomerDetailsResponse(source);
		}

		@Override
		public CustomerDetailsResponse[] newArray(int size) {
			return new CustomerDetailsResponse[size];
		}
	};
}

/*
 * Request envelope that adds an account number to Request's data. Equality, hashing, text and
 * parcelling each cover the account number and then defer to Request. getObjectCopy makes an
 * independent copy by writing into a pooled Parcel, rewinding it and reading back through CREATOR.
 */
package com.evletix.model.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Contains all the information required to get statements in VAF.
 *
 * @see Request
 * @see com.evletix.model.framework.communication.messageenvelopes
 */
public class StatementsRequest extends Request implements Parcelable {

	@SerializedName("accountNumber")
	protected String accountNumber;


	public StatementsRequest() {
		// Default constructor.
	}


	@Override
	public StatementsRequest getObjectCopy() {
		Parcel parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		StatementsRequest objectCopy = CREATOR.createFromParcel(parcel);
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

		StatementsRequest other = (StatementsRequest) obj;

		if (accountNumber == null) {
			if (other.accountNumber != null) {
				return false;
			}
		} else if (!accountNumber.equals(other.accountNumber)) {
			return false;
		} // if accountNumber

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + (accountNumber == null ? 0 : accountNumber.hashCode());

		return result + super.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("StatementsRequest");
		stringBuilder.append(" [");

		stringBuilder.append("accountNumber= ");
		stringBuilder.append(accountNumber);
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Must stay after super.writeToParcel so it lines up with the constructor reading it after
		// super(in).
		dest.writeString(this.accountNumber);
	}

	protected StatementsRequest(Parcel in) {
		super(in);
		this.accountNumber = in.readString();
	}

	public static final Parcelable.Creator<StatementsRequest> CREATOR = new Parcelable.Creator<StatementsRequest>() {
		@Override
		public StatementsRequest createFromParcel(Parcel source) {
			return new StatementsRequest(source);
		}

		@Override
		public StatementsRequest[] newArray(int size) {
			return new StatementsRequest[size];
		}
	};
}

/*
 * Request to email learn-more information about an access bond; it names the account, the email
 * address and the recipient. Gson fills the fields from keys of the same names. equals, hashCode
 * and parcelling extend the framework Request's, and getObjectCopy produces a separate instance
 * through a parcel round trip.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AccessBondLearnMoreEmailRequest extends Request implements Parcelable {

	@SerializedName("accountNumber")
	protected String accountNumber;
	@SerializedName("emailAddress")
	protected String emailAddress;
	@SerializedName("recipientName")
	protected String recipientName;

	
	
	public AccessBondLearnMoreEmailRequest(){
		 
		super();  
	}
	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AccessBondLearnMoreEmailRequest other = (AccessBondLearnMoreEmailRequest) obj;
		if (accountNumber == null) {
			if (other.accountNumber != null)
				return false;
		} else if (!accountNumber.equals(other.accountNumber))
			return false;
		if (emailAddress == null) {
			if (other.emailAddress != null)
				return false;
		} else if (!emailAddress.equals(other.emailAddress))
			return false;
		if (recipientName == null) {
			if (other.recipientName != null)
				return false;
		} else if (!recipientName.equals(other.recipientName))
			return false;
		// The three strings are compared first, each null-safe, and then the parent's equals
		// decides.
		return super.equals(obj);
	}
	
	public int hashCode(){
		
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accountNumber == null) ? 0 : accountNumber.hashCode());
		result = prime * result + ((emailAddress == null) ? 0 : emailAddress.hashCode());
		result = prime * result + ((recipientName == null) ? 0 : recipientName.hashCode());
		// The parent's hash is added on top of the 31-based combination of the three strings.
		return result + super.hashCode();
	}
	
	public String toString() {
		return "AccessBondLearnMoreEmailRequest [accountNumber= " + accountNumber
				+ ", emailAddress= " + emailAddress + ", recipientName= "
				+ recipientName + "]";
	}
	
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// The parent's fields lead, then the three strings in the order the Parcel constructor
		// reads them.
		super.writeToParcel(dest, flags);
		dest.writeString(this.accountNumber);
		dest.writeString(this.emailAddress);
		dest.writeString(this.recipientName);
	}

	protected AccessBondLearnMoreEmailRequest(Parcel in) {
		super(in);
		this.accountNumber = in.readString();
		this.emailAddress = in.readString();
		this.recipientName = in.readString();
	}

	public static final Creator<AccessBondLearnMoreEmailRequest> CREATOR = new Creator<AccessBondLearnMoreEmailRequest>() {
		@Override
		public AccessBondLearnMoreEmailRequest createFromParcel(Parcel source) {
			return new AccessBondLearnMoreEmailRequest(source);
		}

		@Override
		public AccessBondLearnMoreEmailRequest[] newArray(int size) {
			return new AccessBondLearnMoreEmailRequest[size];
		}
	};

	/**
	 * Writes this request into a Parcel from the pool, resets the position to 0 so reading starts
	 * where writing began, and builds a new instance through CREATOR. Without the reset the read
	 * would start past the written data. The parcel goes back to the pool before the copy is
	 * returned.
	 */
	@Override
	public AccessBondLearnMoreEmailRequest getObjectCopy() {
		Parcel parcel = Parcel.obtain();
		this.writeToParcel( parcel, 0);
		parcel.setDataPosition(0);
		AccessBondLearnMoreEmailRequest copy = AccessBondLearnMoreEmailRequest.CREATOR.createFromParcel( parcel );
		parcel.recycle();
		return copy;
	}
}

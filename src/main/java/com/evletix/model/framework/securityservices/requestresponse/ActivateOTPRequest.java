/*
 * Holds the contact details for an OTP activation (cell phone number, dialling code, email address
 * and preferred method) on top of the Request envelope. Gson maps each field to its JSON key.
 * Through Parcelable the object can be passed between components or copied with getObjectCopy, and
 * both depend on writeToParcel and the Parcel constructor using the same field order. equals and
 * hashCode compare the four strings and then defer to the parent.
 */
package com.evletix.model.framework.securityservices.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ActivateOTPRequest extends Request implements Parcelable {

	@SerializedName("cellPhoneNumber")
	protected String		cellPhoneNumber;

	@SerializedName("diallingCode")
	protected String		diallingCode;

	@SerializedName("emailAddress")
	protected String		emailAddress;

	@SerializedName("preferredMethod")
	protected String		preferredMethod;




	public ActivateOTPRequest() { ; }


	@Override
	public ActivateOTPRequest getObjectCopy(){

		// Round-trips this object through a pooled Parcel: write, rewind to position 0, rebuild
		// through CREATOR, recycle. The result is a new instance.
		Parcel p = Parcel.obtain();

		writeToParcel(p,0);

		p.setDataPosition(0);

		ActivateOTPRequest anotherObject = ActivateOTPRequest.CREATOR.createFromParcel(p);

		p.recycle();


		return anotherObject;
	}



	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (getClass() != obj.getClass())
			return false;

		final ActivateOTPRequest other = ((ActivateOTPRequest) obj);

		// Every string field uses the same null-safe check: two nulls match, a single null fails,
		// and otherwise String.equals decides. The parent comparison runs only after all four
		// fields match.
		if (this.cellPhoneNumber == null) {
			if (other.cellPhoneNumber != null)
				return false;
		} 
		else if (!cellPhoneNumber.equals(other.cellPhoneNumber))
			return false;

		if (this.diallingCode == null) {
			if (other.diallingCode != null)
				return false;
		} 
		else if (!diallingCode.equals(other.diallingCode))
			return false;

		if (this.emailAddress == null) {
			if (other.emailAddress != null)
				return false;
		} 
		else if (!emailAddress.equals(other.emailAddress))
			return false;

		if (this.preferredMethod == null) {
			if (other.preferredMethod != null)
				return false;
		} 
		else if (!preferredMethod.equals(other.preferredMethod))
			return false;


		return super.equals(obj);
	}


	@Override
	public int hashCode() {

		// Starts at 1 and folds in each field as 31 * result + hash, with null counting as 0. With
		// all four fields null the result is 31^4 = 923521 before the parent's hash is added.
		int result = 1;

		result = 31 * result + ((this.cellPhoneNumber == null) ? 0 : this.cellPhoneNumber.hashCode());
		result = 31 * result + ((this.diallingCode == null) ? 0 : this.diallingCode.hashCode());
		result = 31 * result + ((this.emailAddress == null) ? 0 : this.emailAddress.hashCode());
		result = 31 * result + ((this.preferredMethod == null) ? 0 : this.preferredMethod.hashCode());

		result += super.hashCode();

		return result;
	}


	@Override
	public String toString() {
		return "ActivateOTPRequest [cellPhoneNumber= " + this.cellPhoneNumber + ", diallingCode= " + this.diallingCode
				+ ", emailAddress= " + this.emailAddress + ", preferredMethod= " + this.preferredMethod + "]";
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		super.writeToParcel(parcel, flags);

		// These writes must stay in the order the Parcel constructor reads them. If two are
		// swapped, the email address, for example, would be loaded into diallingCode.
		parcel.writeString(this.cellPhoneNumber);
		parcel.writeString(this.diallingCode);
		parcel.writeString(this.emailAddress);
		parcel.writeString(this.preferredMethod);
	}



	protected ActivateOTPRequest(Parcel in) {
		super(in);

		this.cellPhoneNumber				= in.readString();
		this.diallingCode					= in.readString();
		this.emailAddress					= in.readString();
		this.preferredMethod				= in.readString();
	}


	public static final Parcelable.Creator<ActivateOTPRequest> CREATOR = new Parcelable.Creator<ActivateOTPRequest>() {
		@Override
		public ActivateOTPRequest createFromParcel(Parcel in) {
			return new ActivateOTPRequest(in);
		}
		@Override
		public ActivateOTPRequest[] newArray(int size) {
			return new ActivateOTPRequest[size];
		}
	};
	@Override
	public int describeContents() { 	return 0; 	}
}

/*
 * Adds a card number to the OTP activation request and carries it, after the parent's fields,
 * through Gson mapping, Parcel copies, equality and hashing.
 */
package com.evletix.model.framework.securityservices.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActivateCardOTPRequest extends ActivateOTPRequest implements Parcelable {

	/**
	 * The JSON key is "number", not the field name, and null is allowed: equals and hashCode both
	 * treat a null card number as a value.
	 */
	@SerializedName("number")
	protected String		cardNumber;




	public ActivateCardOTPRequest() { ; }


	@Override
	public ActivateCardOTPRequest getObjectCopy(){

		// Makes the copy by writing this object into a pooled Parcel, rewinding to position 0 so
		// the read starts at the first field, rebuilding it through CREATOR and then recycling the
		// Parcel.
		Parcel p = Parcel.obtain();

		writeToParcel(p,0);

		p.setDataPosition(0);

		ActivateCardOTPRequest anotherObject = ActivateCardOTPRequest.CREATOR.createFromParcel(p);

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

		final ActivateCardOTPRequest other = ((ActivateCardOTPRequest) obj);

		if (this.cardNumber == null) {
			if (other.cardNumber != null)
				return false;
		} 
		else if (!cardNumber.equals(other.cardNumber))
			return false;


		return super.equals(obj);
	}


	@Override
	public int hashCode() {

		int result = 1;

		result = 31 * result + ((this.cardNumber == null) ? 0 : this.cardNumber.hashCode());

		// The parent's hash is added, not folded in with 31: a card number with hash h gives 31 +
		// h + super.hashCode().
		result += super.hashCode();

		return result;
	}


	@Override
	public String toString() {
		return "ActivateCardOTPRequest [number= " + this.cardNumber + "]";
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		// Parent fields go first, so the Parcel constructor must call super(in) before it reads
		// cardNumber.
		super.writeToParcel(parcel, flags);

		parcel.writeString(this.cardNumber);
	}



	protected ActivateCardOTPRequest(Parcel in) {
		super(in);

		this.cardNumber						= in.readString();
	}


	public static final Parcelable.Creator<ActivateCardOTPRequest> CREATOR = new Parcelable.Creator<ActivateCardOTPRequest>() {
		@Override
		public ActivateCardOTPRequest createFromParcel(Parcel in) {
			return new ActivateCardOTPRequest(in);
		}
		@Override
		public ActivateCardOTPRequest[] newArray(int size) {
			return new ActivateCardOTPRequest[size];
		}
	};
	@Override
	public int describeContents() { 	return 0; 	}
}

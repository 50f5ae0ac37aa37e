/*
 * Asks for a digital ID to be created, carrying the DigitalId object and a preferred name on the
 * Request envelope. The DigitalId travels through Parcels as a nested Parcelable. getObjectCopy
 * uses the same write-then-read path to produce a separate instance. equals and hashCode check
 * both fields null-safely before the parent.
 */
package com.evletix.model.framework.securityservices.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.platform.security.device.requestresponse.DigitalId;

public class CreateDigitalIdRequest extends Request implements Parcelable {

	@SerializedName("digitalId")
	protected DigitalId	digitalId;

	@SerializedName("preferredName")
	protected String	preferredName;




	public CreateDigitalIdRequest() { ; }


	@Override
	public CreateDigitalIdRequest getObjectCopy(){

		// Writes into a pooled Parcel with flags 0 and rewinds so the read begins at the first
		// field. It then rebuilds the object through CREATOR and recycles the Parcel only after
		// the new instance exists.
		Parcel p = Parcel.obtain();

		writeToParcel(p,0);

		p.setDataPosition(0);

		CreateDigitalIdRequest anotherObject = CreateDigitalIdRequest.CREATOR.createFromParcel(p);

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

		final CreateDigitalIdRequest other = ((CreateDigitalIdRequest) obj);

		if (this.digitalId == null) {
			if (other.digitalId != null)
				return false;
		} 
		else if (!digitalId.equals(other.digitalId))
			return false;

		if (this.preferredName == null) {
			if (other.preferredName != null)
				return false;
		} 
		else if (!preferredName.equals(other.preferredName))
			return false;


		return super.equals(obj);
	}


	@Override
	public int hashCode() {

		int result = 1;

		// Worked example: with digitalId null and preferredName "a" (hash 97), the result is 31 *
		// (31 * 1 + 0) + 97 = 1058 before the parent's hash is added.
		result = 31 * result + ((this.digitalId == null) ? 0 : this.digitalId.hashCode());
		result = 31 * result + ((this.preferredName == null) ? 0 : this.preferredName.hashCode());

		result += super.hashCode();

		return result;
	}


	@Override
	public String toString() {
		return "CreateDigitalIdRequest [digitalId= " + this.digitalId + ", preferredName= " + this.preferredName + "]";
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		super.writeToParcel(parcel, flags);

		// writeParcelable stores the class name ahead of the contents, which is why the
		// constructor passes DigitalId's class loader when reading it back.
		parcel.writeParcelable(this.digitalId, flags);
		parcel.writeString(this.preferredName);
	}



	protected CreateDigitalIdRequest(Parcel parcel) {
		super(parcel);

		this.digitalId						= parcel.readParcelable(DigitalId.class.getClassLoader());
		this.preferredName					= parcel.readString();
	}


	public static final Parcelable.Creator<CreateDigitalIdRequest> CREATOR = new Parcelable.Creator<CreateDigitalIdRequest>() {
		@Override
		public CreateDigitalIdRequest createFromParcel(Parcel in) {
			return new CreateDigitalIdRequest(in);
		}
		@Override
		public CreateDigitalIdRequest[] newArray(int size) {
			return new CreateDigitalIdRequest[size];
		}
	};
	@Override
	public int describeContents() { 	return 0; 	}
}

/*
 * Sends an authentication mode, a device and a digital ID together in one Request. All three are
 * nested Parcelables written in that fixed order after the parent's fields and read back in the
 * same order, each with its own class loader. getObjectCopy relies on this round trip to produce a
 * new instance. equals and hashCode both walk the three fields in declaration order before
 * bringing in the parent.
 */
package com.evletix.model.framework.securityservices.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.platform.security.AuthenticationMode;
import com.evletix.model.framework.profile.enterprise.Device;
import com.evletix.model.platform.security.device.requestresponse.DigitalId;

public class DigitalIdRequest extends Request implements Parcelable {

	@SerializedName("authenticationMode")
	protected AuthenticationMode	authenticationMode;

	@SerializedName("device")
	protected Device				device;

	@SerializedName("digitalId")
	protected DigitalId				digitalId;




	public DigitalIdRequest() { ; }


	@Override
	public DigitalIdRequest getObjectCopy(){

		// Obtains a pooled Parcel, writes this object into it, rewinds it and rebuilds through
		// CREATOR. The copy is created before recycle releases the Parcel's data.
		Parcel p = Parcel.obtain();

		writeToParcel(p,0);

		p.setDataPosition(0);

		DigitalIdRequest anotherObject = DigitalIdRequest.CREATOR.createFromParcel(p);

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

		final DigitalIdRequest other = ((DigitalIdRequest) obj);

		// A mismatch on any field returns false at once, so super.equals runs only when all three
		// fields match or are null on both sides.
		if (this.authenticationMode == null) {
			if (other.authenticationMode != null)
				return false;
		} 
		else if (!authenticationMode.equals(other.authenticationMode))
			return false;

		if (this.device == null) {
			if (other.device != null)
				return false;
		} 
		else if (!device.equals(other.device))
			return false;

		if (this.digitalId == null) {
			if (other.digitalId != null)
				return false;
		} 
		else if (!digitalId.equals(other.digitalId))
			return false;


		return super.equals(obj);
	}


	@Override
	public int hashCode() {

		int result = 1;

		// Worked example: with all fields null the result is 31 * 31 * 31 = 29791 before the
		// parent's hash is added. Otherwise authenticationMode's hash enters multiplied by 961,
		// device's by 31 and digitalId's by 1.
		result = 31 * result + ((this.authenticationMode == null) ? 0 : this.authenticationMode.hashCode());
		result = 31 * result + ((this.device == null) ? 0 : this.device.hashCode());
		result = 31 * result + ((this.digitalId == null) ? 0 : this.digitalId.hashCode());

		result += super.hashCode();

		return result;
	}


	@Override
	public String toString() {
		return "DigitalIdRequest [authenticationMode= " + this.authenticationMode + ", device= " + this.device
				+ ", digitalId= " + this.digitalId + "]";
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		super.writeToParcel(parcel, flags);

		// This order must match the constructor. writeParcelable writes a null marker for a null
		// field, and readParcelable turns it back into null.
		parcel.writeParcelable(this.authenticationMode, flags);
		parcel.writeParcelable(this.device, flags);
		parcel.writeParcelable(this.digitalId, flags);
	}



	protected DigitalIdRequest(Parcel in) {
		super(in);

		this.authenticationMode				= in.readParcelable	(AuthenticationMode.class.getClassLoader());
		this.device							= in.readParcelable	(Device.class.getClassLoader());
		this.digitalId						= in.readParcelable	(DigitalId.class.getClassLoader());
	}


	public static final Parcelable.Creator<DigitalIdRequest> CREATOR = new Parcelable.Creator<DigitalIdRequest>() {
		@Override
		public DigitalIdRequest createFromParcel(Parcel in) {
			return new DigitalIdRequest(in);
		}
		@Override
		public DigitalIdRequest[] newArray(int size) {
			return new DigitalIdRequest[size];
		}
	};
	@Override
	public int describeContents() { 	return 0; 	}
}

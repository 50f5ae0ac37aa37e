/*
 * Carries the answer to a device check: a registration status, the user's preferred name and user
 * name, and whether strong authentication is enabled. Gson fills it from JSON keys. In a Parcel,
 * the nested status is written as a Parcelable and the flag as one byte. It defines no
 * getObjectCopy of its own. Equality and hashing cover all four fields and then the parent.
 */
package com.evletix.model.framework.securityservices.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.platform.security.device.requestresponse.DeviceRegistrationStatus;

public class CheckDeviceResponse extends Response implements Parcelable {

	@SerializedName("deviceRegistrationStatus")
	protected DeviceRegistrationStatus		deviceRegistrationStatus;	

	@SerializedName("preferredName")
	protected String						preferredName;

	/**
	 * This is a primitive, so it stays false when the JSON omits the key or when the object comes
	 * from the no-argument constructor.
	 */
	@SerializedName("strongAuthenticationEnabled")
	protected boolean						strongAuthenticationEnabled;

	@SerializedName("userName")
	protected String						userName;



	public CheckDeviceResponse() { 	;	  }


	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (getClass() != obj.getClass())
			return false;

		final CheckDeviceResponse other = ((CheckDeviceResponse) obj);

		if (this.deviceRegistrationStatus == null) {
			if (other.deviceRegistrationStatus != null)
				return false;
		} 
		else if (!deviceRegistrationStatus.equals(other.deviceRegistrationStatus))
			return false;

		if (this.preferredName == null) {
			if (other.preferredName != null)
				return false;
		} 
		else if (!preferredName.equals(other.preferredName))
			return false;

		// The flag is compared with != because a primitive boolean cannot be null.
		if (this.strongAuthenticationEnabled != other.strongAuthenticationEnabled)
			return false;

		if (this.userName == null) {
			if (other.userName != null)
				return false;
		} 
		else if (!userName.equals(other.userName))
			return false;


		return super.equals(obj);
	}


	@Override
	public int hashCode() {

		int result = 1;

		result = 31 * result + ((this.deviceRegistrationStatus == null) ? 0 : this.deviceRegistrationStatus.hashCode());
		result = 31 * result + ((this.preferredName == null) ? 0 : this.preferredName.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false, so flipping the
		// flag changes this step's contribution.
		result = 31 * result + ((this.strongAuthenticationEnabled) ? 1231 : 1237);
		result = 31 * result + ((this.userName == null) ? 0 : this.userName.hashCode());

		result += super.hashCode();

		return result;
	}


	@Override
	public String toString() {
		return "CheckDeviceResponse [deviceRegistrationStatus= " + this.deviceRegistrationStatus + ", preferredName= " + this.preferredName
				+ ", strongAuthenticationEnabled= " + this.strongAuthenticationEnabled + ", userName= " + this.userName + "]";
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		super.writeToParcel(parcel, flags);

		parcel.writeParcelable(this.deviceRegistrationStatus, flags);
		parcel.writeString(this.preferredName);
		// The flag is stored as byte 1 or 0, and the constructor reads any non-zero byte back as
		// true.
		parcel.writeByte((byte) (this.strongAuthenticationEnabled ? 1 : 0));
		parcel.writeString(this.userName);
	}



	protected CheckDeviceResponse(Parcel parcel) {
		super(parcel);

		// readParcelable needs a class loader that can resolve DeviceRegistrationStatus. It
		// returns null when a null status was written.
		this.deviceRegistrationStatus		= parcel.readParcelable(DeviceRegistrationStatus.class.getClassLoader());
		this.preferredName					= parcel.readString();
		this.strongAuthenticationEnabled	= parcel.readByte() != 0;
		this.userName						= parcel.readString();
	}


	public static final Parcelable.Creator<CheckDeviceResponse> CREATOR = new Parcelable.Creator<CheckDeviceResponse>() {
		@Override
		public CheckDeviceResponse createFromParcel(Parcel in) {
			return new CheckDeviceResponse(in);
		}
		@Override
		public CheckDeviceResponse[] newArray(int size) {
			return new CheckDeviceResponse[size];
		}
	};
	@Override
	public int describeContents() { 	return 0; 	}
}

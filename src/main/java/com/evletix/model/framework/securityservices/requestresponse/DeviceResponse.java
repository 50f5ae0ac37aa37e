/*
 * Returns a list of Device objects from the "devices" JSON key on a Response. getDevices creates
 * the list on first use, and both Parcel writing and reading go through it. As a result, an object
 * built from a Parcel always holds a non-null list, which may be empty.
 */
package com.evletix.model.framework.securityservices.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.enterprise.Device;

import java.util.ArrayList;

public class DeviceResponse extends Response implements Parcelable {

	@SerializedName("devices")
	protected ArrayList<Device> devices;




	public DeviceResponse() { ; }


	/**
	 * Creates an empty list on first call so that callers and the Parcel code never get null. It
	 * returns the field itself, so adding to the result changes this response.
	 */
	public ArrayList getDevices() {
		if (this.devices == null)
			this.devices = new ArrayList<Device>();
		return this.devices;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (getClass() != obj.getClass())
			return false;

		final DeviceResponse other = ((DeviceResponse) obj);

		if (this.devices == null) {
			if (other.devices != null)
				return false;
		} 
		else if (!devices.equals(other.devices))
			return false;


		return super.equals(obj);
	}


	@Override
	public int hashCode() {

		int result = 1;

		result = 31 * result + ((this.devices == null) ? 0 : this.devices.hashCode());

		result += super.hashCode();

		return result;
	}


	@Override
	public String toString() {
		return "DeviceResponse [devices= " + this.devices + "]";
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		super.writeToParcel(parcel, flags);

		// writeTypedList stores the element count and then each element; an empty list is written
		// as a count of 0.
		parcel.writeTypedList(getDevices());
	}



	protected DeviceResponse(Parcel in) {
		super(in);

		// readTypedList fills the list that getDevices just created, using Device.CREATOR, after
		// super(in) has consumed the parent's fields.
		in.readTypedList(getDevices(), Device.CREATOR);
	}


	public static final Parcelable.Creator<DeviceResponse> CREATOR = new Parcelable.Creator<DeviceResponse>() {
		@Override
		public DeviceResponse createFromParcel(Parcel in) {
			return new DeviceResponse(in);
		}
		@Override
		public DeviceResponse[] newArray(int size) {
			return new DeviceResponse[size];
		}
	};
	@Override
	public int describeContents() { 	return 0; 	}
}

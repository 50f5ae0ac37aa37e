/*
 * Wraps one Device in a Request, mapped from the "device" JSON key. getObjectCopy makes a new
 * instance by round-tripping through a Parcel, with the device nested through writeParcelable
 * after the parent's fields. Two objects are equal only when they have the same runtime class,
 * equal or both-null devices, and equal parent state.
 */
package com.evletix.model.framework.securityservices.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.enterprise.Device;

public class DeviceRequest extends Request implements Parcelable {

	@SerializedName("device")
	protected Device device;




	public DeviceRequest() { ; }


	@Override
	public DeviceRequest getObjectCopy(){

		Parcel p = Parcel.obtain();

		writeToParcel(p,0);

		// The rewind is required because writing leaves the position at the end of the data, so
		// reading without it would start past everything written.
		p.setDataPosition(0);

		DeviceRequest anotherObject = DeviceRequest.CREATOR.createFromParcel(p);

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

		final DeviceRequest other = ((DeviceRequest) obj);

		if (this.device == null) {
			if (other.device != null)
				return false;
		} 
		else if (!device.equals(other.device))
			return false;


		return super.equals(obj);
	}


	@Override
	public int hashCode() {

		int result = 1;

		// A null device gives 31 plus the parent's hash. A device whose hash is 5 gives 36 plus
		// the parent's hash.
		result = 31 * result + ((this.device == null) ? 0 : this.device.hashCode());

		result += super.hashCode();

		return result;
	}


	@Override
	public String toString() {
		return "DeviceRequest [device= " + this.device + "]";
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		super.writeToParcel(parcel, flags);

		parcel.writeParcelable(this.device, flags);
	}



	protected DeviceRequest(Parcel in) {
		super(in);

		// Device's class loader lets readParcelable resolve the class name that writeParcelable
		// stored.
		this.device							= in.readParcelable(Device.class.getClassLoader());
	}


	public static final Parcelable.Creator<DeviceRequest> CREATOR = new Parcelable.Creator<DeviceRequest>() {
		@Override
		public DeviceRequest createFromParcel(Parcel in) {
			return new DeviceRequest(in);
		}
		@Override
		public DeviceRequest[] newArray(int size) {
			return new DeviceRequest[size];
		}
	};
	@Override
	public int describeContents() { 	return 0; 	}
}

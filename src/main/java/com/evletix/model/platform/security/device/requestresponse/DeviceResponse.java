/*
 * Response envelope returning one Device under the JSON key device, with the same shape as
 * DeviceRequest but built on Response. Parcelling writes the Response fields first and then the
 * Device through writeParcelable, and the Parcel constructor reads them back in that order.
 */
package com.evletix.model.platform.security.device.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class DeviceResponse extends Response implements Parcelable {
	
	@SerializedName("device")
	protected Device device;

	/**
	 * Parameterless constructor.
	 * 
	 */
	public DeviceResponse()
	{
		super();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		DeviceResponse objectDeviceResponse = (DeviceResponse) obj;
		if (device == null)
		{
			if (objectDeviceResponse.device != null)
			{
				return false;
			}
		}
		else if (!device.equals(objectDeviceResponse.device))
		{
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((device == null) ? 0 : device.hashCode());
		// A null device contributes 0, making result 31; otherwise result is 31 plus
		// Device.hashCode. Either way it is added to the Response hash.
		return super.hashCode() + result;
	}

	@Override
	public String toString()
	{
		return "DeviceResponse [device= " + device + "]";
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// The Device is written after the superclass fields, so it must be read after super(in) in
		// the Parcel constructor.
		dest.writeParcelable(this.device, flags);
	}

	public static final Parcelable.Creator<DeviceResponse> CREATOR = new Parcelable.Creator<DeviceResponse>()
	{
		public DeviceResponse createFromParcel(Parcel source)
		{
			return new DeviceResponse(source);
		}

		public DeviceResponse[] newArray(int size)
		{
			return new DeviceResponse[size];
		}
	};

	/**
	 * Constructor that takes a Parcel and gives you an object populated with it's values
	 * 
	 * @param in - object to use in constructor
	 */
	protected DeviceResponse(Parcel in)
	{
		super(in);
		this.device = in.readParcelable(Device.class.getClassLoader());
	}

}

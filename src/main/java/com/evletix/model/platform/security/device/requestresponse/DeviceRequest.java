/*
 * Request envelope that wraps one Device under the JSON key device. Its parcel form is the Request
 * fields followed by the Device written with writeParcelable, and the nested Device then writes
 * its own fields in turn. getObjectCopy relies on that round trip: it writes into a pooled Parcel,
 * rewinds it, rebuilds through CREATOR and recycles the Parcel. The copy's Device is a new object
 * with equal values.
 */
package com.evletix.model.platform.security.device.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeviceRequest extends Request implements Parcelable {
	
	@SerializedName("device")
	protected Device device;

	/**
	 * Parameterless constructor.
	 * 
	 */
	public DeviceRequest()
	{
		super();
	}

	@Override
	public DeviceRequest getObjectCopy()
	{
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		p.setDataPosition(0);
		DeviceRequest objectCopy = DeviceRequest.CREATOR.createFromParcel(p);
		// Recycling returns the Parcel to the pool; objectCopy already holds its own values, so it
		// no longer depends on p.
		p.recycle();
		return objectCopy;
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
		DeviceRequest objectDeviceRequest = (DeviceRequest) obj;
		if (device == null)
		{
			if (objectDeviceRequest.device != null)
			{
				return false;
			}
		}
		else if (!device.equals(objectDeviceRequest.device))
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
		return super.hashCode() + result;
	}

	@Override
	public String toString()
	{
		return "DeviceRequest [device= " + device + "]";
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
		dest.writeParcelable(this.device, flags);
	}

	public static final Parcelable.Creator<DeviceRequest> CREATOR = new Parcelable.Creator<DeviceRequest>()
	{
		public DeviceRequest createFromParcel(Parcel source)
		{
			return new DeviceRequest(source);
		}

		public DeviceRequest[] newArray(int size)
		{
			return new DeviceRequest[size];
		}
	};

	/**
	 * Constructor that takes a Parcel and gives you an object populated with it's values
	 * 
	 * @param in - object to use in constructor
	 */
	protected DeviceRequest(Parcel in)
	{
		super(in);
		// This reads the Device written by writeParcelable, and a null device that was written
		// comes back as null.
		this.device = in.readParcelable(Device.class.getClassLoader());
	}

}

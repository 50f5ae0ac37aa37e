/*
 * Response envelope holding a list of devices under the JSON key devices. getDevices creates an
 * empty list on first call, and both parcelling directions go through it, so the list is never
 * null while a Parcel is written or read. The list is written as a typed list of Device entries
 * after the Response fields, and the Parcel constructor fills a newly created list using
 * Device.CREATOR.
 */
package com.evletix.model.platform.security.device.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class DevicesResponse extends Response implements Parcelable {
	
	@SerializedName("devices")
	protected ArrayList<Device> devices;

	/**
	 * Parameterless constructor.
	 * 
	 */
	public DevicesResponse()
	{
		super();
	}

	/**
	 * Returns the device list, creating an empty one when none is set.
	 */
	public ArrayList getDevices() {
		
		// The field stays null until it is set, for example when the JSON has no devices key. This
		// replaces it with an empty list and keeps that list in the field for later calls.
		if(this.devices == null) {
			this.devices = new ArrayList<>();
		}
		return devices;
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
		DevicesResponse objectDevicesResponse = (DevicesResponse) obj;
		// A null list and an empty list count as different here, since devices.equals is used as
		// soon as this side is non-null.
		if (devices == null)
		{
			if (objectDevicesResponse.devices != null)
			{
				return false;
			}
		}
		else if (!devices.equals(objectDevicesResponse.devices))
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
		result = prime * result + ((devices == null) ? 0 : devices.hashCode());
		return super.hashCode() + result;
	}

	@Override
	public String toString()
	{
		return "DevicesResponse [devices= " + devices + "]";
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
		// writeTypedList records the count and then each Device's own fields, so an empty list
		// writes only the count 0.
		dest.writeTypedList(this.getDevices());
	}

	public static final Parcelable.Creator<DevicesResponse> CREATOR = new Parcelable.Creator<DevicesResponse>()
	{
		public DevicesResponse createFromParcel(Parcel source)
		{
			return new DevicesResponse(source);
		}

		public DevicesResponse[] newArray(int size)
		{
			return new DevicesResponse[size];
		}
	};

	/**
	 * Constructor that takes a Parcel and gives you an object populated with it's values
	 * 
	 * @param in - object to use in constructor
	 */
	protected DevicesResponse(Parcel in)
	{
		super(in);
		// readTypedList fills the list returned by getDevices, which is new and empty at this
		// point because the field starts out null.
		in.readTypedList(this.getDevices(), Device.CREATOR);
	}

}

/*
 * Request envelope that carries one device identifier on top of the fields Request already holds.
 * Gson sends it under the JSON key uniqueIdentifier, and it can also be passed between Android
 * components as a Parcelable. The parcel layout is the superclass fields followed by the
 * identifier string, and writeToParcel and the Parcel constructor must keep that same order.
 * getObjectCopy uses this layout to make a copy through a temporary Parcel.
 */
package com.evletix.model.platform.security.device.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class CheckDeviceRequest extends Request implements Parcelable {
	
	@SerializedName("uniqueIdentifier")
	protected String uniqueIdentifier;

	/**
	 * Parameterless constructor.
	 * 
	 */
	public CheckDeviceRequest()
	{
		super();
	}

	@Override
	public CheckDeviceRequest getObjectCopy()
	{
		// The copy is made by writing into a pooled Parcel and reading it back through CREATOR, so
		// any field left out of writeToParcel or the Parcel constructor is lost in the copy.
		Parcel p = Parcel.obtain();
		this.writeToParcel(p, 0);
		// Writing leaves the position at the end of the data, so it must be rewound to 0 before
		// reading.
		p.setDataPosition(0);
		CheckDeviceRequest objectCopy = CheckDeviceRequest.CREATOR.createFromParcel(p);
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
		CheckDeviceRequest objectCheckDeviceRequest = (CheckDeviceRequest) obj;
		if (uniqueIdentifier == null)
		{
			if (objectCheckDeviceRequest.uniqueIdentifier != null)
			{
				return false;
			}
		}
		else if (!uniqueIdentifier.equals(objectCheckDeviceRequest.uniqueIdentifier))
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
		// With a null identifier this gives 31 * 1 + 0 = 31, which is then added to the Request
		// hash.
		result = prime * result + ((uniqueIdentifier == null) ? 0 : uniqueIdentifier.hashCode());
		return super.hashCode() + result;
	}

	@Override
	public String toString()
	{
		return "CheckDeviceRequest [uniqueIdentifier= " + uniqueIdentifier + "]";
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
		dest.writeString(this.uniqueIdentifier);
	}

	public static final Parcelable.Creator<CheckDeviceRequest> CREATOR = new Parcelable.Creator<CheckDeviceRequest>()
	{
		public CheckDeviceRequest createFromParcel(Parcel source)
		{
			return new CheckDeviceRequest(source);
		}

		public CheckDeviceRequest[] newArray(int size)
		{
			return new CheckDeviceRequest[size];
		}
	};

	/**
	 * Constructor that takes a Parcel and gives you an object populated with it's values
	 * 
	 * @param in - object to use in constructor
	 */
	protected CheckDeviceRequest(Parcel in)
	{
		super(in);
		this.uniqueIdentifier = in.readString();
	}

}

/*
 * Response envelope for a device check, holding a DigitalId and four boolean flags on top of the
 * Response fields. Gson maps each field by its SerializedName key. The Parcelable path writes the
 * superclass fields, then the DigitalId, then the four flags as single bytes in declaration order.
 * The Parcel constructor reads them back in exactly that order, so adding, removing or reordering
 * a field means changing both sides together.
 */
package com.evletix.model.platform.security.device.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class CheckDeviceResponse extends Response implements Parcelable {
	
	@SerializedName("digitalId")
	protected DigitalId digitalId;

	@SerializedName("pingAuthenticationEnabled")
	protected boolean pingAuthenticationEnabled;

	@SerializedName("shouldShowOnlineSignIn")
	protected boolean shouldShowOnlineSignIn;

	@SerializedName("strongAuthenticationEnabled")
	protected boolean strongAuthenticationEnabled;

	@SerializedName("strongAuthenticationSupported")
	protected boolean strongAuthenticationSupported;

	/**
	 * Parameterless constructor.
	 * 
	 */
	public CheckDeviceResponse()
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
		// Because runtime classes are compared, an instance of a subclass is never equal to a
		// CheckDeviceResponse, even when every field matches.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		CheckDeviceResponse objectCheckDeviceResponse = (CheckDeviceResponse) obj;
		if (digitalId == null)
		{
			if (objectCheckDeviceResponse.digitalId != null)
			{
				return false;
			}
		}
		else if (!digitalId.equals(objectCheckDeviceResponse.digitalId))
		{
			return false;
		}
		if (pingAuthenticationEnabled != objectCheckDeviceResponse.pingAuthenticationEnabled)
		{
			return false;
		}
		if (shouldShowOnlineSignIn != objectCheckDeviceResponse.shouldShowOnlineSignIn)
		{
			return false;
		}
		if (strongAuthenticationEnabled != objectCheckDeviceResponse.strongAuthenticationEnabled)
		{
			return false;
		}
		if (strongAuthenticationSupported != objectCheckDeviceResponse.strongAuthenticationSupported)
		{
			return false;
		}
		// The fields of this class are checked first, so any mismatch returns false before the
		// Response comparison runs.
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((digitalId == null) ? 0 : digitalId.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false. With a null
		// digitalId and this flag false, the running result goes from 31 to 31 * 31 + 1237 = 2198.
		result = prime * result + (pingAuthenticationEnabled ? 1231 : 1237);
		result = prime * result + (shouldShowOnlineSignIn ? 1231 : 1237);
		result = prime * result + (strongAuthenticationEnabled ? 1231 : 1237);
		result = prime * result + (strongAuthenticationSupported ? 1231 : 1237);
		return super.hashCode() + result;
	}

	@Override
	public String toString()
	{
		return "CheckDeviceResponse [digitalId= " + digitalId + ", pingAuthenticationEnabled= " + pingAuthenticationEnabled + ", shouldShowOnlineSignIn= "
				+ shouldShowOnlineSignIn + ", strongAuthenticationEnabled= " + strongAuthenticationEnabled + ", strongAuthenticationSupported= "
				+ strongAuthenticationSupported + "]";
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
		// writeParcelable records the DigitalId's class name before its content, or a null marker,
		// so a null digitalId comes back as null after the round trip.
		dest.writeParcelable(this.digitalId, flags);
		// Each boolean takes one byte, 1 for true and 0 for false, and the constructor reads any
		// non-zero byte back as true.
		dest.writeByte((byte) (this.pingAuthenticationEnabled ? 1 : 0));
		dest.writeByte((byte) (this.shouldShowOnlineSignIn ? 1 : 0));
		dest.writeByte((byte) (this.strongAuthenticationEnabled ? 1 : 0));
		dest.writeByte((byte) (this.strongAuthenticationSupported ? 1 : 0));
	}

	public static final Parcelable.Creator<CheckDeviceResponse> CREATOR = new Parcelable.Creator<CheckDeviceResponse>()
	{
		public CheckDeviceResponse createFromParcel(Parcel source)
		{
			return new CheckDeviceResponse(source);
		}

		public CheckDeviceResponse[] newArray(int size)
		{
			return new CheckDeviceResponse[size];
		}
	};

	/**
	 * Constructor that takes a Parcel and gives you an object populated with it's values
	 * 
	 * @param in - object to use in constructor
	 */
	protected CheckDeviceResponse(Parcel in)
	{
		super(in);
		// The DigitalId class loader is passed so the class name written by writeParcelable can be
		// resolved while reading.
		this.digitalId = in.readParcelable(DigitalId.class.getClassLoader());
		this.pingAuthenticationEnabled = in.readByte() != 0;
		this.shouldShowOnlineSignIn = in.readByte() != 0;
		this.strongAuthenticationEnabled = in.readByte() != 0;
		this.strongAuthenticationSupported = in.readByte() != 0;
	}

}

/*
 * Data model for one device, with no envelope superclass, that Gson fills from JSON by the
 * SerializedName keys and Android can pass as a Parcelable. Eleven fields describe the device: two
 * enums from this package, an OperatingSystem, an id, a last-login Date, four strings and two
 * flags. writeToParcel and the Parcel constructor walk the fields in declaration order. They use
 * writeParcelable for the three typed fields, a presence byte plus milliseconds for the Date, and
 * one byte for each boolean. equals and hashCode cover all eleven fields.
 */
package com.evletix.model.platform.security.device.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.evletix.model.framework.profile.enterprise.OperatingSystem;

import java.util.Date;

public class Device implements Parcelable {
	
	@SerializedName("deviceRegistrationStatus")
	protected DeviceRegistrationStatus deviceRegistrationStatus;

	@SerializedName("deviceType")
	protected DeviceType deviceType;

	@SerializedName("id")
	protected long id;

	@SerializedName("lastLoggedIn")
	protected Date lastLoggedIn;

	@SerializedName("name")
	protected String name;

	@SerializedName("operatingSystem")
	protected OperatingSystem operatingSystem;

	@SerializedName("osVersion")
	protected String osVersion;

	@SerializedName("pushNotificationsMessageKey")
	protected String pushNotificationsMessageKey;

	@SerializedName("pushNotificationsOptedIn")
	protected boolean pushNotificationsOptedIn;

	@SerializedName("rooted")
	protected boolean rooted;

	@SerializedName("uniqueIdentifier")
	protected String uniqueIdentifier;

	/**
	 * Parameterless constructor.
	 * 
	 */
	public Device()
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
		Device objectDevice = (Device) obj;
		// Enum equals is identity, so the originalValue text carried by a constant plays no part
		// in this comparison.
		if (deviceRegistrationStatus == null)
		{
			if (objectDevice.deviceRegistrationStatus != null)
			{
				return false;
			}
		}
		else if (!deviceRegistrationStatus.equals(objectDevice.deviceRegistrationStatus))
		{
			return false;
		}
		if (deviceType == null)
		{
			if (objectDevice.deviceType != null)
			{
				return false;
			}
		}
		else if (!deviceType.equals(objectDevice.deviceType))
		{
			return false;
		}
		if (id != objectDevice.id)
		{
			return false;
		}
		// Date.equals compares millisecond times, so two separate Date objects holding the same
		// instant are equal here.
		if (lastLoggedIn == null)
		{
			if (objectDevice.lastLoggedIn != null)
			{
				return false;
			}
		}
		else if (!lastLoggedIn.equals(objectDevice.lastLoggedIn))
		{
			return false;
		}
		if (name == null)
		{
			if (objectDevice.name != null)
			{
				return false;
			}
		}
		else if (!name.equals(objectDevice.name))
		{
			return false;
		}
		if (operatingSystem == null)
		{
			if (objectDevice.operatingSystem != null)
			{
				return false;
			}
		}
		else if (!operatingSystem.equals(objectDevice.operatingSystem))
		{
			return false;
		}
		if (osVersion == null)
		{
			if (objectDevice.osVersion != null)
			{
				return false;
			}
		}
		else if (!osVersion.equals(objectDevice.osVersion))
		{
			return false;
		}
		if (pushNotificationsMessageKey == null)
		{
			if (objectDevice.pushNotificationsMessageKey != null)
			{
				return false;
			}
		}
		else if (!pushNotificationsMessageKey.equals(objectDevice.pushNotificationsMessageKey))
		{
			return false;
		}
		if (pushNotificationsOptedIn != objectDevice.pushNotificationsOptedIn)
		{
			return false;
		}
		if (rooted != objectDevice.rooted)
		{
			return false;
		}
		if (uniqueIdentifier == null)
		{
			if (objectDevice.uniqueIdentifier != null)
			{
				return false;
			}
		}
		else if (!uniqueIdentifier.equals(objectDevice.uniqueIdentifier))
		{
			return false;
		}
		// Device extends only Object, so once every field matches this returns true directly
		// instead of calling super.equals.
		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((deviceRegistrationStatus == null) ? 0 : deviceRegistrationStatus.hashCode());
		result = prime * result + ((deviceType == null) ? 0 : deviceType.hashCode());
		// This is the same long fold as Long.hashCode: id 7 contributes 7, and id -1 contributes
		// 0.
		result = prime * result + (int) (id ^ (id >>> 32));
		result = prime * result + ((lastLoggedIn == null) ? 0 : lastLoggedIn.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((operatingSystem == null) ? 0 : operatingSystem.hashCode());
		result = prime * result + ((osVersion == null) ? 0 : osVersion.hashCode());
		result = prime * result + ((pushNotificationsMessageKey == null) ? 0 : pushNotificationsMessageKey.hashCode());
		result = prime * result + (pushNotificationsOptedIn ? 1231 : 1237);
		result = prime * result + (rooted ? 1231 : 1237);
		// The last step is returned as is, with no superclass hash added, because Device has no
		// envelope parent.
		return prime * result + ((uniqueIdentifier == null) ? 0 : uniqueIdentifier.hashCode());
	}

	@Override
	public String toString()
	{
		return "Device [deviceRegistrationStatus= " + deviceRegistrationStatus + ", deviceType= " + deviceType + ", id= " + id + ", lastLoggedIn= " + lastLoggedIn
				+ ", name= " + name + ", operatingSystem= " + operatingSystem + ", osVersion= " + osVersion + ", pushNotificationsMessageKey= "
				+ pushNotificationsMessageKey + ", pushNotificationsOptedIn= " + pushNotificationsOptedIn + ", rooted= " + rooted + ", uniqueIdentifier= "
				+ uniqueIdentifier + "]";
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeParcelable(this.deviceRegistrationStatus, flags);
		dest.writeParcelable(this.deviceType, flags);
		dest.writeLong(this.id);
		// Parcel has no writer for Date, so a flag byte records whether a time follows. A null
		// date writes only 0, while a set date writes 1 and then its epoch milliseconds.
		if (this.lastLoggedIn == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeLong(this.lastLoggedIn.getTime());
		}
		dest.writeString(this.name);
		dest.writeParcelable(this.operatingSystem, flags);
		dest.writeString(this.osVersion);
		dest.writeString(this.pushNotificationsMessageKey);
		dest.writeByte((byte) (this.pushNotificationsOptedIn ? 1 : 0));
		dest.writeByte((byte) (this.rooted ? 1 : 0));
		dest.writeString(this.uniqueIdentifier);
	}

	public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>()
	{
		public Device createFromParcel(Parcel source)
		{
			return new Device(source);
		}

		public Device[] newArray(int size)
		{
			return new Device[size];
		}
	};

	/**
	 * Constructor that takes a Parcel and gives you an object populated with it's values
	 * 
	 * @param in - object to use in constructor
	 */
	protected Device(Parcel in)
	{
		this.deviceRegistrationStatus = in.readParcelable(DeviceRegistrationStatus.class.getClassLoader());
		this.deviceType = in.readParcelable(DeviceType.class.getClassLoader());
		this.id = in.readLong();
		// This reads the flag written for lastLoggedIn. A 0 means no time follows and the next
		// value is name, so skipping this check would misread every later field.
		if (in.readByte() == 0)
		{
			this.lastLoggedIn = null;
		}
		else
		{
			// The Date is rebuilt from milliseconds, which restores the same instant in a new Date
			// object.
			this.lastLoggedIn = new Date(in.readLong());
		}
		this.name = in.readString();
		this.operatingSystem = in.readParcelable(OperatingSystem.class.getClassLoader());
		this.osVersion = in.readString();
		this.pushNotificationsMessageKey = in.readString();
		this.pushNotificationsOptedIn = in.readByte() != 0;
		this.rooted = in.readByte() != 0;
		// uniqueIdentifier is the last value written, so ending here keeps the reads in step with
		// writeToParcel for whatever follows in the Parcel.
		this.uniqueIdentifier = in.readString();
	}

}

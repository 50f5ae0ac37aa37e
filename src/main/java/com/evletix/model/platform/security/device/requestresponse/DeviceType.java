package com.evletix.model.platform.security.device.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Kind of device. UNKNOWN_DEFAULT stands for values not listed.
 */
public enum DeviceType implements OriginalValueHolder, Parcelable {
	/**
	 * Type for browser devices
	 */
	BROWSER(0),

	/**
	 * Type for phones
	 */
	PHONE(1),

	/**
	 * Type for tablets
	 */
	TABLET(2),

	/**
	 * Denotes an unknown value of this enum
	 */
	UNKNOWN_DEFAULT(-1);

	private int numericValue;
	private String originalValue;

	/**
	 * Enumeration constructor
	 * 
	 * @param numericValue - the integer that this enum is supposed to represent
	 */
	DeviceType(int numericValue)
	{
		this.numericValue = numericValue;
	}

	@Override
	public String getOriginalValue()
	{
		return originalValue;
	}

	@Override
	public void setOriginalValue(String originalValue)
	{
		this.originalValue = originalValue;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Sends the ordinal, not numericValue, so UNKNOWN_DEFAULT goes as 3. Constant order is
		// part of the parcel format.
		dest.writeInt(this.ordinal());
		dest.writeString(this.originalValue);
	}

	public static final Parcelable.Creator<DeviceType> CREATOR = new Parcelable.Creator<DeviceType>()
	{
		public DeviceType createFromParcel(Parcel source)
		{
			// An index outside 0..3 throws ArrayIndexOutOfBoundsException.
			DeviceType deviceType = DeviceType.values()[source.readInt()];
			deviceType.setOriginalValue(source.readString());
			return deviceType;
		}

		public DeviceType[] newArray(int size)
		{
			return new DeviceType[size];
		}
	};

}

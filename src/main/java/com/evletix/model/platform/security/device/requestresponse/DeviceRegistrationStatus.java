/*
 * Enum of device registration states that also stores, through the OriginalValueHolder setter, the
 * raw text it was created from, and that can travel in a Parcel. Each constant receives a numeric
 * value in its constructor, but parcelling writes the ordinal and the original text. CREATOR looks
 * the constant up by ordinal and then sets the text on it.
 */
package com.evletix.model.platform.security.device.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum DeviceRegistrationStatus implements OriginalValueHolder, Parcelable {
	/**
	 * Device is locked
	 */
	LOCKED(0),

	/**
	 * Device is registered
	 */
	REGISTERED(1),

	/**
	 * Device is unregistered
	 */
	UNREGISTERED(2),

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
	DeviceRegistrationStatus(int numericValue)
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
		// The ordinal is the declaration position, not numericValue, so UNKNOWN_DEFAULT is written
		// as 3, not -1. Reordering or inserting constants therefore changes what existing parcels
		// decode to.
		dest.writeInt(this.ordinal());
		dest.writeString(this.originalValue);
	}

	public static final Parcelable.Creator<DeviceRegistrationStatus> CREATOR = new Parcelable.Creator<DeviceRegistrationStatus>()
	{
		public DeviceRegistrationStatus createFromParcel(Parcel source)
		{
			DeviceRegistrationStatus deviceRegistrationStatus = DeviceRegistrationStatus.values()[source.readInt()];
			// The text is stored on the enum constant itself, which every reference to that
			// constant shares, so it replaces any earlier original value on it.
			deviceRegistrationStatus.setOriginalValue(source.readString());
			return deviceRegistrationStatus;
		}

		public DeviceRegistrationStatus[] newArray(int size)
		{
			return new DeviceRegistrationStatus[size];
		}
	};

}

/*
 * Enum of two identification kinds plus an unknown default, each able to carry a free-form
 * original value and travel in an Android Parcel. writeToParcel stores the ordinal and then the
 * original value, and CREATOR reads them back in that same order.
 */
package com.evletix.model.platform.accountmanagement.homeloan;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum HomeloanProductIdentificationType implements OriginalValueHolder, Parcelable
{
	ID_NUMBER (0),
	PASSPORT (1),
	UNKNOWN_DEFAULT (-1);
	
	public static final Creator<HomeloanProductIdentificationType> CREATOR = new Creator<HomeloanProductIdentificationType>()
	{
		@Override
		public HomeloanProductIdentificationType[] newArray(int size)
		{
			return new HomeloanProductIdentificationType[size];
		}
	
		@Override
		public HomeloanProductIdentificationType createFromParcel(Parcel source)
		{
			// Indexes values() by ordinal, not by the constructor value. UNKNOWN_DEFAULT is read
			// back from 2, not -1, so reordering the constants changes what already parceled data
			// maps to, and an int outside 0..2 throws ArrayIndexOutOfBoundsException.
			HomeloanProductIdentificationType legitValue = values()[source.readInt()];
			
			legitValue.setOriginalValue(source.readString());
			
			return legitValue;
		}
	};
	
	private int value;
	private String originalValue;	
	
	HomeloanProductIdentificationType(int value)
	{
		this.value = value;
	}
	
  @Override
  public String getOriginalValue()
  {
    return originalValue;
  };
  @Override
  public void setOriginalValue(String value)
  {
    this.originalValue = value;
  }

  @Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(this.ordinal());
		dest.writeString(originalValue);
	}
}

/*
 * Lists the kinds of identification a customer can present, each with an int code, and keeps the
 * raw text it came from through OriginalValueHolder. Parceling writes the ordinal and the raw
 * text. Reading picks the constant by ordinal and puts the raw text back on it.
 */
package com.evletix.model.platform.accountmanagement.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum VafProductIdentificationType implements OriginalValueHolder, Parcelable
{
	ID_NUMBER(0),
	PASSPORT(1),
	COMPANY_ID(2),
	/**
	 * UNKNOWN_DEFAULT has code -1 but ordinal 3, and only the ordinal goes into a Parcel.
	 */
	UNKNOWN_DEFAULT(-1);

	private int		code;
	private String	originalValue;

	VafProductIdentificationType(int code)
	{
		this.code = code;
	}

	@Override
	public String getOriginalValue()
	{
		return this.originalValue;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void setOriginalValue(String originalValue)
	{
		this.originalValue = originalValue;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Because the declaration position is written rather than code, reordering or inserting
		// constants changes which constant an existing parcel decodes to.
		dest.writeInt(this.ordinal());
		dest.writeString(this.originalValue);
	}

	public static final Creator<VafProductIdentificationType>	CREATOR	= new Creator<VafProductIdentificationType>()
																				{
																					@Override
																					public VafProductIdentificationType createFromParcel(Parcel in)
																					{
																						// An ordinal outside 0 to 3 throws
																						// ArrayIndexOutOfBoundsException.
																						VafProductIdentificationType vafProductIdentificationType = VafProductIdentificationType.values()[in.readInt()];
																						// Each enum constant is a single shared instance, so
																						// this replaces the originalValue that every holder
																						// of the constant sees.
																						vafProductIdentificationType.setOriginalValue(in.readString());
																						return vafProductIdentificationType;
																					}

																					@Override
																					public VafProductIdentificationType[] newArray(int size)
																					{
																						return new VafProductIdentificationType[size];
																					}
																				};
}

/*
 * Defines four constants, each holding a numeric code and a mutable originalValue string. A
 * constant is parceled as its ordinal followed by that string and restored with values()[ordinal].
 */
package com.evletix.model.framework.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum CardExpiryStatus implements OriginalValueHolder, Parcelable
{
	GREEN(0),
	AMBER(1),
	RED(2),
	UNKNOWN_DEFAULT(-1);
    public static final Parcelable.Creator<CardExpiryStatus>	CREATOR	= new Parcelable.Creator<CardExpiryStatus>()
    {
        @Override
        public CardExpiryStatus createFromParcel(final Parcel source)
        {
            int index = source.readInt();
            // UNKNOWN_DEFAULT has code -1 but ordinal 3, so it is found at index 3. Indexes
            // outside 0 to 3 throw ArrayIndexOutOfBoundsException.
            CardExpiryStatus  enumValue = CardExpiryStatus.values()[index];
            // The constant is a shared singleton, so this string becomes the originalValue that
            // every holder of that constant sees.
            enumValue.setOriginalValue(source.readString());
            return enumValue;
        }

        @Override
        public CardExpiryStatus[] newArray(final int size)
        {
            return new CardExpiryStatus[size];
        }
    };

	private int					code;
	private String				originalValue;
	
	private CardExpiryStatus(int code)
	{
		this.code = code;
	}
	

	@Override
	public String getOriginalValue() {
		return originalValue;
	}


	@Override
	public void setOriginalValue(String originalValue) {
		this.originalValue =originalValue;
	}


	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags)
	{
		dest.writeInt(this.ordinal());
		dest.writeString(originalValue);
	}
}

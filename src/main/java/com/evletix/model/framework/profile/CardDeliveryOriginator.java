/*
 * Defines three constants, each holding a numeric code and a mutable originalValue string. A
 * constant is parceled as its ordinal followed by that string and restored with values()[ordinal].
 */
package com.evletix.model.framework.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum CardDeliveryOriginator implements OriginalValueHolder, Parcelable
{
	CARD_REPLACEMENT(0),
	CARD_RENEWAL(1),
	UNKNOWN_DEFAULT(-1);
    public static final Parcelable.Creator<CardDeliveryOriginator>	CREATOR	= new Parcelable.Creator<CardDeliveryOriginator>()
    {
        @Override
        public CardDeliveryOriginator createFromParcel(final Parcel source)
        {
            int index = source.readInt();
            // The lookup uses ordinal, not code: UNKNOWN_DEFAULT has code -1 but ordinal 2. Any
            // index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            CardDeliveryOriginator enumValue = CardDeliveryOriginator.values()[index];
            // Enum constants are single shared instances, so this replaces originalValue for every
            // reference to that constant, not only the one returned.
            enumValue.setOriginalValue(source.readString());
            return enumValue;
        }

        @Override
        public CardDeliveryOriginator[] newArray(final int size)
        {
            return new CardDeliveryOriginator[size];
        }
    };

	private int					code;
	private String				originalValue;
	
	private CardDeliveryOriginator(int code)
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

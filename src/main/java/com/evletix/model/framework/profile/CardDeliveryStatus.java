/*
 * Defines seven constants, each holding a numeric code and a mutable originalValue string. A
 * constant is parceled as its ordinal followed by that string and rebuilt with values()[ordinal].
 */
package com.evletix.model.framework.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum CardDeliveryStatus implements OriginalValueHolder, Parcelable
{
	CARD_STOPPED(0),
	CARD_WITH_EMBOSSER(1),
	CARD_WITH_COURIER(2),
	CARD_WITH_BRANCH(3),
	CARD_WITH_CLIENT(4),
	CARD_AT_LOCKER(5),
	UNKNOWN_DEFAULT(-1);

    public static final Parcelable.Creator<CardDeliveryStatus>	CREATOR	= new Parcelable.Creator<CardDeliveryStatus>()
    {
        @Override
        public CardDeliveryStatus createFromParcel(final Parcel source)
        {
            int index = source.readInt();
            // Indexes follow declaration order: CARD_AT_LOCKER is code 5 and ordinal 5, but
            // UNKNOWN_DEFAULT is code -1 and ordinal 6. Only 0 to 6 are valid; anything else
            // throws ArrayIndexOutOfBoundsException.
            CardDeliveryStatus enumValue = CardDeliveryStatus.values()[index];
            enumValue.setOriginalValue(source.readString());
            return enumValue;
        }

        @Override
        public CardDeliveryStatus[] newArray(int size)
        {
            return new CardDeliveryStatus[size];
        }
    };

	private int					code;
	private String				originalValue;
	
	private CardDeliveryStatus(int code)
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
		// The ordinal ties parceled data to declaration order, so inserting or reordering
		// constants changes which constant an index means.
		dest.writeInt(this.ordinal());
		dest.writeString(originalValue);
	}
}

/*
 * Lists tile kinds, each with a numeric code starting at 1, and adds an original string plus
 * Parcelable support. Parcelling writes the ordinal and the original string; CREATOR maps the
 * ordinal back through values() and sets the string on that constant.
 */
package com.evletix.model.framework.profile.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum TileType implements OriginalValueHolder, Parcelable {
	ACCOUNT_TILE(1),
    IMPULSE_SAVE(2),
    SBIS(3),
    RECIPIENTS(4),
    PRODUCT_TILE(5), 
    PRIVATE_CLIENT(6),
    SHARE_TRADING_MARKET_OVERVIEW(7),
    SHARE_TRADING_REGISTER(8),
    REGISTER_TILE(9),
    LIBRARY(10),
    NEW(11),
    EMPTY(12),
    SHARE_TRADING_ACCOUNT(13),
    SHARE_TRADING_DOWNLOAD(14),
    ACTIVITY_FEED(15),
    PAYMENTS_DUE(16),
    YOU_OWE_ME(17),
    VALIDATE_SP(18),
    WIDGET_TILE(19),
    ACTIVATE_OTP(20),
    HOME_LOAN(21),
	
    UNKNOWN_DEFAULT(-1);
	
	private int value;
	private String originalValue;
	
	/**
	 * Codes run one ahead of ordinals for the listed kinds; for example, HOME_LOAN has value 21
	 * but ordinal 20, so getValue and ordinal must not be mixed.
	 */
	private TileType(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
    
    @Override
    public String getOriginalValue() {
        return originalValue;
    }
    
    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }
    
    public static final Creator<TileType> CREATOR = new Creator<TileType>() {
        public TileType createFromParcel(Parcel source) {
            int enumOrdinal = source.readInt();
            // setOriginalValue below writes to the single constant instance, so the string read
            // here replaces any earlier one held by that constant.
            TileType type = TileType.values()[enumOrdinal];
            type.setOriginalValue(source.readString());
            return type;
        }
        
        public TileType[] newArray(int size) {
            return new TileType[size];
        }
    };
}

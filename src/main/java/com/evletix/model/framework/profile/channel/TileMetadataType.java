/*
 * Lists the kinds of tile metadata, each with a numeric code, and adds an original string plus
 * Parcelable support. The parcel form is the constant's ordinal followed by the original string;
 * CREATOR looks the ordinal up in values() and stores the string back on that constant.
 */
package com.evletix.model.framework.profile.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum TileMetadataType implements OriginalValueHolder, Parcelable  {
	ACCOUNT_UNIQUE_NUMBER(0),
    OTHER(1),
    GOAL_AMOUNT(2),
    GOAL_DATE(3),
    GOAL_NAME(4),
    TILE_CONFIGURED(5),
    BALANCE_PEEK(6),
    NOTIFICATION(7),
    VAF_LOAN_AMOUNT(8),
    VAF_ACCOUNT_BALANCE(9),
    OST_PORTFOLIO_WATCH(10),
	KIDZ_ID(11),
	KIDZ_NOTIFICATION(12),
	ACCOUNT_TYPE(13),
	CELL_NUMBER(14),
	WEB_URL(15),

    UNKNOWN_DEFAULT(-1);
	
	private int value;
	private String originalValue;
	
	private TileMetadataType(int value) {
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
        // The ordinal is written, not the value field: UNKNOWN_DEFAULT has value -1 but ordinal
        // 16, so reordering constants changes what a given integer decodes to.
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }
    
    public static final Creator<TileMetadataType> CREATOR = new Creator<TileMetadataType>() {
        public TileMetadataType createFromParcel(Parcel source) {
            int enumOrdinal = source.readInt();
            // An integer outside 0 to 16 makes this array lookup throw
            // ArrayIndexOutOfBoundsException.
            TileMetadataType type = TileMetadataType.values()[enumOrdinal];
            type.setOriginalValue(source.readString());
            return type;
        }
        
        public TileMetadataType[] newArray(int size) {
            return new TileMetadataType[size];
        }
    };
}

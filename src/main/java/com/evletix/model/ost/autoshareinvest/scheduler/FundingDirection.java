package com.evletix.model.ost.autoshareinvest.scheduler;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum FundingDirection
    implements OriginalValueHolder, Parcelable
{

    /**
     * Funding direction is none
     */
    NONE(0),
    
    /**
     * Funding direction is deposit
     */
    DEPOSIT(1),
    
    /**
     * Funding direction is withdraw
     */
    WITHDRAW(2),
    
    /**
     * Funding direction is unknown
     */
    UNKNOWN_DEFAULT(-1);
    
    private int value;

    private String originalValue;

    FundingDirection(int value) {
        this.value = value;
    }

    /**
     * Optional original value that the enum value was converted from
     * 
     * @return Optional original value that the enum value was converted from
     */
    @Override
    public String getOriginalValue() {
        return originalValue;
    }

    /**
     * Set the optional original value that the enum value was converted from
     * 
     * @param value The optional original value that the enum value was converted from
     */
    @Override
    public void setOriginalValue(String value) {
        this.originalValue = value;
    }
    
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, not value, so reordering or inserting constants changes what
        // existing parcels decode to.
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }

    @Override
    public int describeContents() {
        return  0;
    }
    
    public static final Parcelable.Creator<FundingDirection> CREATOR = new Parcelable.Creator<FundingDirection>() {
        
        public FundingDirection createFromParcel(Parcel source) {
            // Looks up the constant by ordinal; an out-of-range int throws
            // ArrayIndexOutOfBoundsException.
            FundingDirection direction = FundingDirection.values()[source.readInt()];
            // The original value is stored on the single shared constant, so each read replaces
            // what any earlier read set for it.
            direction.setOriginalValue(source.readString());
            return direction;
        }
        
        public FundingDirection[] newArray(int size) {
            return new FundingDirection[size];
        }
    };

}

/*
 * Lists two short schedule frequency codes plus a fallback constant, and lets each constant carry
 * the raw string it was read from. Parcelling writes the ordinal and that string, and reading
 * restores the constant by ordinal.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum SchedulePrepaidFrequency implements OriginalValueHolder,  Parcelable{

	M(0),
	W(1),
	UNKNOWN_DEFAULT(-1);
	
	private int code;
	
	// Raw value as received, carried along when parcelled
	private String originalValue;
	
	private SchedulePrepaidFrequency (int codeIn) {
		code = codeIn;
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
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.ordinal());
        parcel.writeString(this.originalValue);
    }
    
    
    public static final Parcelable.Creator<SchedulePrepaidFrequency> CREATOR = new Creator<SchedulePrepaidFrequency>() {

        @Override
        public SchedulePrepaidFrequency createFromParcel(Parcel parcel) {

            // The ordinal decides the result: 0 gives M, 1 gives W and 2 gives UNKNOWN_DEFAULT.
            // The code values are not used here.
            SchedulePrepaidFrequency enumValue = values()[parcel.readInt()];

            // The string is stored on the shared enum constant, so it overwrites the value any
            // earlier reader stored on the same constant.
            enumValue.setOriginalValue(parcel.readString());

            return enumValue;
        }

        @Override
        public SchedulePrepaidFrequency[] newArray(int size) {

            return new SchedulePrepaidFrequency[size];
        }
    };
	
}

/*
 * Access bond states, each of which can also carry the raw string it was read from. The states
 * travel through Parcels by ordinal together with that string.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueEnum;

public enum AccessBondState
        implements OriginalValueEnum, Parcelable {
    UNKOWN( 0 ),
    ACCESSBOND_INACTIVE( 1 ),
    ACCESSBOND_DISABLED( 2 ),
    ACCESSBOND_BLOCKED( 3 ),
    ACCESSBOND_ACTIVE( 4 ),
    UNKNOWN_DEFAULT( -1 );

    private int code;
    private String originalValue;


    private AccessBondState(int code) {
        this.code = code;
    }

	public String getOriginalValue() {
		return originalValue;
	}

	public void setOriginalValue(String originalValue) {
		this.originalValue = originalValue;
	}

	/**
	 * Writes the ordinal, not code, so the order of the constants must be the same wherever the
	 * parcel is read.
	 */
	public void writeToParcel( Parcel dest, int flags ) {
		dest.writeInt( ordinal() );
		dest.writeString( originalValue );
	}

	public int describeContents() {
		return 0;
	}

	public static final Creator<AccessBondState> CREATOR = new Creator() {
	    public AccessBondState createFromParcel( Parcel source ) {
	        // Indexes values() with the parcelled ordinal and sets originalValue on that shared
	        // constant, so every reference to the constant sees the new value.
	        AccessBondState result = AccessBondState.values()[source.readInt()];
	        result.setOriginalValue( source.readString() );

	        return result;
	    }

	    public AccessBondState[] newArray( int size ) {
	        return new AccessBondState[size];
	    }
	};
    
}

/*
 * Lists kinds of registering party as enum constants with numeric codes, and lets a constant carry
 * an extra string through the OriginalValueHolder getter and setter. A constant parcels as its
 * ordinal followed by that string.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum AsiRegistrationType implements OriginalValueHolder, Parcelable{

    Individual(0),
    Partnership(1),
    Trust(2),
    Company(3),
    CloseCorporation(4),
    UNKNOWN_DEFAULT(-1);

    private int code;
    private String originalValue;

    AsiRegistrationType(int code){
        this.code = code;
    }

    @Override
    public String getOriginalValue(){
        return originalValue;
    }

    @Override
    public void setOriginalValue(String originalValue){
        this.originalValue = originalValue;
    }

    // ------------------------------------------------------------------------------------------------------------------------
    // Parcelable
    // ------------------------------------------------------------------------------------------------------------------------

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        // Writes the ordinal, so UNKNOWN_DEFAULT is sent as 5 although its code is -1; adding or
        // moving constants shifts what stored ordinals decode to.
        dest.writeInt(ordinal());
        dest.writeString(this.originalValue);
    }

    public static final Creator<AsiRegistrationType> CREATOR = new Creator<AsiRegistrationType>(){

        @Override
        public AsiRegistrationType createFromParcel(Parcel source){
            // An ordinal outside 0 to 5 makes the array lookup throw
            // ArrayIndexOutOfBoundsException.
            AsiRegistrationType t = AsiRegistrationType.values()[source.readInt()];
            // The string is set on the shared constant, so every reference to that constant sees
            // the new value.
            t.setOriginalValue(source.readString());
            return t;
        }

        @Override
        public AsiRegistrationType[] newArray(int size){
            return new AsiRegistrationType[size];
        }
    };
}

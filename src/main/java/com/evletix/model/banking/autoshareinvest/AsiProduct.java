/*
 * Lists product kinds as enum constants, each built with a numeric code, and lets a constant carry
 * an extra string through the OriginalValueHolder getter and setter. A constant parcels as its
 * ordinal followed by that string.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum AsiProduct implements OriginalValueHolder, Parcelable{

    JseEquities(0),
    JseWarrants(1),
    CFD(2),
    OptionStrategy(3),
    Futures(4),
    TaxFreeInvestment(5),
    AutoShareInvest(6),
    UNKNOWN_DEFAULT(-1);

    private int code;
    private String originalValue;

    AsiProduct(int code){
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
        // The ordinal, not the code, goes into the parcel, so UNKNOWN_DEFAULT travels as 7 rather
        // than -1, and reordering the constants changes what existing parcels decode to.
        dest.writeInt(ordinal());
        dest.writeString(this.originalValue);
    }

    public static final Creator<AsiProduct> CREATOR = new Creator<AsiProduct>(){

        @Override
        public AsiProduct createFromParcel(Parcel source){
            AsiProduct p = AsiProduct.values()[source.readInt()];
            // Enum constants are single shared instances, so this sets the string on the constant
            // for every holder of it.
            p.setOriginalValue(source.readString());
            return p;
        }

        @Override
        public AsiProduct[] newArray(int size){
            return new AsiProduct[size];
        }
    };
}

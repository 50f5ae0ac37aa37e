/*
 * Holds a phone number as two strings, a country code and a number. Gson maps them from the JSON
 * keys "countryCode" and "number", and Android can pass the object between components as a
 * Parcelable. Equality and hashing both use the two fields, so two instances match when both
 * strings are equal or both are null. The parcel form is the two strings in field order:
 * writeToParcel writes them and the Parcel constructor reads them back through CREATOR.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AsiPhoneNumber implements Parcelable{

    @SerializedName("countryCode")
    protected String countryCode;

    @SerializedName("number")
    protected String number;

    public AsiPhoneNumber(){
        super();
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        if(getClass() != obj.getClass())
            return false;

        AsiPhoneNumber that = (AsiPhoneNumber) obj;

        if(this.countryCode == null){
            if(that.countryCode != null)
                return false;
        }else if(!this.countryCode.equals(that.countryCode))
            return false;

        if(this.number == null){
            if(that.number != null)
                return false;
        }else if(!this.number.equals(that.number))
            return false;

        return true;
    }

    @Override
    public int hashCode(){
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((this.countryCode == null) ? 0 : this.countryCode.hashCode());
        result = (prime * result) + ((this.number == null) ? 0 : this.number.hashCode());

        return result;
    }

    @Override
    public String toString(){
        return "AsiPhoneNumber [countryCode= " + this.countryCode + ", number= " + this.number + "]";
    }

    // ------------------------------------------------------------------------------------------------------------------------
    // Parcelable
    // ------------------------------------------------------------------------------------------------------------------------

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags){
        out.writeString(this.countryCode);
        out.writeString(this.number);
    }

    public static final Creator<AsiPhoneNumber> CREATOR = new Creator<AsiPhoneNumber>(){
        @Override
        public AsiPhoneNumber createFromParcel(Parcel in){
            return new AsiPhoneNumber(in);
        }

        @Override
        public AsiPhoneNumber[] newArray(int size){
            return new AsiPhoneNumber[size];
        }
    };

    protected AsiPhoneNumber(Parcel in){
        this.countryCode = in.readString();
        this.number = in.readString();
    }
}

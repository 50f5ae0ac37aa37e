/*
 * Holds a place of birth as a nested AsiCountry and a town-or-city string. Gson maps them from
 * "country" and "townOrCity", and Android can pass the object between components as a Parcelable.
 * equals and hashCode cover both fields and treat null as a value of its own. Parcelling nests the
 * country with writeParcelable and then writes the town as a string, and the Parcel constructor
 * must read them back in that same order.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AsiPlaceOfBirth implements Parcelable{

    @SerializedName("country")
    protected AsiCountry country;

    @SerializedName("townOrCity")
    protected String townOrCity;

    public AsiPlaceOfBirth(){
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

        AsiPlaceOfBirth that = (AsiPlaceOfBirth) obj;

        if(this.country == null){
            if(that.country != null)
                return false;
        }else if(!this.country.equals(that.country))
            return false;

        if(this.townOrCity == null){
            if(that.townOrCity != null)
                return false;
        }else if(!this.townOrCity.equals(that.townOrCity))
            return false;

        return true;
    }

    @Override
    public int hashCode(){
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((this.country == null) ? 0 : this.country.hashCode());
        result = (prime * result) + ((this.townOrCity == null) ? 0 : this.townOrCity.hashCode());

        return result;
    }

    @Override
    public String toString(){
        return "AsiPlaceOfBirth [country= " + this.country + ", townOrCity= " + this.townOrCity + "]";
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
        // A null country is allowed here, and readParcelable in the Parcel constructor then gives
        // back null.
        out.writeParcelable(this.country, flags);
        out.writeString(this.townOrCity);
    }

    public static final Creator<AsiPlaceOfBirth> CREATOR = new Creator<AsiPlaceOfBirth>(){
        @Override
        public AsiPlaceOfBirth createFromParcel(Parcel in){
            return new AsiPlaceOfBirth(in);
        }

        @Override
        public AsiPlaceOfBirth[] newArray(int size){
            return new AsiPlaceOfBirth[size];
        }
    };

    protected AsiPlaceOfBirth(Parcel in){
        // AsiCountry's class loader lets the parcel find that class's CREATOR when unparcelling.
        this.country = in.readParcelable(AsiCountry.class.getClassLoader());
        this.townOrCity = in.readString();
    }
}

/*
 * Holds a province code, a display name and a list of City entries, filled by Gson from JSON and
 * passed between Android components as a Parcelable. The list is created lazily by getCities, and
 * both parcel methods call getCities, so a parcelled copy always has a list even when the source
 * had none.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Province implements Parcelable
{ 
    @SerializedName("cities")
    protected ArrayList<City> cities;

    @SerializedName("code")
    protected String code;

    @SerializedName("displayName")
    protected String displayName;

    public Province()
    {
    }

    /**
     * Creates an empty list on the first call so callers can add to it directly. After that call
     * the field is no longer null, and equals and hashCode then treat the instance as different
     * from one whose list is still null.
     */
    public ArrayList<City> getCities()
    {
        if(cities == null)
            cities = new ArrayList<>();
        return cities;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        Province province = (Province)obj;
        if(cities == null)
        {
            if(province.cities != null)
                return false;
        } else
        if(!cities.equals(province.cities))
            return false;
        if(code == null)
        {
            if(province.code != null)
                return false;
        } else
        if(!code.equals(province.code))
            return false;
        if(displayName == null)
        {
            if(province.displayName != null)
                return false;
        } else
        if(!displayName.equals(province.displayName))
            return false;
        return true;
    }

    public int hashCode()
    {
        // With all three fields null the steps give 31, 961 and 29791; an empty list hashes as 1,
        // so its first step gives 32 instead.
        int i = 31 + (cities != null ? cities.hashCode() : 0);
        i = 31 * i + (code != null ? code.hashCode() : 0);
        i = 31 * i + (displayName != null ? displayName.hashCode() : 0);
        return i;
    }

    public String toString()
    {
        return (new StringBuilder()).append("Province [cities= ").append(cities).append(", code= ").append(code).append(", displayName= ").append(displayName).append("]").toString();
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Goes through getCities so that a null list is written as an empty list and needs no
        // separate null marker.
        parcel.writeTypedList(getCities());
        parcel.writeString(code);
        parcel.writeString(displayName);
    }

    public static final Parcelable.Creator<Province> CREATOR = new Parcelable.Creator<Province>() {

        public Province createFromParcel(Parcel parcel)
        {
            return new Province(parcel);
        }

        public Province[] newArray(int i)
        {
            return new Province[i];
        }

    };

    protected Province(Parcel parcel)
    {
        // readTypedList fills the list that getCities has just created, using City.CREATOR for
        // each entry; the two strings follow in the order they were written.
        parcel.readTypedList(getCities(), City.CREATOR);
        code = parcel.readString();
        displayName = parcel.readString();
    }
}

/*
 * Wraps a single Individual under the JSON key individual, and equality, hashing, toString and
 * parcelling all delegate to that one field.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Resident implements Parcelable {

    @SerializedName("individual")
    protected Individual individual;

    public Resident()
    {
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        Resident resident = (Resident)obj;
        if(individual == null)
        {
            if(resident.individual != null)
                return false;
        } else 
        if(!individual.equals(resident.individual))
            return false;
        
        return true;
    }

    /**
     * prime * result is 31 * 1, so the hash is 31 plus the Individual's hash, or 31 when
     * individual is null; the byte prime is widened to int before the arithmetic.
     */
    public int hashCode()
    {
        byte prime = 31;
        int result = 1;
        return prime * result + (individual != null ? individual.hashCode() : 0);
    }

    public String toString()
    {
        return (new StringBuilder()).append("Resident [individual= ").append(individual).append("]").toString();
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // writeParcelable records the class name along with the object, so the constructor can
        // restore the object, or null, using Individual's class loader.
        parcel.writeParcelable(individual, i);
    }

    public static final Parcelable.Creator<Resident> CREATOR = new Parcelable.Creator<Resident>() {

        public Resident createFromParcel(Parcel parcel)
        {
            return new Resident(parcel);
        }

        public Resident[] newArray(int i)
        {
            return new Resident[i];
        }

    };

    protected Resident(Parcel parcel)
    {
        individual = (Individual)parcel.readParcelable(Individual.class.getClassLoader());
    }
}

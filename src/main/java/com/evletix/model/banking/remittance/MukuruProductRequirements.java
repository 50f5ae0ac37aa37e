/*
 * Pairs a list of requirement strings with a required value kept as a string, filled by Gson and
 * passed through Parcels. getItems creates the list on first use, so callers and the Parcel code
 * always get a non-null list to read or fill.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MukuruProductRequirements implements Parcelable {

    @SerializedName("items")
    protected ArrayList<String> items;

    @SerializedName("required")
    protected String required;


    public MukuruProductRequirements() {
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes alter this object. A
     * null list from JSON is replaced by an empty one here.
     */
    public ArrayList<String> getItems() {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        return this.items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        MukuruProductRequirements other = (MukuruProductRequirements) obj;
        if (items == null) {
            if (other.items != null) return false;
        } else if (!items.equals(other.items)) return false;
        if (required == null) {
            if (other.required != null) return false;
        } else if (!required.equals(other.required)) return false;
        return true;
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((items == null) ? 0 : items.hashCode());
        result = prime * result + ((required == null) ? 0 : required.hashCode());
        return result;
    }

    public String toString() {
        return "MukuruProductRequirements [items= " + items + ", required= " + required + "]";

    }

    public void writeToParcel(Parcel dest, int flags) {
        // getItems() runs before the array-size argument is evaluated, so items is already
        // non-null when items.size() is read. A null list is sent as an empty array.
        dest.writeStringArray(getItems().toArray(new String[items.size()]));
        dest.writeString(required);
    }

    protected MukuruProductRequirements(Parcel in) {
        // Fills the list from getItems in place, reading the count-and-strings layout that
        // writeStringArray produced. The read order stays items, then required.
        in.readStringList(getItems());
        required = in.readString();
    }

    public static final Creator<MukuruProductRequirements> CREATOR = new Creator<MukuruProductRequirements>() {
        public MukuruProductRequirements createFromParcel(Parcel in) {
            return new MukuruProductRequirements(in);
        }

        public MukuruProductRequirements[] newArray(int size) {
            return new MukuruProductRequirements[size];
        }
    };
}

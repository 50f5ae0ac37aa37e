/*
 * Holds a list of requirement strings and a required string as Gson maps them, and carries both
 * across Android Parcels. Equality, hashing and the text form are all built from these two fields.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MukuruOrderRequirements implements Parcelable{

    @SerializedName("items")
    protected ArrayList<String> items;


    /**
     * Creates an empty list when none is set and returns the field itself, so the Parcel code can
     * always write from or read into a real list.
     */
    public ArrayList getItems()
    {
        if (this.items==null) this.items = new ArrayList<String>();
        return this.items;
    }


    @SerializedName("required")
    protected String required;


    public MukuruOrderRequirements() {
    }

    @Override
    public boolean equals(Object _other) {

        if (this == _other) {
            return true;
        }
        if (_other == null) {
            return false;
        }
        // Compares exact runtime classes, so a subclass instance never equals this class.
        if (getClass() != _other.getClass()) {
            return false;
        }
        final MukuruOrderRequirements _o = (MukuruOrderRequirements) _other;

        if (this.items == null) {
            if (_o.items != null) {
                return false;
            }
        } else if (!this.items.equals(_o.items)) {
            return false;
        }

        if (this.required == null) {
            if (_o.required != null) {
                return false;
            }
        } else if (!this.required.equals(_o.required)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash is 31 * (31 + hash of items) + hash of required, with each null counting as 0,
        // so two null fields give 961.
        result = prime * result + (this.items == null ? 0 : this.items.hashCode());
        result = prime * result + (this.required == null ? 0 : this.required.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MukuruOrderRequirements [items= " + this.items + ", required= " + this.required + "]";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // getItems() runs before the array argument is built, so items is non-null by the time
        // items.size() sizes the array. The list goes out as a string array of that length.
        dest.writeStringArray((String[]) getItems().toArray(new String[items.size()]));
        dest.writeString(required);
    }

    protected MukuruOrderRequirements(Parcel in) {
        // Reads the strings written above into the freshly created list, then reads the required
        // string, keeping the write order.
        in.readStringList(getItems());
        required = in.readString();
    }

    public static final Creator<MukuruOrderRequirements> CREATOR = new Creator<MukuruOrderRequirements>() {
        @Override
        public MukuruOrderRequirements createFromParcel(Parcel in) {
            return new MukuruOrderRequirements(in);
        }

        @Override
        public MukuruOrderRequirements[] newArray(int size) {
            return new MukuruOrderRequirements[size];
        }
    };
}

/*
 * Holds a list of requirement strings and a single required value for a remittance customer,
 * mapped from JSON through Gson. It is parcelable between Android components, writing the list and
 * then the string. The list goes out as an array and comes back as a list, which works because
 * both forms put a count followed by the strings.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MukuruCustomerRequirements implements Parcelable {
    @SerializedName("items")
    protected ArrayList<String> items;
    @SerializedName("required")
    protected String required;

    public MukuruCustomerRequirements() {
    }

    /**
     * Creates the list on demand and returns the stored instance, so changes made through it are
     * kept.
     */
    public ArrayList<String> getItems() {
        if (items == null) {
            items = new ArrayList<String>();
        }
        return items;
    }

    /**
     * Checks the exact class, then compares items and required with null-safe equality; an empty
     * list and a null list differ.
     */
    public boolean equals(final Object o) {
        // self check
        if (this == o)
            return true;
        // null check
        if (o == null)
            return false;
        // type check and cast
        if (getClass() != o.getClass())
            return false;
        final MukuruCustomerRequirements requirements = (MukuruCustomerRequirements) o;
        //properties check
        if (items == null) {
            if (requirements.items != null)
                return false;
        } else if (!items.equals(requirements.items))
            return false;
        if (required == null) {
            if (requirements.required != null)
                return false;
        } else if (!required.equals(requirements.required))
            return false;
        return true;
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For an empty list (hash 1) and a null required: (31+1)*31 = 992.
        result = prime * result + ((items == null) ? 0 : items.hashCode());
        result = prime * result + ((required == null) ? 0 : required.hashCode());
        return result;
    }

    public String toString() {
        return "MukuruCustomerRequirements [items= " + items + ", required= " + required + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Java evaluates getItems before building the argument, so items is already non-null when
        // items.size() sizes the array.
        dest.writeStringArray(getItems().toArray(new String[items.size()]));
        dest.writeString(this.required);
    }

    protected MukuruCustomerRequirements(Parcel in) {
        // Fills the list returned by getItems, reading as many strings as the count written above.
        in.readStringList(getItems());
        this.required = in.readString();
    }

    public static final Parcelable.Creator<MukuruCustomerRequirements> CREATOR = new Parcelable.Creator<MukuruCustomerRequirements>() {
        @Override
        public MukuruCustomerRequirements createFromParcel(Parcel source) {
            return new MukuruCustomerRequirements(source);
        }

        @Override
        public MukuruCustomerRequirements[] newArray(int size) {
            return new MukuruCustomerRequirements[size];
        }
    };
}

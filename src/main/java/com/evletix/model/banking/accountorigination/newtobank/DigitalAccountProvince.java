/*
 * Holds a province as an id and a name string, which Gson maps from the JSON keys id and name and
 * which travel through Parcel as two strings in that order. equals and hashCode compare both
 * fields and handle null in each. Two instances with matching or both-null values are therefore
 * equal and hash alike.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalAccountProvince implements Parcelable {
    @SerializedName("id") protected String id;
    @SerializedName("name") protected String name;

    public DigitalAccountProvince() {}

    /**
     * Reads id, then name, matching the write order in writeToParcel. Reversing either side would
     * swap the two values.
     */
    protected DigitalAccountProvince(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<DigitalAccountProvince> CREATOR = new Creator<DigitalAccountProvince>() {
        @Override
        public DigitalAccountProvince createFromParcel(Parcel in) {
            return new DigitalAccountProvince(in);
        }

        @Override
        public DigitalAccountProvince[] newArray(int size) {
            return new DigitalAccountProvince[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"RedundantIfStatement"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;

        DigitalAccountProvince other = (DigitalAccountProvince)obj;

        // Two null ids count as equal. A null compared with any string, including an empty one,
        // does not.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        final int prime = 31;
        int       hash  = 1;

        // With both fields null the result is (31 + 0) * 31 + 0 = 961.
        hash = prime * hash + ((id == null) ? 0 : id.hashCode());
        hash = prime * hash + ((name == null) ? 0 : name.hashCode());

        return hash;
    }

    @Override public String toString() {
        return "DigitalAccountProvince [id= " + id + ", name= " + name + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout that the parcel constructor expects.
        dest.writeString(id);
        dest.writeString(name);
    }
}

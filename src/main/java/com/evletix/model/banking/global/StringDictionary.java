/*
 * Wraps a list of key and value pairs as a Gson-mapped dictionary that can travel through a
 * Parcel. The getter creates the list on first use, and the parcel code goes through it, so the
 * list is never null when written or filled.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StringDictionary implements Parcelable {

    @SerializedName("pairList")
    protected ArrayList<StringArgumentPairV1> pairList;

    public StringDictionary() {
    }

    /**
     * Creates and stores an empty list when none is set, so callers can add to the result directly
     * and get the same list back on the next call.
     */
    public ArrayList<StringArgumentPairV1> getPairList() {
        if (this.pairList == null) this.pairList = new ArrayList<>();

        return this.pairList;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        StringDictionary other = (StringDictionary) obj;
        // Reads the field, not the getter, so a null list and an empty list compare unequal.
        if (pairList == null) {
            if (other.pairList != null) {
                return false;
            }
        } else if (!pairList.equals(other.pairList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (pairList == null ? 0 : pairList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StringDictionary " +
                "[pairList= " + pairList + "]";
    }

    /* Parcelable implementation */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Goes through the getter, so a null list is written as an empty one and comes back empty,
        // not null.
        dest.writeTypedList(this.getPairList());
    }

    protected StringDictionary(Parcel in) {
        // The field starts null here; the getter creates the list that readTypedList then fills
        // using each pair's CREATOR.
        in.readTypedList(this.getPairList(), StringArgumentPairV1.CREATOR);
    }

    public static final Parcelable.Creator<StringDictionary> CREATOR = new Parcelable.Creator<StringDictionary>() {
        @Override
        public StringDictionary createFromParcel(Parcel source) {
            return new StringDictionary(source);
        }

        @Override
        public StringDictionary[] newArray(int size) {
            return new StringDictionary[size];
        }
    };
}

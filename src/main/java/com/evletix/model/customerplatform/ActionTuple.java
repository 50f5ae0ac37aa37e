/*
 * Pairs a string key with a list of string values, which Gson maps from the key and values
 * entries. getValues creates the list on first use and both Parcel methods go through it, so after
 * writing or reading a Parcel the list is never null. Equality and the hash use both parts.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ActionTuple implements Parcelable {

    @SerializedName("key")
    protected String key;
    @SerializedName("values")
    protected ArrayList<String> values;

    public ActionTuple() {
    }

    /**
     * Replaces a null list with a new empty one and returns the live list, so changes made by
     * callers show up in the object. equals treats a null list and an empty list as different, so
     * the first call can change what equals and hashCode return.
     */
    public ArrayList getValues() {
        if(this.values == null) {
            this.values = new ArrayList();
        }

        return this.values;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && this.getClass() == other.getClass()) {
            ActionTuple tuple = (ActionTuple)other;
            if(this.key == null) {
                if(tuple.key != null) {
                    return false;
                }
            } else if(!this.key.equals(tuple.key)) {
                return false;
            }

            if(this.values == null) {
                if(tuple.values != null) {
                    return false;
                }
            } else if(!this.values.equals(tuple.values)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * With both parts null the result is (0 + 31) * 31 + 0 = 961. An empty list has hash 1, which
     * gives 962.
     */
    public int hashCode() {
        int hash;
        if(this.key == null) {
            hash = 0;
        } else {
            hash = this.key.hashCode();
        }

        int result = (hash + 31) * 31;
        hash = 0;
        if(this.values != null) {
            hash = this.values.hashCode();
        }

        return result + hash;
    }

    public String toString() {
        return "ActionTuple [key= " + this.key + ", values= " + this.values + "]";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        // getValues runs before the array argument is built, so values is non-null when its size
        // is read. The list goes out as a String array.
        parcel.writeStringArray((String[])this.getValues().toArray(new String[this.values.size()]));
    }

    protected ActionTuple(Parcel parcel) {
        this.key = parcel.readString();
        // readStringList reads the array written above into the list that getValues creates.
        parcel.readStringList(this.getValues());
    }

    public static final Creator<ActionTuple> CREATOR = new Creator() {
        public ActionTuple createFromParcel(Parcel parcel) {
            return new ActionTuple(parcel);
        }

        public ActionTuple[] newArray(int size) {
            return new ActionTuple[size];
        }
    };
}

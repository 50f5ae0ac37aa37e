/*
 * Response holding the footnote Item list that Gson fills from "items" and that can move through
 * an Android Parcel. Access goes through getItems, which creates the list on demand, so
 * writeToParcel and the Parcel constructor always work on a real list. equals and hashCode use the
 * field as stored, so a missing list and an empty list do not compare equal.
 */
package com.evletix.model.ost.autoshareinvest.resources.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.autoshareinvest.resources.Item;

import java.util.ArrayList;

public class FetchFootNotesResponse
    implements Parcelable
{

    /**
     * Collection of item results.
     */
    @SerializedName("items")
    protected ArrayList<Item> items;
    
    public FetchFootNotesResponse() {
    }

    /**
     * Collection of item results.
     * 
     * @return Collection of item results.
     */
    public ArrayList<Item> getItems() {
        // Creates the list on first call, so the result is never null and later calls share the
        // same list.
        if (this.items== null) {
            this.items = new ArrayList<Item>();
        }
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FetchFootNotesResponse other = (FetchFootNotesResponse) obj;
        // Uses the raw field, so a never-created list differs from an empty one.
        if (items == null) {
            if (other.items != null)
                return false;
        } else if (!items.equals(other.items))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For example, null gives 31, and an empty list, whose hash is 1, gives 32.
        result = prime * result + ((items == null) ? 0 : items.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FetchFootNotesResponse [items= " + items + "]";
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Going through getItems means a null field is parcelled as an empty list.
        dest.writeTypedList(getItems());
    }

    @Override
    public int describeContents() {
        return  0;
    }

    protected FetchFootNotesResponse(Parcel in) {
        // Fills the list created by getItems, decoding each element with Item.CREATOR.
        in.readTypedList(getItems(), Item.CREATOR);
    }

    public static final Creator<FetchFootNotesResponse> CREATOR = new Creator<FetchFootNotesResponse>() {

        @Override
        public FetchFootNotesResponse createFromParcel(Parcel source) {
            return new FetchFootNotesResponse(source);
        }

        @Override
        public FetchFootNotesResponse[] newArray(int size) {
            return new FetchFootNotesResponse[size];
        }
    };
    
}

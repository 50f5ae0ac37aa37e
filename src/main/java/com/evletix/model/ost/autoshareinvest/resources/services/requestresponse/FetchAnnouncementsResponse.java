/*
 * Response wrapping a list of Announcement items, filled by Gson from "items" or rebuilt from a
 * Parcel. getItems creates the list on first use, and both writeToParcel and the Parcel
 * constructor go through it, so parcelling never sees a null list. equals and hashCode read the
 * field directly, so a null list and an empty list are treated as different values.
 */
package com.evletix.model.ost.autoshareinvest.resources.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.autoshareinvest.resources.Announcement;

import java.util.ArrayList;

public class FetchAnnouncementsResponse
    implements Parcelable
{

    /**
     * Collection of item results.
     */
    @SerializedName("items")
    protected ArrayList<Announcement> items;
    
    public FetchAnnouncementsResponse() {
    }

    /**
     * Collection of item results.
     * 
     * @return Collection of item results.
     */
    public ArrayList<Announcement> getItems() {
        // Lazily creates an empty list, so callers always get a list they can add to, never null.
        if (this.items== null) {
            this.items = new ArrayList<Announcement>();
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
        FetchAnnouncementsResponse other = (FetchAnnouncementsResponse) obj;
        // Compares the raw field, not getItems, so null and an empty list are unequal here.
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
        // For example, a null list gives 31, while an empty ArrayList, whose hash is 1, gives 32.
        result = prime * result + ((items == null) ? 0 : items.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FetchAnnouncementsResponse [items= " + items + "]";
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as an empty list, so after a round trip it comes back as an
        // empty list.
        dest.writeTypedList(getItems());
    }

    @Override
    public int describeContents() {
        return  0;
    }

    protected FetchAnnouncementsResponse(Parcel in) {
        // getItems supplies the empty list, which readTypedList then fills using
        // Announcement.CREATOR.
        in.readTypedList(getItems(), Announcement.CREATOR);
    }

    public static final Creator<FetchAnnouncementsResponse> CREATOR = new Creator<FetchAnnouncementsResponse>() {

        @Override
        public FetchAnnouncementsResponse createFromParcel(Parcel source) {
            return new FetchAnnouncementsResponse(source);
        }

        @Override
        public FetchAnnouncementsResponse[] newArray(int size) {
            return new FetchAnnouncementsResponse[size];
        }
    };
    
}

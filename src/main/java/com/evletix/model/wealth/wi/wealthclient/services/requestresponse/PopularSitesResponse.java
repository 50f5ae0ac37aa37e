/*
 * Holds the list of PopularSite entries that Gson fills from the "popularSites" JSON array, and
 * can be passed between Android components as a Parcel. The field starts as an empty list, so a
 * response made with the no-argument constructor returns an empty list, not null, until
 * setPopularSites replaces it; the getter hands out that live list.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.wealth.wi.wealthclient.PopularSite;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PopularSitesResponse implements Parcelable {

    @SerializedName("popularSites")
    protected List<PopularSite> popularSites = new ArrayList<>();

    public PopularSitesResponse() {
    }

    public List<PopularSite> getPopularSites() {
        return popularSites;
    }

    public void setPopularSites(List<PopularSite> popularSites) {
        this.popularSites = popularSites;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PopularSitesResponse other = (PopularSitesResponse) o;
        return Objects.equals(popularSites, other.popularSites);
    }

    @Override
    public int hashCode() {
        return Objects.hash(popularSites);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(popularSites);
    }

    protected PopularSitesResponse(Parcel in) {
        // writeTypedList writes a count and then each site through its own writeToParcel. A list
        // written as null is stored as count -1, and createTypedArrayList then returns null, which
        // replaces the empty default.
        popularSites = in.createTypedArrayList(PopularSite.CREATOR);
    }

    public static final Parcelable.Creator<PopularSitesResponse> CREATOR = new Parcelable.Creator<PopularSitesResponse>() {
        @Override
        public PopularSitesResponse createFromParcel(Parcel source) {
            return new PopularSitesResponse(source);
        }

        @Override
        public PopularSitesResponse[] newArray(int size) {
            return new PopularSitesResponse[size];
        }
    };
}

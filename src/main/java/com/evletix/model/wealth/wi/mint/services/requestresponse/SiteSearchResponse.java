/*
 * Wraps the list of sites matched by a search, read from the JSON key sites and starting empty.
 * The list is shared by reference through its getter and setter. Equality and hashing use only the
 * list, and the parcel form is a typed list rebuilt with Site.CREATOR.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.wealth.wi.mint.Site;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SiteSearchResponse implements Parcelable {

    /**
     * Empty when the key is absent, so callers can iterate without a null check unless the list
     * was set to null.
     */
    @SerializedName("sites")
    protected List<Site> sites = new ArrayList<>();

    public SiteSearchResponse() {
    }

    public List<Site> getSites() {
        return sites;
    }

    public void setSites(List<Site> sites) {
        this.sites = sites;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SiteSearchResponse other = (SiteSearchResponse) o;
        return Objects.equals(sites, other.sites);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sites);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the count, then each Site in order; a null list is written as -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(sites);
    }

    /**
     * Reads the count and rebuilds that many Site objects with Site.CREATOR, giving null back when
     * the count is -1.
     */
    protected SiteSearchResponse(Parcel in) {
        sites = in.createTypedArrayList(Site.CREATOR);
    }

    public static final Parcelable.Creator<SiteSearchResponse> CREATOR = new Parcelable.Creator<SiteSearchResponse>() {
        @Override
        public SiteSearchResponse createFromParcel(Parcel source) {
            return new SiteSearchResponse(source);
        }

        @Override
        public SiteSearchResponse[] newArray(int size) {
            return new SiteSearchResponse[size];
        }
    };
}

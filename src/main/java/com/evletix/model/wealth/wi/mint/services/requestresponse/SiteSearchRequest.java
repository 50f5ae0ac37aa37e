/*
 * Request carrying one search term, sent under the JSON key searchTerm, for a site search. It
 * parcels the base Request state and then the term. Equality and hashing combine the term with the
 * base class's state, and getObjectCopy makes a separate instance through the same parcel round
 * trip.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class SiteSearchRequest extends Request implements Parcelable {

    @SerializedName("searchTerm")
    protected String searchTerm;

    public SiteSearchRequest() {
    }

    /**
     * Stores the term as given; no trimming or null check happens here.
     */
    public SiteSearchRequest(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    /**
     * Writes into a pooled Parcel, resets the position to 0 so reading starts at the beginning,
     * builds the copy with CREATOR and recycles the parcel.
     */
    @Override
    public SiteSearchRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SiteSearchRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * The terms are compared null-safely and case-sensitively with String.equals, and the base
     * Request must also match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SiteSearchRequest other = (SiteSearchRequest) o;
        return Objects.equals(searchTerm, other.searchTerm)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), searchTerm);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The term follows the base state; writeString keeps null as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(searchTerm);
    }

    /**
     * super(in) must run before readString, since the base state sits at the front of the parcel.
     */
    protected SiteSearchRequest(Parcel in) {
        super(in);
        searchTerm = in.readString();
    }

    public static final Parcelable.Creator<SiteSearchRequest> CREATOR = new Parcelable.Creator<SiteSearchRequest>() {
        @Override
        public SiteSearchRequest createFromParcel(Parcel source) {
            return new SiteSearchRequest(source);
        }

        @Override
        public SiteSearchRequest[] newArray(int size) {
            return new SiteSearchRequest[size];
        }
    };
}

/*
 * Wraps the watchlist returned by a replace call, which Gson reads from JSON under "watchlist" and
 * Android Parcels pass between components. Its one field is written and read as a nested
 * parcelable, null included. equals and hashCode depend on that field alone, with no base class
 * involved.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.marketwatch.InstrumentWatchlist;

public class ReplaceWatchlistResponse implements Parcelable {

    @SerializedName("watchlist")
    protected InstrumentWatchlist watchlist;

    public ReplaceWatchlistResponse() {

    }

    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (object == null) {
            return false;
        }

        if (getClass() != object.getClass()) {
            return false;
        }

        ReplaceWatchlistResponse other = (ReplaceWatchlistResponse) object;

        if (this.watchlist == null) {

            if (other.watchlist != null) {
                return false;
            }

        } else if (!this.watchlist.equals(other.watchlist)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int hashCode = 1;

        // A null watchlist contributes 0, which gives 1*31+0 = 31 overall.
        hashCode = (hashCode * prime) + ((this.watchlist == null) ? 0 : this.watchlist.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "ReplaceWatchlistResponse [watchlist= " + this.watchlist + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class and contents, or a null marker, so the constructor
        // needs no flag byte.
        dest.writeParcelable(this.watchlist, flags);
    }

    protected ReplaceWatchlistResponse(Parcel in) {
        // Reading with InstrumentWatchlist's loader resolves the nested class; this must match the
        // single write in writeToParcel.
        this.watchlist = in.readParcelable(InstrumentWatchlist.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReplaceWatchlistResponse> CREATOR = new Parcelable.Creator<ReplaceWatchlistResponse>() {

        @Override
        public ReplaceWatchlistResponse createFromParcel(Parcel parcel) {
            return new ReplaceWatchlistResponse(parcel);
        }

        @Override
        public ReplaceWatchlistResponse[] newArray(int size) {
            return new ReplaceWatchlistResponse[size];
        }
    };
}

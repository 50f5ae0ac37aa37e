/*
 * Wraps the watchlist item returned by a replace-item call, which Gson reads from JSON under
 * "watchlistItem" and Android Parcels pass between components. The single field is written and
 * read with writeParcelable and readParcelable, which also carry a null item, and equals and
 * hashCode depend on that field alone.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.marketwatch.InstrumentWatchlistItem;

public class ReplaceWatchlistItemResponse implements Parcelable {

    @SerializedName("watchlistItem")
    protected InstrumentWatchlistItem watchlistItem;

    public ReplaceWatchlistItemResponse() {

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

        ReplaceWatchlistItemResponse other = (ReplaceWatchlistItemResponse) object;

        if (this.watchlistItem == null) {

            if (other.watchlistItem != null) {
                return false;
            }

        } else if (!this.watchlistItem.equals(other.watchlistItem)) {
            return false;
        }

        // There is no base class here, so equality rests only on the item.
        return true;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int hashCode = 1;

        // A null item contributes 0, which gives 1*31+0 = 31 overall.
        hashCode = (hashCode * prime) + ((this.watchlistItem == null) ? 0 : this.watchlistItem.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "ReplaceWatchlistItemResponse [watchlistItem= " + this.watchlistItem + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This one value is the whole parcel layout; the Parcel constructor reads it back with
        // readParcelable.
        dest.writeParcelable(this.watchlistItem, flags);
    }

    protected ReplaceWatchlistItemResponse(Parcel in) {
        // The item class's loader lets the nested parcelable be found, and a null written by
        // writeParcelable reads back as null.
        this.watchlistItem = in.readParcelable(InstrumentWatchlistItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReplaceWatchlistItemResponse> CREATOR = new Parcelable.Creator<ReplaceWatchlistItemResponse>() {

        @Override
        public ReplaceWatchlistItemResponse createFromParcel(Parcel parcel) {
            return new ReplaceWatchlistItemResponse(parcel);
        }

        @Override
        public ReplaceWatchlistItemResponse[] newArray(int size) {
            return new ReplaceWatchlistItemResponse[size];
        }
    };
}

/*
 * Holds the list of watchlist columns returned from a columns request, which Gson reads from JSON
 * under "watchlistColumns" and Android Parcels pass between components. The list is created lazily
 * by its getter, and both parcel methods go through that getter, so a null list is written as
 * empty and comes back as a non-null list. equals and hashCode rely on list equality alone.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.marketwatch.InstrumentWatchlistColumn;

import java.util.ArrayList;

public class WatchlistColumnsResponse implements Parcelable {

    @SerializedName("watchlistColumns")
    protected ArrayList<InstrumentWatchlistColumn> watchlistColumns;

    public WatchlistColumnsResponse() {

    }

    /**
     * Returns the raw ArrayList type. The first call replaces null with an empty list, and later
     * calls return that same list.
     */
    public ArrayList getWatchlistColumns() {

        if (this.watchlistColumns == null) {
            this.watchlistColumns = new ArrayList<InstrumentWatchlistColumn>();
        }

        return this.watchlistColumns;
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

        WatchlistColumnsResponse other = (WatchlistColumnsResponse) object;

        // A null list and an empty list are not equal here, even though parceling turns null into
        // empty.
        if (this.watchlistColumns == null) {

            if (other.watchlistColumns != null) {
                return false;
            }

        } else if (!this.watchlistColumns.equals(other.watchlistColumns)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int hashCode = 1;

        // A null list contributes 0, which gives 31 overall; otherwise the list's element-based
        // hash is used.
        hashCode = (hashCode * prime) + ((this.watchlistColumns == null) ? 0 : this.watchlistColumns.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "WatchlistColumnsResponse [watchlistColumns= " + this.watchlistColumns + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the count followed by each column.
        dest.writeTypedList(getWatchlistColumns());
    }

    protected WatchlistColumnsResponse(Parcel in) {
        // The field starts null, so the getter supplies the list that readTypedList fills using
        // InstrumentWatchlistColumn.CREATOR.
        in.readTypedList(getWatchlistColumns(), InstrumentWatchlistColumn.CREATOR);
    }

    public static final Parcelable.Creator<WatchlistColumnsResponse> CREATOR = new Parcelable.Creator<WatchlistColumnsResponse>() {

        @Override
        public WatchlistColumnsResponse createFromParcel(Parcel parcel) {
            return new WatchlistColumnsResponse(parcel);
        }

        @Override
        public WatchlistColumnsResponse[] newArray(int size) {
            return new WatchlistColumnsResponse[size];
        }
    };
}

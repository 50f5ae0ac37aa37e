/*
 * Wraps the watch list returned after a removal, which Gson reads from the JSON key "watchlist".
 * writeToParcel passes it to Parcel.writeParcelable, which records its class together with its
 * data. The Parcel constructor restores it with InstrumentWatchlist's class loader so the recorded
 * class can be resolved. equals and hashCode depend only on this one field.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.marketwatch.InstrumentWatchlist;

/**
 * OST Response carrying the removed Watchlist.
 */
public class RemoveWatchlistResponse implements Parcelable {

    @SerializedName("watchlist")
    protected InstrumentWatchlist watchlist;

    /**
     * Methods enabling the OST response object to implement the
     * android.os.Parcelable interface.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null watch list is allowed and comes back as null when read.
        out.writeParcelable(this.watchlist, flags);
    }

    public static final Parcelable.Creator<RemoveWatchlistResponse> CREATOR = new Parcelable.Creator<RemoveWatchlistResponse>() {

        @Override
        public RemoveWatchlistResponse createFromParcel(Parcel in) {
            return new RemoveWatchlistResponse(in);
        }

        @Override
        public RemoveWatchlistResponse[] newArray(int size) {
            return new RemoveWatchlistResponse[size];
        }
    };

    protected RemoveWatchlistResponse(Parcel in) {
        // The class loader resolves the class named in the stream; this single read matches the
        // single write in writeToParcel.
        this.watchlist = in.readParcelable(InstrumentWatchlist.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public constructor
     */
    public RemoveWatchlistResponse() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so subclass instances never compare equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RemoveWatchlistResponse other = (RemoveWatchlistResponse) obj;
        if (this.watchlist == null) {
            if (other.watchlist != null) {
                return false;
            }
        }
        else if (!this.watchlist.equals(other.watchlist)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null watch list gives 31; otherwise 31 plus the watch list's hash.
        result = prime * result + ((this.watchlist == null) ? 0 : this.watchlist.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RemoveWatchlistResponse [watchlist= " + this.watchlist + "]";
    }

}

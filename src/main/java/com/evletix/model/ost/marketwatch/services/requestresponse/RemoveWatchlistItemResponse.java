/*
 * Wraps the watch list item returned after a removal, which Gson reads from the JSON key
 * "watchlistItem". writeToParcel hands the item to Parcel.writeParcelable, which records the
 * item's class with its data. The Parcel constructor restores it using InstrumentWatchlistItem's
 * class loader so the recorded class can be resolved. equals and hashCode are based only on this
 * one field.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.marketwatch.InstrumentWatchlistItem;

/**
 * OST Response carrying the removed watch list item.
 */
public class RemoveWatchlistItemResponse implements Parcelable {

    @SerializedName("watchlistItem")
    protected InstrumentWatchlistItem watchlistItem;

    /**
     * Methods enabling the OST response object to implement the
     * android.os.Parcelable interface.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null item is accepted and is read back as null.
        out.writeParcelable(this.watchlistItem, flags);
    }

    public static final Parcelable.Creator<RemoveWatchlistItemResponse> CREATOR = new Parcelable.Creator<RemoveWatchlistItemResponse>() {

        @Override
        public RemoveWatchlistItemResponse createFromParcel(Parcel in) {
            return new RemoveWatchlistItemResponse(in);
        }

        @Override
        public RemoveWatchlistItemResponse[] newArray(int size) {
            return new RemoveWatchlistItemResponse[size];
        }
    };

    protected RemoveWatchlistItemResponse(Parcel in) {
        // InstrumentWatchlistItem's class loader resolves the class stored in the stream; this is
        // the only read, matching the single write in writeToParcel.
        this.watchlistItem = in.readParcelable(InstrumentWatchlistItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public constructor
     */
    public RemoveWatchlistItemResponse() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so a subclass instance never compares equal to this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RemoveWatchlistItemResponse other = (RemoveWatchlistItemResponse) obj;
        if (this.watchlistItem == null) {
            if (other.watchlistItem != null) {
                return false;
            }
        }
        else if (!this.watchlistItem.equals(other.watchlistItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null item gives 31; otherwise the hash is 31 plus the item's own hash.
        result = prime * result + ((this.watchlistItem == null) ? 0 : this.watchlistItem.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RemoveWatchlistItemResponse [watchlistItem= " + this.watchlistItem + "]";
    }

}

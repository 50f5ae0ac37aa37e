/*
 * Holds the list of watchlist details that Gson fills from the "details" key of a fetch response,
 * and carries it between Android components as a Parcelable. The parcel holds only that list.
 * writeToParcel writes it as a typed list, and the Parcel constructor, reached through CREATOR,
 * reads it back with WatchlistDetail's creator, so both sides must keep that one-entry layout.
 */
package com.evletix.model.ost.legacy.watch.watchlist.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.watch.watchlist.WatchlistDetail;

import java.util.ArrayList;

public class FetchWatchlistResponse implements Parcelable {

    @SerializedName("details")
	protected ArrayList<WatchlistDetail> details;

    public FetchWatchlistResponse() {}

    /**
     * Creates the list on first call, so callers and the parcel code never get null. Because
     * equals reads the field directly, calling this on an instance still holding null makes it
     * differ from another instance that holds null.
     */
    public ArrayList getDetails() {
        if (details == null) {
            details = new ArrayList<WatchlistDetail>();
        }
        return this.details;
    }

	@Override
    public boolean equals(Object obj) {
        if (this == obj) {
			return true;
        }
        if (obj == null) {
			return false;
        }
        if (this.getClass() != obj.getClass()) {
			return false;
        }
        FetchWatchlistResponse other = (FetchWatchlistResponse) obj;
        if (this.details == null) {
            if (other.details != null) {
				return false;
            }
        } else if (!this.details.equals(other.details)) {
			return false;
        }
        return true;
    }

	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
  
        result = prime * result + ((this.details == null) ? 0 : this.details.hashCode());

        return result;
    }

	@Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FetchWatchlistResponse [");
        sb.append("details= ").append(this.details);
        sb.append("]");
        return sb.toString();
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getDetails());
	}

	public static final Parcelable.Creator<FetchWatchlistResponse> CREATOR = new Parcelable.Creator<FetchWatchlistResponse>() {

		@Override
		public FetchWatchlistResponse createFromParcel(Parcel source) {
			return new FetchWatchlistResponse(source);
		}

		@Override
		public FetchWatchlistResponse[] newArray(int size) {
			return new FetchWatchlistResponse[size];
		}

	};

	protected FetchWatchlistResponse(Parcel in) {
        in.readTypedList(getDetails(), WatchlistDetail.CREATOR);
	}
}

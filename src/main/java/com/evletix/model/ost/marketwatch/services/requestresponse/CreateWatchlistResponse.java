/*
 * Wraps the single InstrumentWatchlist returned after a watchlist is created, under the JSON name
 * watchlist. It has no base class, so equals, hashCode and the parcel layout depend only on that
 * nested object. writeToParcel stores it as one parcelable, and the Parcel constructor reads it
 * back with InstrumentWatchlist's class loader.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.marketwatch.InstrumentWatchlist;

/**
 * Represents the response from the CreateWatchlist operation.
 */
public class CreateWatchlistResponse implements Parcelable {

	/**
	 * The inserted watchlist.
	 */
	@SerializedName("watchlist")
	protected InstrumentWatchlist watchlist;

	/**
	 * Default constructor.
	 */
	public CreateWatchlistResponse() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		CreateWatchlistResponse other = (CreateWatchlistResponse) obj;
		// A null watchlist equals only another null; otherwise the comparison is delegated to
		// InstrumentWatchlist.equals.
		if (watchlist == null) {
			if (other.watchlist != null)
				return false;
		} else if (!watchlist.equals(other.watchlist))
			return false;
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null watchlist contributes 0, giving a hash of 31.
		result = prime * result + ((watchlist == null) ? 0 : watchlist.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "CreateWatchlistResponse [watchlist= " + watchlist + "]";
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records the class name with the contents and also handles a null
		// watchlist.
		dest.writeParcelable(watchlist, flags);
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#CREATOR
	 */
	public static final Parcelable.Creator<CreateWatchlistResponse> CREATOR = new Creator<CreateWatchlistResponse>() {
		@Override
		public CreateWatchlistResponse createFromParcel(Parcel source) {
			return new CreateWatchlistResponse(source);
		}

		@Override
		public CreateWatchlistResponse[] newArray(int size) {
			return new CreateWatchlistResponse[size];
		}
	};

	protected CreateWatchlistResponse(Parcel in) {
		// The class loader is needed to resolve the InstrumentWatchlist class named in the parcel.
		watchlist = (InstrumentWatchlist) in.readParcelable(InstrumentWatchlist.class.getClassLoader());
	}
}

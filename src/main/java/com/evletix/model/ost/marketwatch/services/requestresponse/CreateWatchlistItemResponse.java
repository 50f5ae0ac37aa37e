/*
 * Wraps the single InstrumentWatchlistItem returned after an item is created, under the JSON name
 * watchlistItem. Unlike the request classes, it has no base class, so equality, hashing and the
 * parcel layout depend only on that one nested object. The parcel holds just the nested
 * parcelable, which the Parcel constructor reads back with the item class's loader.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.marketwatch.InstrumentWatchlistItem;

/**
 * Represents the response from the CreateWatchlistItem operation.
 */
public class CreateWatchlistItemResponse implements Parcelable {

	/**
	 * The inserted watchlist item.
	 */
	@SerializedName("watchlistItem")
	protected InstrumentWatchlistItem watchlistItem;

	/**
	 * Default constructor.
	 */
	public CreateWatchlistItemResponse() {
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
		CreateWatchlistItemResponse other = (CreateWatchlistItemResponse) obj;
		// A null item equals only another null item; otherwise equality is delegated to
		// InstrumentWatchlistItem.
		if (watchlistItem == null) {
			if (other.watchlistItem != null)
				return false;
		} else if (!watchlistItem.equals(other.watchlistItem))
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
		// A null item contributes 0, so an empty response hashes to 31.
		result = prime * result + ((watchlistItem == null) ? 0 : watchlistItem.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "CreateWatchlistItemResponse [watchlistItem= " + watchlistItem + "]";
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
		// writeParcelable also handles a null item, and readParcelable in the constructor returns
		// null for it.
		dest.writeParcelable(watchlistItem, flags);
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Parcelable#CREATOR
	 */
	public static final Parcelable.Creator<CreateWatchlistItemResponse> CREATOR = new Creator<CreateWatchlistItemResponse>() {
		@Override
		public CreateWatchlistItemResponse createFromParcel(Parcel source) {
			return new CreateWatchlistItemResponse(source);
		}

		@Override
		public CreateWatchlistItemResponse[] newArray(int size) {
			return new CreateWatchlistItemResponse[size];
		}
	};

	protected CreateWatchlistItemResponse(Parcel in) {
		// The class loader lets readParcelable find the InstrumentWatchlistItem class named in the
		// parcel.
		watchlistItem = (InstrumentWatchlistItem) in.readParcelable(InstrumentWatchlistItem.class.getClassLoader());
	}
}

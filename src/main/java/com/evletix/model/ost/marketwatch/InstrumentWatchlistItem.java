/*
 * Parcelable watchlist item without fields. writeToParcel and the Parcel constructor are both
 * empty, so they agree on a zero-byte layout, and CREATOR always yields a fresh empty item.
 */
package com.evletix.model.ost.marketwatch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instrument watchlist item as sent by the service.
 */
public class InstrumentWatchlistItem implements Parcelable {

    public InstrumentWatchlistItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<InstrumentWatchlistItem> CREATOR = new Parcelable.Creator<InstrumentWatchlistItem>() {
        // Hands the parcel to the protected constructor, which leaves its read position unchanged.
        @Override
        public InstrumentWatchlistItem createFromParcel(Parcel source) {
            return new InstrumentWatchlistItem(source);
        }

        @Override
        public InstrumentWatchlistItem[] newArray(int size) {
            return new InstrumentWatchlistItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes. Keep any future writes mirrored, in order, by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected InstrumentWatchlistItem(Parcel in) {

    }
}

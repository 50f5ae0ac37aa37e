/*
 * Parcelable watchlist type with no fields. writeToParcel emits nothing and CREATOR rebuilds an
 * empty instance through the protected Parcel constructor, which consumes nothing, so the written
 * and read sizes both stay at zero.
 */
package com.evletix.model.ost.marketwatch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instrument watchlist as sent by the service.
 */
public class InstrumentWatchlist implements Parcelable {

    public InstrumentWatchlist() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<InstrumentWatchlist> CREATOR = new Parcelable.Creator<InstrumentWatchlist>() {
        @Override
        public InstrumentWatchlist createFromParcel(Parcel source) {
            return new InstrumentWatchlist(source);
        }

        @Override
        public InstrumentWatchlist[] newArray(int size) {
            return new InstrumentWatchlist[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing. Whatever is written here later must be read back in the same order by the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected InstrumentWatchlist(Parcel in) {

    }
}

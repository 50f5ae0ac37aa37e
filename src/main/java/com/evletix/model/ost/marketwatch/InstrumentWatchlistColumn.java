/*
 * Parcelable watchlist column with no fields. Writing it adds nothing to a parcel and CREATOR's
 * rebuild through the protected constructor reads nothing, so a parcelled column always comes back
 * as a new empty instance.
 */
package com.evletix.model.ost.marketwatch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instrument watchlist column as sent by the service.
 */
public class InstrumentWatchlistColumn implements Parcelable {

    public InstrumentWatchlistColumn() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<InstrumentWatchlistColumn> CREATOR = new Parcelable.Creator<InstrumentWatchlistColumn>() {
        // Rebuilds a column from the parcel's current position, which this class never advances.
        @Override
        public InstrumentWatchlistColumn createFromParcel(Parcel source) {
            return new InstrumentWatchlistColumn(source);
        }

        @Override
        public InstrumentWatchlistColumn[] newArray(int size) {
            // Gives a typed array of nulls of the requested size, as Parcel's array readers
            // expect.
            return new InstrumentWatchlistColumn[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected InstrumentWatchlistColumn(Parcel in) {

    }
}

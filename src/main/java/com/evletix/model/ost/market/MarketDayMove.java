/*
 * Pairs a list of per-instrument day moves with one MarketBreadth summary, both read by Gson and
 * passed on as a Parcelable. getInstruments creates the list lazily, and both writeToParcel and
 * the parcel constructor go through it, so the parcel always holds a list. The breadth object
 * travels as a nested Parcelable.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MarketDayMove implements Parcelable {

    @SerializedName("instruments")
    protected ArrayList<InstrumentDayMove> instruments;

    @SerializedName("marketBreadth")
    protected MarketBreadth marketBreadth;

    public MarketDayMove() {}

    /**
     * Creates an empty list on the first call and returns the live list, so callers may add to it
     * directly. A null field, such as one Gson leaves unset when the key is absent, becomes empty
     * here.
     */
    public ArrayList<InstrumentDayMove> getInstruments() {
        if (this.instruments == null) {
            this.instruments = new ArrayList<InstrumentDayMove>();
        }
        return this.instruments;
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
        MarketDayMove other = (MarketDayMove) object;
        if (this.instruments == null) {
            if (other.instruments != null) {
                return false;
            }
        } else if (!this.instruments.equals(other.instruments)) {
            return false;
        }
        if (this.marketBreadth == null) {
            if (other.marketBreadth != null) {
                return false;
            }
        } else if (!this.marketBreadth.equals(other.marketBreadth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.instruments == null) ? 0 : this.instruments.hashCode());
        result = prime * result + ((this.marketBreadth == null) ? 0 : this.marketBreadth.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MarketDayMove [")
                .append("instruments= ").append(this.instruments).append(", ")
                .append("marketBreadth= ").append(this.marketBreadth).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Because this goes through getInstruments, a null field is written as an empty list, and
        // after a round trip the copy holds an empty list where the source held null.
        dest.writeTypedList(this.getInstruments());
        dest.writeParcelable(this.marketBreadth, flags);
    }

    // de-serialisation CTOR
    protected MarketDayMove(android.os.Parcel in) {
        // readTypedList fills the list that getInstruments has just created, since the field has
        // no initializer. writeParcelable and readParcelable carry a null breadth through as null.
        in.readTypedList(this.getInstruments(), InstrumentDayMove.CREATOR);
        this.marketBreadth = in.readParcelable(MarketBreadth.class.getClassLoader());
    }

    public static final Creator<com.evletix.model.ost.market.MarketDayMove> CREATOR = new Creator<com.evletix.model.ost.market.MarketDayMove>() {

        public com.evletix.model.ost.market.MarketDayMove createFromParcel(Parcel parcel) {
            return new com.evletix.model.ost.market.MarketDayMove(parcel);
        }

        public com.evletix.model.ost.market.MarketDayMove[] newArray(int size) {
            return new com.evletix.model.ost.market.MarketDayMove[size];
        }
    };

}

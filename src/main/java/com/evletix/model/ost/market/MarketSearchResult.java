/*
 * Wraps the instruments returned by a market search, as Gson reads them from the instruments key,
 * and passes them on as a Parcelable. getInstruments creates the list on first use, and both
 * parcel directions go through it, so a null list is written as empty and read back as empty.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MarketSearchResult implements Parcelable {

    @SerializedName("instruments")
    protected ArrayList<Instrument> instruments;

    public MarketSearchResult() {}

    /**
     * Returns the same list instance on every call, so changes a caller makes to it show up in
     * equals, hashCode and writeToParcel.
     */
    public ArrayList<Instrument> getInstruments() {
        if (this.instruments == null) {
            this.instruments = new ArrayList<Instrument>();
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
        MarketSearchResult other = (MarketSearchResult) object;
        if (this.instruments == null) {
            if (other.instruments != null) {
                return false;
            }
        } else if (!this.instruments.equals(other.instruments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The list's hashCode depends on each Instrument's hashCode and on their order, which
        // matches the order-sensitive list equals above.
        result = prime * result + ((this.instruments == null) ? 0 : this.instruments.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MarketSearchResult [")
                .append("instruments= ").append(this.instruments).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeTypedList(this.getInstruments());
    }

    // de-serialisation CTOR
    protected MarketSearchResult(android.os.Parcel in) {
        // Each element is rebuilt through Instrument.CREATOR, which must read back what
        // Instrument's own writeToParcel wrote.
        in.readTypedList(this.getInstruments(), Instrument.CREATOR);
    }

    public static final Creator<com.evletix.model.ost.market.MarketSearchResult> CREATOR = new Creator<com.evletix.model.ost.market.MarketSearchResult>() {

        public com.evletix.model.ost.market.MarketSearchResult createFromParcel(Parcel parcel) {
            return new com.evletix.model.ost.market.MarketSearchResult(parcel);
        }

        public com.evletix.model.ost.market.MarketSearchResult[] newArray(int size) {
            return new com.evletix.model.ost.market.MarketSearchResult[size];
        }
    };

}

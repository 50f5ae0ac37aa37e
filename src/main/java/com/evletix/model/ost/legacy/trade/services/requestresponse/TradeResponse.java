/*
 * Carries a list of trades, named "trades" in JSON through Gson, as an Android Parcelable.
 * getTrades creates the list when it is null. Both parcel directions go through getTrades, so a
 * null list is written as empty and comes back empty rather than null.
 */
package com.evletix.model.ost.legacy.trade.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.trading.Trade;

import java.util.ArrayList;

/**
 *  TradeResponse class
 *
 */
public class TradeResponse implements Parcelable {

    @SerializedName("trades")
    protected ArrayList<Trade> trades;

    public TradeResponse() {
    }

    /**
     * Never returns null: the first call on an unset list stores a new empty one. The stored list
     * itself is returned, so callers can change it.
     */
    public ArrayList<Trade> getTrades() {
        if (trades == null){
            trades = new ArrayList<Trade>();
        }

        return trades;
    }

    @Override
    public boolean equals(final Object obj) {
        //Does not currently handle subclass objects.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Using getClass instead of instanceof means only exact TradeResponse instances can be
        // equal.
        if (this.getClass() != obj.getClass()) {
            return false;
        }

        TradeResponse other = (TradeResponse) obj;
        if (trades == null) {
            if (other.trades != null) {
                return false;
            }
        } else if (!trades.equals(other.trades)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((trades == null) ? 0 : trades.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TradeResponse [trades= " + trades + "]";
    }

    /**
     * Creator for Parcelable
     */
    public static final Parcelable.Creator<TradeResponse> CREATOR = new Parcelable.Creator<TradeResponse>() {
        public TradeResponse createFromParcel(Parcel in) {
            return new TradeResponse(in);
        }
        public TradeResponse[] newArray(int size) {
            return new TradeResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(getTrades());
    }

    protected TradeResponse(Parcel src) {
        // Reads into the list that getTrades just created; Trade.CREATOR rebuilds each element in
        // the order writeToParcel wrote them.
        src.readTypedList(getTrades(), Trade.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }



}

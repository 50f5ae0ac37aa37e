/*
 * Carries the list of AllowedToTrade entries, named "allowedToTrades" in JSON through Gson, as an
 * Android Parcelable. Both writeToParcel and the parcel constructor reach the list through
 * getAllowedToTrades. As a result, a missing list is written as empty and comes back as an empty
 * list rather than null. Equality and the hash code depend only on that list.
 */
package com.evletix.model.ost.legacy.trade.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.trade.AllowedToTrade;

import java.util.ArrayList;

/**
 *  TradeAmountsResponse class
 *
 */
public class TradeAmountsResponse implements Parcelable {

    @SerializedName("allowedToTrades")
    protected ArrayList<AllowedToTrade> allowedToTrades;

    public TradeAmountsResponse() {
    }

    /**
     * Lazily creates and stores an empty list, so the result is never null and edits to it change
     * this response.
     */
    public ArrayList<AllowedToTrade> getAllowedToTrades() {
        if (allowedToTrades == null){
            allowedToTrades = new ArrayList<AllowedToTrade>();
        }

        return allowedToTrades;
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
        // Comparing exact classes means a subclass never compares equal to this type.
        if (this.getClass() != obj.getClass()) {
            return false;
        }

        TradeAmountsResponse other = (TradeAmountsResponse) obj;
        if (allowedToTrades == null) {
            if (other.allowedToTrades != null) {
                return false;
            }
        } else if (!allowedToTrades.equals(other.allowedToTrades)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((allowedToTrades == null) ? 0 : allowedToTrades.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TradeAmountsResponse [allowedToTrades= " + allowedToTrades + "]";
    }

    /**
     * Creator for Parcelable
     */
    public static final Parcelable.Creator<TradeAmountsResponse> CREATOR = new Parcelable.Creator<TradeAmountsResponse>() {
        public TradeAmountsResponse createFromParcel(Parcel in) {
            return new TradeAmountsResponse(in);
        }
        public TradeAmountsResponse[] newArray(int size) {
            return new TradeAmountsResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(getAllowedToTrades());
    }

    protected TradeAmountsResponse(Parcel src) {
        // Fills the list that getAllowedToTrades has just created, using AllowedToTrade.CREATOR to
        // build each element in the order it was written.
        src.readTypedList(getAllowedToTrades(), AllowedToTrade.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

/*
 * Models the market overview response: a market source plus lists of preference entries and
 * statistics, filled by Gson through the serialized names and passed between Android components as
 * a Parcel. The two list getters create an empty list on first call when the field is null.
 * writeToParcel and the Parcel constructor both go through those getters, so the typed-list Parcel
 * calls never receive a null list. The field order in writeToParcel must match the reads in the
 * Parcel constructor, and each list is rebuilt element by element with its element type's CREATOR.
 */
package com.evletix.model.ost.models.onlinesharetrading.prelogin.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.market.Statistic;
import com.evletix.model.ost.models.onlinesharetrading.prelogin.MarketOverviewPreferences;

import java.util.ArrayList;

/**
 * POJO representing the market overview response: market source, preferences and statistics
 */
public class FetchMarketOverviewResponse implements Parcelable {

    @SerializedName("marketSource")
    protected String marketSource;

    /**
     * Stays null when the JSON omits the key, until getPreferences or parceling replaces it with
     * an empty list.
     */
    @SerializedName("preferences")
    protected ArrayList<MarketOverviewPreferences> preferences;

    @SerializedName("statistics")
    protected ArrayList<Statistic> statistics;

    public FetchMarketOverviewResponse() {
        super();
    }


    /**
     * Replaces a null field with a new empty list and returns the stored list itself, so anything
     * a caller adds to it changes this object.
     */
    public 	ArrayList getPreferences(){
        if (this.preferences == null) {
            this.preferences = new ArrayList<>();
        }
        return preferences;
    }

    /**
     * Uses the same lazy creation as getPreferences, applied to the statistics list.
     */
    public ArrayList getStatistics(){
        if (this.statistics == null) {
            this.statistics = new ArrayList<>();
        }
        return statistics;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final FetchMarketOverviewResponse other = (FetchMarketOverviewResponse) obj;
        if (this.marketSource == null) {
            if (other.marketSource != null) {
                return false;
            }
        } else if (!this.marketSource.equals(other.marketSource)) {
            return false;
        }

        // ArrayList.equals compares sizes and then the elements in order using their own equals; a
        // null list and an empty list do not match here.
        if (this.preferences == null) {
            if (other.preferences != null) {
                return false;
            }
        } else if (!this.preferences.equals(other.preferences)) {
            return false;
        }

        if (this.statistics == null) {
            if (other.statistics != null) {
                return false;
            }
        } else if (!this.statistics.equals(other.statistics)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((this.marketSource == null) ? 0 : this.marketSource.hashCode());
        result = (prime * result) + ((this.preferences == null) ? 0 : this.preferences.hashCode());
        result = (prime * result) + ((this.statistics == null) ? 0 : this.statistics.hashCode());
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();

        buffer.append("FetchMarketOverviewResponse [");
        buffer.append("marketSource= ").append(this.marketSource).append(", ");
        buffer.append("preferences= ").append(this.preferences).append(", ");
        buffer.append("statistics= ").append(this.statistics);
        buffer.append("]");

        return buffer.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.marketSource);
        // Because the getter runs first, a null list is written as an empty one, so the restored
        // object holds an empty list where the original held null.
        dest.writeTypedList(this.getPreferences());
        dest.writeTypedList(this.getStatistics());
    }

    protected FetchMarketOverviewResponse(final Parcel in) {
        this.marketSource = in.readString();
        // The list fields start out null in this constructor, so getPreferences creates the empty
        // list that readTypedList then fills with entries built by
        // MarketOverviewPreferences.CREATOR.
        in.readTypedList(this.getPreferences(), MarketOverviewPreferences.CREATOR);
        // Each statistic is rebuilt by Statistic.CREATOR, which must read exactly what that type's
        // writeToParcel wrote, or every later read from this Parcel shifts.
        in.readTypedList(this.getStatistics(), Statistic.CREATOR);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of the given size.
     */
    public static final Parcelable.Creator<FetchMarketOverviewResponse> CREATOR = new Parcelable.Creator<FetchMarketOverviewResponse>() {
        @Override
        public FetchMarketOverviewResponse createFromParcel(final Parcel source) {
            return new FetchMarketOverviewResponse(source);
        }

        @Override
        public FetchMarketOverviewResponse[] newArray(final int size) {
            return new FetchMarketOverviewResponse[size];
        }
    };
}

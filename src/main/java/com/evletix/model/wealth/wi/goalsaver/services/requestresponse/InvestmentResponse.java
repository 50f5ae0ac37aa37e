/*
 * Holds the portfolio list that Gson fills from the "portfolio" key and moves it across parcels as
 * a typed list of PortfolioItem. getPortfolio and getPortfolioItems return the same list
 * reference, so a change made through either shows in both.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.wealth.wi.goalsaver.PortfolioItem;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InvestmentResponse implements Parcelable {

    @SerializedName("portfolio")
    protected List<PortfolioItem> portfolio = new ArrayList<>();

    public InvestmentResponse() {
    }

    public List<PortfolioItem> getPortfolio() {
        return portfolio;
    }

    public void setPortfolio(List<PortfolioItem> portfolio) {
        this.portfolio = portfolio;
    }

    public List<PortfolioItem> getPortfolioItems() {
        return portfolio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InvestmentResponse other = (InvestmentResponse) o;
        return Objects.equals(portfolio, other.portfolio);
    }

    @Override
    public int hashCode() {
        return Objects.hash(portfolio);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the size first, or -1 for null, then each item through its own writeToParcel; the
        // constructor reads it back with PortfolioItem.CREATOR.
        dest.writeTypedList(portfolio);
    }

    protected InvestmentResponse(Parcel in) {
        // A -1 size yields null, not an empty list, so a null portfolio comes back from a round
        // trip as null.
        portfolio = in.createTypedArrayList(PortfolioItem.CREATOR);
    }

    public static final Parcelable.Creator<InvestmentResponse> CREATOR = new Parcelable.Creator<InvestmentResponse>() {
        @Override
        public InvestmentResponse createFromParcel(Parcel source) {
            return new InvestmentResponse(source);
        }

        @Override
        public InvestmentResponse[] newArray(int size) {
            return new InvestmentResponse[size];
        }
    };
}

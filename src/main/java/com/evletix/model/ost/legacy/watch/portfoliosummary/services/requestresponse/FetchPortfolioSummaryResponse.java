/*
 * Wraps the list of per-account portfolio summaries returned by a fetch, read from the JSON key
 * details and passed on as a Parcelable. The list is created lazily by getDetails, and both
 * writeToParcel and the Parcel constructor go through that getter, so parceling never works on a
 * null list.
 */
package com.evletix.model.ost.legacy.watch.portfoliosummary.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.legacy.watch.portfoliosummary.PortfolioSummaryDetail;

import java.util.ArrayList;

/**
 * Response containing the portfolio summary details
 */
public class FetchPortfolioSummaryResponse implements Parcelable {
    
    /** detail */
    @SerializedName("details")
    protected ArrayList<PortfolioSummaryDetail> details;
    
    /**
     * Never returns null: the first call on an instance whose list is absent, for instance when
     * the JSON lacked details, stores and returns a new empty list that callers may add to.
     */
    public ArrayList<PortfolioSummaryDetail> getDetails() {
        if (details == null) {
            details = new ArrayList<PortfolioSummaryDetail>();
        }
        return details;
    }

    /**
     * Creates a new, empty FetchPortfolioSummaryResponse
     */
    public FetchPortfolioSummaryResponse() {
        super();
    }

    /**
     * Reads the raw field rather than getDetails, so an instance whose list is still null differs
     * from one with an empty list. List equality is ordered and uses PortfolioSummaryDetail.equals
     * for each element.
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
        FetchPortfolioSummaryResponse other = (FetchPortfolioSummaryResponse) obj;
        if (details == null) {
            if (other.details != null) {
                return false;
            }
        } else if (!details.equals(other.details)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((details == null) ? 0 : details.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FetchPortfolioSummaryResponse [details= ").append(details).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Going through getDetails means a null list is written as an empty one.
        dest.writeTypedList(getDetails());
    }

    public static final Creator<FetchPortfolioSummaryResponse> CREATOR = new Creator<FetchPortfolioSummaryResponse>() {
        @Override
        public FetchPortfolioSummaryResponse createFromParcel(Parcel in) {
            return new FetchPortfolioSummaryResponse(in);
        }

        @Override
        public FetchPortfolioSummaryResponse[] newArray(int size) {
            return new FetchPortfolioSummaryResponse[size];
        }
    };

    protected FetchPortfolioSummaryResponse(Parcel in) {
        // getDetails supplies a new empty list here, which readTypedList fills with items rebuilt
        // by PortfolioSummaryDetail.CREATOR, so after a round trip the list is never null.
        in.readTypedList(getDetails(), PortfolioSummaryDetail.CREATOR);
    }
}

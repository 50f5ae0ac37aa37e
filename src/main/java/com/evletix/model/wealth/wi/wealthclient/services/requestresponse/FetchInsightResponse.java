/*
 * Response wrapping a list of InsightData records from the "insights" JSON key. It can be sent as
 * a Parcel, with each record written through InsightData's own parcel code.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FetchInsightResponse implements Parcelable {

    /**
     * Declared as List but starts as an ArrayList. The Parcel constructor also yields an
     * ArrayList, or null if a null list was written.
     */
    @SerializedName("insights")
    protected List<InsightData> insights = new ArrayList<>();

    public FetchInsightResponse() {
    }

    public List<InsightData> getInsights() {
        return insights;
    }

    public void setInsights(List<InsightData> insights) {
        this.insights = insights;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchInsightResponse other = (FetchInsightResponse) o;
        return Objects.equals(insights, other.insights);
    }

    @Override
    public int hashCode() {
        return Objects.hash(insights);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the size, then each InsightData in turn. createTypedArrayList in the constructor
        // reads the size and rebuilds each item with InsightData.CREATOR.
        dest.writeTypedList(insights);
    }

    protected FetchInsightResponse(Parcel in) {
        insights = in.createTypedArrayList(InsightData.CREATOR);
    }

    public static final Parcelable.Creator<FetchInsightResponse> CREATOR = new Parcelable.Creator<FetchInsightResponse>() {
        @Override
        public FetchInsightResponse createFromParcel(Parcel source) {
            return new FetchInsightResponse(source);
        }

        @Override
        public FetchInsightResponse[] newArray(int size) {
            return new FetchInsightResponse[size];
        }
    };
}

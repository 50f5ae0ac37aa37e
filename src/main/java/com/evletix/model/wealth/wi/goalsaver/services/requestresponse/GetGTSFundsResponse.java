/*
 * Holds the list of GTSFund entries that Gson fills from the "gtsfundData" key and moves it across
 * parcels as a typed list. equals and hashCode compare the lists element by element, in order.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.wealth.wi.goalsaver.GTSFund;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetGTSFundsResponse implements Parcelable {

    /**
     * A fresh instance starts with an empty list, though the setter can replace it with any list
     * or with null.
     */
    @SerializedName("gtsfundData")
    protected List<GTSFund> gtsfundData = new ArrayList<>();

    public GetGTSFundsResponse() {
    }

    public List<GTSFund> getGtsfundData() {
        return gtsfundData;
    }

    public void setGtsfundData(List<GTSFund> gtsfundData) {
        this.gtsfundData = gtsfundData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetGTSFundsResponse other = (GetGTSFundsResponse) o;
        return Objects.equals(gtsfundData, other.gtsfundData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gtsfundData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the size, or -1 for a null list, then each fund through its own writeToParcel.
        dest.writeTypedList(gtsfundData);
    }

    protected GetGTSFundsResponse(Parcel in) {
        // Replaces the default list with one built by GTSFund.CREATOR; a -1 size gives null rather
        // than an empty list.
        gtsfundData = in.createTypedArrayList(GTSFund.CREATOR);
    }

    public static final Parcelable.Creator<GetGTSFundsResponse> CREATOR = new Parcelable.Creator<GetGTSFundsResponse>() {
        @Override
        public GetGTSFundsResponse createFromParcel(Parcel source) {
            return new GetGTSFundsResponse(source);
        }

        @Override
        public GetGTSFundsResponse[] newArray(int size) {
            return new GetGTSFundsResponse[size];
        }
    };
}

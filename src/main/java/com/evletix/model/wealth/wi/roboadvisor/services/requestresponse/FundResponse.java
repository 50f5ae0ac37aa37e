/*
 * Holds a list of FundData as a response that Gson fills from the JSON key funds and that can
 * cross a Parcel as a typed list. getFunds creates an empty list on first use, and both parceling
 * paths go through it, so the list is never null after a write or a read.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.roboadvisor.FundData;

import java.util.ArrayList;

public class FundResponse implements Parcelable {

    @SerializedName(value = "funds")
    protected ArrayList<FundData> funds;

    public FundResponse() {

    }

    /**
     * Lazily creates the list, so callers can add to it directly. The first call changes hashCode
     * from 31 to 32, since an empty ArrayList hashes to 1, and makes equals treat the object as
     * holding an empty list instead of null.
     */
    public ArrayList<FundData> getFunds() {
        if (funds == null)
            funds = new ArrayList<FundData>();

        return funds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;

        FundResponse thisObject = (FundResponse) o;
        if (funds == null) {
            if (thisObject.funds != null)
                return false;
        } else if (!funds.equals(thisObject.funds))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 31;
        result += ((funds == null) ? 0 : funds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FundResponse [funds= " + funds + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null list is written as an empty one, so the rebuilt object holds an empty list rather
        // than null.
        parcel.writeTypedList(getFunds());
    }

    public static final Parcelable.Creator<FundResponse> CREATOR = new Parcelable.Creator<FundResponse>() {
        @Override
        public FundResponse createFromParcel(Parcel parcel) {
            return new FundResponse(parcel);
        }

        @Override
        public FundResponse[] newArray(int size) {
            return new FundResponse[size];
        }
    };

    /**
     * getFunds supplies the empty list that readTypedList fills, building each element with
     * FundData.CREATOR.
     */
    protected FundResponse(Parcel parcel) {
        parcel.readTypedList(getFunds(), FundData.CREATOR);
    }

}

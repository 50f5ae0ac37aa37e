/*
 * Holds a list of case items, mapped by Gson from the JSON key cases, and carries the list through
 * Android Parcels, with each case parcelled through its own CREATOR.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.wealth.wi.roboadvisor.StanlibCase;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FetchCaseForBpIdResponse implements Parcelable {

    /**
     * Empty by default, so an instance with no cases set returns an empty list. The list
     * constructor and the setter store whatever reference they receive, null included.
     */
    @SerializedName("cases")
    protected List<StanlibCase> cases = new ArrayList<>();

    public FetchCaseForBpIdResponse() {
    }

    public FetchCaseForBpIdResponse(List<StanlibCase> cases) {
        this.cases = cases;
    }

    public List<StanlibCase> getCases() {
        return cases;
    }

    public void setCases(List<StanlibCase> cases) {
        this.cases = cases;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchCaseForBpIdResponse other = (FetchCaseForBpIdResponse) o;
        return Objects.equals(cases, other.cases);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cases);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes the count and then each case. A null list is written as a negative
     * count, which createTypedArrayList reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(cases);
    }

    protected FetchCaseForBpIdResponse(Parcel in) {
        cases = in.createTypedArrayList(StanlibCase.CREATOR);
    }

    public static final Parcelable.Creator<FetchCaseForBpIdResponse> CREATOR = new Parcelable.Creator<FetchCaseForBpIdResponse>() {
        @Override
        public FetchCaseForBpIdResponse createFromParcel(Parcel source) {
            return new FetchCaseForBpIdResponse(source);
        }

        @Override
        public FetchCaseForBpIdResponse[] newArray(int size) {
            return new FetchCaseForBpIdResponse[size];
        }
    };
}

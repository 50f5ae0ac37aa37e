/*
 * Wraps the list of RegionsObject entries that Gson fills from the "provinceAndAreas" JSON array,
 * and parcels that list as a typed list. The list starts empty, so a response where
 * setProvinceAndAreas was never called yields an empty list, not null.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Objects;

public class RegionsResponse implements Parcelable {

    @SerializedName("provinceAndAreas")
    protected ArrayList<RegionsObject> provinceAndAreas = new ArrayList<>();

    public RegionsResponse() {
    }

    public ArrayList<RegionsObject> getProvinceAndAreas() {
        return provinceAndAreas;
    }

    public void setProvinceAndAreas(ArrayList<RegionsObject> provinceAndAreas) {
        this.provinceAndAreas = provinceAndAreas;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RegionsResponse other = (RegionsResponse) o;
        return Objects.equals(provinceAndAreas, other.provinceAndAreas);
    }

    @Override
    public int hashCode() {
        return Objects.hash(provinceAndAreas);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count, then marks each entry as present or null before
        // writing a present region through its own writeToParcel, so null entries are restored as
        // null.
        dest.writeTypedList(provinceAndAreas);
    }

    protected RegionsResponse(Parcel in) {
        // If the sender's list was null, the list rebuilt here is null too, which replaces the
        // empty default.
        provinceAndAreas = in.createTypedArrayList(RegionsObject.CREATOR);
    }

    public static final Parcelable.Creator<RegionsResponse> CREATOR = new Parcelable.Creator<RegionsResponse>() {
        @Override
        public RegionsResponse createFromParcel(Parcel source) {
            return new RegionsResponse(source);
        }

        @Override
        public RegionsResponse[] newArray(int size) {
            return new RegionsResponse[size];
        }
    };
}

/*
 * A search response whose records list Gson fills from the "records" JSON array; the same list can
 * cross Android component boundaries as a Parcel. The list starts empty and is typed as ArrayList,
 * not List. The getter hands back the live list, so a caller that changes it changes this
 * response.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.wealth.wi.wealthclient.PropertySearchRecord;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Objects;

public class PropertySearchResponse implements Parcelable {

    @SerializedName("records")
    protected ArrayList<PropertySearchRecord> records = new ArrayList<>();

    public PropertySearchResponse() {
    }

    public ArrayList<PropertySearchRecord> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<PropertySearchRecord> records) {
        this.records = records;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PropertySearchResponse other = (PropertySearchResponse) o;
        // Compares the two lists element by element with each record's equals, so order matters:
        // the same records in a different order make the responses unequal.
        return Objects.equals(records, other.records);
    }

    @Override
    public int hashCode() {
        return Objects.hash(records);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(records);
    }

    protected PropertySearchResponse(Parcel in) {
        // Each record is rebuilt through PropertySearchRecord.CREATOR, in the order written. A
        // list written as null comes back null, and an empty one comes back empty.
        records = in.createTypedArrayList(PropertySearchRecord.CREATOR);
    }

    public static final Parcelable.Creator<PropertySearchResponse> CREATOR = new Parcelable.Creator<PropertySearchResponse>() {
        @Override
        public PropertySearchResponse createFromParcel(Parcel source) {
            return new PropertySearchResponse(source);
        }

        @Override
        public PropertySearchResponse[] newArray(int size) {
            return new PropertySearchResponse[size];
        }
    };
}

/*
 * Carries one string, filled by Gson from the "data" key, across Android parcels. Equality and
 * hashing rest on that string alone, so two responses with the same text, or with both null, are
 * equal.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class GeneratePdfResponse implements Parcelable {

    @SerializedName("data")
    protected String data;

    public GeneratePdfResponse() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GeneratePdfResponse other = (GeneratePdfResponse) o;
        return Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds just this string, and the Parcel constructor reads it back from the
        // same position; a null written here comes back as null.
        dest.writeString(data);
    }

    protected GeneratePdfResponse(Parcel in) {
        data = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<GeneratePdfResponse> CREATOR = new Parcelable.Creator<GeneratePdfResponse>() {
        @Override
        public GeneratePdfResponse createFromParcel(Parcel source) {
            return new GeneratePdfResponse(source);
        }

        @Override
        public GeneratePdfResponse[] newArray(int size) {
            return new GeneratePdfResponse[size];
        }
    };
}

/*
 * Holds a single string, read by Gson from the JSON key data, and carries it through Android
 * Parcels.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class FetchInvestmentConfirmationPdfResponse implements Parcelable {

    /**
     * Has no default value, so it stays null until Gson, the setter or the Parcel constructor
     * fills it.
     */
    @SerializedName("data")
    protected String data;

    public FetchInvestmentConfirmationPdfResponse() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Equal only when the classes match exactly and the data strings are equal or both null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchInvestmentConfirmationPdfResponse other = (FetchInvestmentConfirmationPdfResponse) o;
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

    /**
     * Writes just the data string, null included, and the Parcel constructor reads it back in the
     * same single step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
    }

    protected FetchInvestmentConfirmationPdfResponse(Parcel in) {
        data = in.readString();
    }

    public static final Parcelable.Creator<FetchInvestmentConfirmationPdfResponse> CREATOR = new Parcelable.Creator<FetchInvestmentConfirmationPdfResponse>() {
        @Override
        public FetchInvestmentConfirmationPdfResponse createFromParcel(Parcel source) {
            return new FetchInvestmentConfirmationPdfResponse(source);
        }

        @Override
        public FetchInvestmentConfirmationPdfResponse[] newArray(int size) {
            return new FetchInvestmentConfirmationPdfResponse[size];
        }
    };
}

/*
 * Holds one reference number, read from the JSON key referenceNumber, and carries it through
 * Android Parcels as a single string.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class CreateInvestmentResponse implements Parcelable {

    @SerializedName("referenceNumber")
    protected String referenceNumber;

    public CreateInvestmentResponse() {
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * Two instances are equal when they are of exactly the same class and their reference numbers
     * match, with two nulls counting as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CreateInvestmentResponse other = (CreateInvestmentResponse) o;
        return Objects.equals(referenceNumber, other.referenceNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(referenceNumber);
    }

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the reference number, and the Parcel constructor reads that one string back; a
     * null is written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referenceNumber);
    }

    protected CreateInvestmentResponse(Parcel in) {
        referenceNumber = in.readString();
    }

    public static final Parcelable.Creator<CreateInvestmentResponse> CREATOR = new Parcelable.Creator<CreateInvestmentResponse>() {
        @Override
        public CreateInvestmentResponse createFromParcel(Parcel source) {
            return new CreateInvestmentResponse(source);
        }

        @Override
        public CreateInvestmentResponse[] newArray(int size) {
            return new CreateInvestmentResponse[size];
        }
    };
}

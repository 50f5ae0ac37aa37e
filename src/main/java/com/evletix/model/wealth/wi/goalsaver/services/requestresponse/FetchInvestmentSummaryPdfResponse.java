/*
 * Carries the investment summary document as one string taken from the base64Pdf key and passed
 * through a Parcel with writeString and readString; nothing in this class decodes or checks the
 * content. A large document makes the parcel large, and parcels sent across processes are bounded
 * by the Binder transaction size limit.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class FetchInvestmentSummaryPdfResponse implements Parcelable {

    @SerializedName("base64Pdf")
    protected String base64Pdf;

    public FetchInvestmentSummaryPdfResponse() {
    }

    public String getBase64Pdf() {
        return base64Pdf;
    }

    public void setBase64Pdf(String base64Pdf) {
        this.base64Pdf = base64Pdf;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchInvestmentSummaryPdfResponse other = (FetchInvestmentSummaryPdfResponse) o;
        // Equality and hashing both use the full string, so a large document costs time
        // proportional to its length in each call.
        return Objects.equals(base64Pdf, other.base64Pdf);
    }

    @Override
    public int hashCode() {
        return Objects.hash(base64Pdf);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a null marker and readString returns null again.
        dest.writeString(base64Pdf);
    }

    protected FetchInvestmentSummaryPdfResponse(Parcel in) {
        base64Pdf = in.readString();
    }

    public static final Parcelable.Creator<FetchInvestmentSummaryPdfResponse> CREATOR = new Parcelable.Creator<FetchInvestmentSummaryPdfResponse>() {
        @Override
        public FetchInvestmentSummaryPdfResponse createFromParcel(Parcel source) {
            return new FetchInvestmentSummaryPdfResponse(source);
        }

        @Override
        public FetchInvestmentSummaryPdfResponse[] newArray(int size) {
            return new FetchInvestmentSummaryPdfResponse[size];
        }
    };
}

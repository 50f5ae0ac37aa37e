package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.goalsaver.PortfolioGroupDetail;

import java.util.ArrayList;

/**
 *
 * PortfolioGroupDetailResponse holds the list of portfolio group details.
 */
public class PortfolioGroupDetailResponse implements Parcelable {

    /**
     * Stays null until first read through the getter. writeToParcel and the Parcel constructor
     * both go through the getter, so they always see a list.
     */
    @SerializedName("portfolioGroupDetails")
    protected ArrayList<PortfolioGroupDetail> portfolioGroupDetails;

    /**
     * Constructor
     */
    public PortfolioGroupDetailResponse()
    {

    }

    /**
     * Gets the portfolio group details, creating an empty list if none is set.
     * @return ArrayList of portfolio group details
     */
    public ArrayList<PortfolioGroupDetail> getPortfolioGroupDetails() {
        if (this.portfolioGroupDetails == null) {
            this.portfolioGroupDetails = new ArrayList<>();
        }
        return this.portfolioGroupDetails;
    }

    /**
     * Tests PortfolioGroupDetailResponse for equality.
     *
     * @param obj Object to test for equality with this PortfolioGroupDetailResponse.
     * @return true if equal, otherwise false.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        PortfolioGroupDetailResponse other = (PortfolioGroupDetailResponse) obj;
        // The field is read directly here, so an instance whose list was never touched differs
        // from one holding an empty list.
        if (portfolioGroupDetails == null) {
            if (other.portfolioGroupDetails != null) {
                return false;
            }
        } else if (!portfolioGroupDetails.equals(other.portfolioGroupDetails)) {
            return false;
        }

        return true;

    }

    /**
     * Returns the hash code for this PortfolioGroupDetailResponse.
     *
     * @return int hash code.
     */
    @Override
    public int hashCode() {

        int result = 1;
        // Example: a null list gives 31*1 + 0 = 31. An empty list gives 32, since an empty
        // ArrayList hashes to 1.
        result = (result* 31) + ((portfolioGroupDetails == null) ? 0 : portfolioGroupDetails.hashCode());

        return result;

    }

    @Override
    public String toString() {

        return "PortfolioGroupDetailResponse [portfolioGroupDetails= " + portfolioGroupDetails + "]";

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written through the getter, so an unset list goes out as an empty list rather than null.
        dest.writeTypedList(getPortfolioGroupDetails());
    }

    protected PortfolioGroupDetailResponse(Parcel in) {
        // Reads into the list the getter has just created. Each element is rebuilt by
        // PortfolioGroupDetail.CREATOR, so its layout must match what that type writes.
        in.readTypedList(getPortfolioGroupDetails(), PortfolioGroupDetail.CREATOR);
    }

    public static final Parcelable.Creator<PortfolioGroupDetailResponse> CREATOR = new Parcelable.Creator<PortfolioGroupDetailResponse>() {
        @Override
        public PortfolioGroupDetailResponse createFromParcel(Parcel in) {
            return new PortfolioGroupDetailResponse(in);
        }

        @Override
        public PortfolioGroupDetailResponse[] newArray(int size) {
            return new PortfolioGroupDetailResponse[size];
        }
    };
}

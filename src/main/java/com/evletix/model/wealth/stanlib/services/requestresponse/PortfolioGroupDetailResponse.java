/*
 * Wraps a list of PortfolioGroupDetail entries that Gson reads from the portfolioGroupDetails key.
 * Access goes through a getter that creates the list on demand. writeToParcel and the Parcel
 * constructor both use that getter, so the list reaching the Parcel is never null. Elements are
 * marshalled through PortfolioGroupDetail's own Parcel support and its CREATOR.
 */
package com.evletix.model.wealth.stanlib.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.stanlib.PortfolioGroupDetail;

import java.util.ArrayList;

/**
 * DTO Representation for PortfolioGroupDetailResponse (list of portfolio group details)
 */
public class PortfolioGroupDetailResponse implements Parcelable {

    @SerializedName("portfolioGroupDetails")
    protected ArrayList<PortfolioGroupDetail> portfolioGroupDetails;

    public PortfolioGroupDetailResponse() {
    }

    /**
     * Lazily creates the list, so a response Gson left empty or an object built by hand still
     * returns a usable list. The raw return type leaves element typing unchecked for callers.
     */
    public ArrayList getPortfolioGroupDetails() {
        if (null == portfolioGroupDetails) {
            portfolioGroupDetails = new ArrayList<PortfolioGroupDetail>();
        }
        return portfolioGroupDetails;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PortfolioGroupDetailResponse other = (PortfolioGroupDetailResponse) obj;
        // Compares the lists element by element in order through PortfolioGroupDetail.equals; a
        // null field equals only another null field.
        if (portfolioGroupDetails == null) {
            if (other.portfolioGroupDetails != null)
                return false;
        } else if (!portfolioGroupDetails.equals(other.portfolioGroupDetails))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime
                * result + ((portfolioGroupDetails == null) ? 0 : portfolioGroupDetails.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PortfolioGroupDetailResponse [portfolioGroupDetails= "
                + portfolioGroupDetails + "]";
    }


    public static final Parcelable.Creator<PortfolioGroupDetailResponse> CREATOR = new Parcelable.Creator<PortfolioGroupDetailResponse>() {
        public PortfolioGroupDetailResponse createFromParcel(Parcel in) {
            return new PortfolioGroupDetailResponse(in);
        }

        public PortfolioGroupDetailResponse[] newArray(int size) {
            return new PortfolioGroupDetailResponse[size];
        }
    };



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because this goes through the getter, a null field is written as an empty list with
        // count 0. Reading it back therefore yields an empty list, not null.
        dest.writeTypedList(getPortfolioGroupDetails());
    }

    protected PortfolioGroupDetailResponse(Parcel in) {
        // Reads the count and each element with PortfolioGroupDetail.CREATOR into the list the
        // getter has just created.
        in.readTypedList(getPortfolioGroupDetails(), PortfolioGroupDetail.CREATOR);
    }
}

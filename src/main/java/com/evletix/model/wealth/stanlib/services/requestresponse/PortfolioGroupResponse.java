/*
 * Wraps the list of PortfolioGroup entries that Gson maps from the portfolioGroups key. A getter
 * creates the list on first use, and both the Parcel writer and the Parcel constructor go through
 * it, so they never handle null. Each element is marshalled through PortfolioGroup's own Parcel
 * methods and CREATOR.
 */
package com.evletix.model.wealth.stanlib.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.stanlib.PortfolioGroup;

import java.util.ArrayList;

/**
 * DTO Representation for PortfolioGroupResponse (list of portfolio groups)
 */
public class PortfolioGroupResponse implements Parcelable {

    @SerializedName("portfolioGroups")
    protected ArrayList<PortfolioGroup> portfolioGroups;

    public PortfolioGroupResponse() {
    }

    /**
     * Creates the list lazily so that callers and the Parcel code always get a non-null list. It
     * is returned as a raw ArrayList without element type checks.
     */
    public ArrayList getPortfolioGroups() {
        if (null == portfolioGroups) {
            portfolioGroups = new ArrayList<PortfolioGroup>();
        }
        return portfolioGroups;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PortfolioGroupResponse other = (PortfolioGroupResponse) obj;
        // Equality requires the same PortfolioGroup elements, by their equals, in the same order.
        if (portfolioGroups == null) {
            if (other.portfolioGroups != null)
                return false;
        } else if (!portfolioGroups.equals(other.portfolioGroups))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime
                * result + ((portfolioGroups == null) ? 0 : portfolioGroups.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PortfolioGroupResponse [portfolioGroups= "
                + portfolioGroups + "]";
    }


    public static final Parcelable.Creator<PortfolioGroupResponse> CREATOR = new Parcelable.Creator<PortfolioGroupResponse>() {
        public PortfolioGroupResponse createFromParcel(Parcel in) {
            return new PortfolioGroupResponse(in);
        }

        public PortfolioGroupResponse[] newArray(int size) {
            return new PortfolioGroupResponse[size];
        }
    };



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The getter turns a null field into an empty list before writing, so the count written is
        // 0 and the copy ends up with an empty list.
        dest.writeTypedList(getPortfolioGroups());
    }

    protected PortfolioGroupResponse(Parcel in) {
        // Fills the freshly created list, rebuilding each element with PortfolioGroup.CREATOR.
        in.readTypedList(getPortfolioGroups(), PortfolioGroup.CREATOR);
    }
}

/*
 * Holds four lists of GmmGraphPoint mapped by Gson from JSON arrays: the expected, original
 * expected, positive and negative market return series. Each getter creates and stores an empty
 * list if the field is null. The Parcel code goes through those getters, so parceling replaces
 * null lists with empty ones, and an unparceled object never has a null list. equals and hashCode
 * read the fields directly, so a null list and an empty list count as different.
 */
package com.evletix.model.wealth.growmymoney.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.growmymoney.GmmGraphPoint;

import java.util.ArrayList;

public class GmmGraphResponse implements Parcelable {

    /**
     * Any list may be null after Gson parsing if its key is missing or null, so reading through
     * the getters avoids null checks.
     */
    @SerializedName("expectedReturn")
    protected ArrayList<GmmGraphPoint> expectedReturn;
    @SerializedName("negativeMarketReturn")
    protected ArrayList<GmmGraphPoint> negativeMarketReturn;
    @SerializedName("originalExpectedReturn")
    protected ArrayList<GmmGraphPoint> originalExpectedReturn;
    @SerializedName("positiveMarketReturn")
    protected ArrayList<GmmGraphPoint> positiveMarketReturn;

    public GmmGraphResponse() {
    }

    /**
     * Getter for the expectedReturn attribute (never null)
     *
     * @return the expectedReturn
     */
    public ArrayList<GmmGraphPoint> getExpectedReturn() {
        // Creates and stores the list on first use, so every later caller shares the same
        // instance, and changes made to it show on this object.
        if (expectedReturn == null) {
            expectedReturn = new ArrayList<>();
        }
        return expectedReturn;
    }

    /**
     * Getter for the negativeMarketReturn attribute (never null)
     *
     * @return the negativeMarketReturn
     */
    public ArrayList<GmmGraphPoint> getNegativeMarketReturn() {
        if (negativeMarketReturn == null) {
            negativeMarketReturn = new ArrayList<>();
        }
        return negativeMarketReturn;
    }

    /**
     * Getter for the originalExpectedReturn attribute (never null)
     *
     * @return the originalExpectedReturn
     */
    public ArrayList<GmmGraphPoint> getOriginalExpectedReturn() {
        if (originalExpectedReturn == null) {
            originalExpectedReturn = new ArrayList<>();
        }
        return originalExpectedReturn;
    }

    /**
     * Getter for the positiveMarketReturn attribute (never null)
     *
     * @return the positiveMarketReturn
     */
    public ArrayList<GmmGraphPoint> getPositiveMarketReturn() {
        if (positiveMarketReturn == null) {
            positiveMarketReturn = new ArrayList<>();
        }
        return positiveMarketReturn;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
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
        GmmGraphResponse other = (GmmGraphResponse) obj;
        // Lists are compared with ArrayList.equals, which requires the same size and
        // GmmGraphPoint.equals pairwise in order, so the same points in another order are unequal.
        if (expectedReturn == null) {
            if (other.expectedReturn != null) {
                return false;
            }
        } else if (!expectedReturn.equals(other.expectedReturn)) {
            return false;
        }
        if (negativeMarketReturn == null) {
            if (other.negativeMarketReturn != null) {
                return false;
            }
        } else if (!negativeMarketReturn.equals(other.negativeMarketReturn)) {
            return false;
        }
        if (originalExpectedReturn == null) {
            if (other.originalExpectedReturn != null) {
                return false;
            }
        } else if (!originalExpectedReturn.equals(other.originalExpectedReturn)) {
            return false;
        }
        if (positiveMarketReturn == null) {
            if (other.positiveMarketReturn != null) {
                return false;
            }
        } else if (!positiveMarketReturn.equals(other.positiveMarketReturn)) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A list's hash depends on its elements and their order; an empty list hashes to 1, while
        // a null field adds 0.
        result = prime * result + ((expectedReturn == null) ? 0 : expectedReturn.hashCode());
        result = prime * result + ((negativeMarketReturn == null) ? 0 : negativeMarketReturn.hashCode());
        result = prime * result + ((originalExpectedReturn == null) ? 0 : originalExpectedReturn.hashCode());
        result = prime * result + ((positiveMarketReturn == null) ? 0 : positiveMarketReturn.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GmmGraphResponse [expectedReturn= ");
        builder.append(expectedReturn);
        builder.append(", negativeMarketReturn= ");
        builder.append(negativeMarketReturn);
        builder.append(", originalExpectedReturn= ");
        builder.append(originalExpectedReturn);
        builder.append(", positiveMarketReturn= ");
        builder.append(positiveMarketReturn);
        builder.append("]");
        return builder.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Using the getters means a null field is first set to an empty list on this object and
        // then written as an empty list, so writing moves this object's equals and hashCode
        // results from null to empty. The four lists are written in this order, each element
        // through GmmGraphPoint.writeToParcel, and the constructor must read them in the same
        // order.
        dest.writeTypedList(getExpectedReturn());
        dest.writeTypedList(getNegativeMarketReturn());
        dest.writeTypedList(getOriginalExpectedReturn());
        dest.writeTypedList(getPositiveMarketReturn());
    }

    /**
     * Android rebuilds instances through this CREATOR, which calls the Parcel constructor.
     */
    public static final Creator<GmmGraphResponse> CREATOR = new Creator<GmmGraphResponse>() {
        @Override
        public GmmGraphResponse createFromParcel(Parcel in) {
            return new GmmGraphResponse(in);
        }

        @Override
        public GmmGraphResponse[] newArray(int size) {
            return new GmmGraphResponse[size];
        }
    };

    protected GmmGraphResponse(Parcel in) {
        // Each getter creates a fresh empty list during construction, which readTypedList then
        // fills using GmmGraphPoint.CREATOR. The read order must match writeToParcel.
        in.readTypedList(getExpectedReturn(), GmmGraphPoint.CREATOR);
        in.readTypedList(getNegativeMarketReturn(), GmmGraphPoint.CREATOR);
        in.readTypedList(getOriginalExpectedReturn(), GmmGraphPoint.CREATOR);
        in.readTypedList(getPositiveMarketReturn(), GmmGraphPoint.CREATOR);
    }

}

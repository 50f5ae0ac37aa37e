/*
 * Wraps the list of review dates returned for a goal, filled by Gson from the reviewDates key and
 * able to pass through an Android Parcel. The list is created lazily by getReviewDates, and both
 * writeToParcel and the Parcel constructor go through that getter, so an unparceled response
 * always comes back with a non-null list.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.goalsaver.ReviewDate;

import java.util.ArrayList;

public class FetchReviewDatesByGoalIdResponse implements Parcelable
{

    @SerializedName(value = "reviewDates")
    protected ArrayList<ReviewDate> reviewDates;

    protected FetchReviewDatesByGoalIdResponse(Parcel in)
    {
        // readTypedList appends into the list the getter has just created, building each element
        // with ReviewDate's CREATOR.
        in.readTypedList(getReviewDates(), ReviewDate.CREATOR);
    }

    public FetchReviewDatesByGoalIdResponse()
    {
    }

    public static final Parcelable.Creator<FetchReviewDatesByGoalIdResponse> CREATOR = new Parcelable.Creator<FetchReviewDatesByGoalIdResponse>()
                                                                                    {
        public FetchReviewDatesByGoalIdResponse createFromParcel(Parcel source)
        {
            return new FetchReviewDatesByGoalIdResponse(source);
        }

        public FetchReviewDatesByGoalIdResponse[] newArray(int size)
        {
            return new FetchReviewDatesByGoalIdResponse[size];
        }
    };

    /**
     * Hands out the live list for callers to read or fill. equals compares the field directly, so
     * a null list and an empty one are unequal, and calling this getter replaces null with an
     * empty list.
     */
    public ArrayList getReviewDates()
    {
        if (reviewDates == null)
        {
            reviewDates = new ArrayList<ReviewDate>();
        }
        return reviewDates;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FetchReviewDatesByGoalIdResponse other = (FetchReviewDatesByGoalIdResponse) obj;
        // Lists are equal when they hold equal ReviewDate elements in the same order.
        if (reviewDates == null)
        {
            if (other.reviewDates != null)
                return false;
        }
        else if (!reviewDates.equals(other.reviewDates))
            return false;
        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // A null list contributes 0, so a response with no list hashes to 31.
        result = prime * result + ((reviewDates == null) ? 0 : reviewDates.hashCode());
        return result;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return "FetchReviewDatesByGoalIdResponse [reviewDates= " + reviewDates + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Going through the getter means writing also sets a null field to an empty list, and an
        // empty list is written rather than a null marker.
        dest.writeTypedList(getReviewDates());
    }
}

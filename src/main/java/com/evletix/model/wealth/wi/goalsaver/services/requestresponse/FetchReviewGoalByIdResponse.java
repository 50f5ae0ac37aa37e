/*
 * Carries the goal state returned for a goal lookup, read by Gson from the goal key and able to
 * travel in an Android Parcel as one nested parcelable. Equality and hashing defer to
 * GoalSaverState, and two responses whose goals are both null count as equal.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState;

public class FetchReviewGoalByIdResponse implements Parcelable
{

    @SerializedName(value = "goal")
    protected GoalSaverState goal;

    protected FetchReviewGoalByIdResponse(Parcel in)
    {
        // Uses GoalSaverState's class loader to resolve the class name written by writeParcelable;
        // a null goal written out comes back null.
        this.goal = in.readParcelable(GoalSaverState.class.getClassLoader());
    }

    public FetchReviewGoalByIdResponse()
    {
    }

    public static final Parcelable.Creator<FetchReviewGoalByIdResponse> CREATOR = new Parcelable.Creator<FetchReviewGoalByIdResponse>()
                                                                              {
        public FetchReviewGoalByIdResponse createFromParcel(Parcel source)
        {
            return new FetchReviewGoalByIdResponse(source);
        }

        public FetchReviewGoalByIdResponse[] newArray(int size)
        {
            return new FetchReviewGoalByIdResponse[size];
        }
    };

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
        FetchReviewGoalByIdResponse other = (FetchReviewGoalByIdResponse) obj;
        // A null goal matches only another null goal; otherwise GoalSaverState.equals decides.
        if (goal == null)
        {
            if (other.goal != null)
                return false;
        }
        else if (!goal.equals(other.goal))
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
        // A null goal contributes 0, so an empty response hashes to 31.
        result = prime * result + ((goal == null) ? 0 : goal.hashCode());
        return result;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return "FetchReviewGoalByIdResponse [goal= " + goal + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes the class name and contents, or a null marker when goal is null.
        dest.writeParcelable(this.goal, flags);
    }
}

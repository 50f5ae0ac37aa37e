/*
 * Builds a Request that carries one GoalSaverState under the JSON key goal, for a review insert or
 * update. Request's parcel data is written first, then the goal as a nested Parcelable, and the
 * Parcel constructor reads in the same order. getObjectCopy rebuilds a new instance from those
 * bytes. No constructor here takes a goal, so it is set by Gson, by the Parcel constructor, or by
 * code that can reach the protected field.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState;

public class InsertUpdateReviewGoalRequest extends Request implements android.os.Parcelable
{
	/**
	 * Goal state
	 */
	@SerializedName("goal")
    protected GoalSaverState goal;

    public InsertUpdateReviewGoalRequest()
    {
        super();
    }

    /**
     * Writes, rewinds to position 0, reads back through CREATOR and then recycles the pooled
     * Parcel, so the copy reflects exactly what the parcel methods carry.
     */
    public InsertUpdateReviewGoalRequest getObjectCopy()
    {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        InsertUpdateReviewGoalRequest request = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return request;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        InsertUpdateReviewGoalRequest other = (InsertUpdateReviewGoalRequest)obj;
        if(goal == null)
        {
            if(other.goal != null)
                return false;
        } else
        if(!goal.equals(other.goal))
            return false;
        // This is only reached when the goals match; the final answer comes from Request's equals.
        return super.equals(obj);
    }

    public int hashCode()
    {
        int result = 1;
        result = 31 * result + (goal != null ? goal.hashCode() : 0);
        // Request's hash is added to the goal-based value rather than mixed in with a further
        // multiply by 31.
        result += super.hashCode();
        return result;
    }

    public String toString()
    {
        return "InsertUpdateReviewGoalRequest [goal= " + goal + "]";
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // Request's fields go first, then the goal's class name and data; a null goal becomes a
        // null marker.
        dest.writeParcelable((android.os.Parcelable)goal, flags);
    }

    protected InsertUpdateReviewGoalRequest(android.os.Parcel in)
    {
        super(in);
        // Request's data has already been consumed by super(in), so the next item in the parcel is
        // the goal.
        goal = (GoalSaverState)in.readParcelable(com.evletix.model.wealth.wi.goalsaver.GoalSaverState.class.getClassLoader());
    }

    public static final android.os.Parcelable.Creator<InsertUpdateReviewGoalRequest> CREATOR = new android.os.Parcelable.Creator<InsertUpdateReviewGoalRequest>() {

            public InsertUpdateReviewGoalRequest createFromParcel(android.os.Parcel source)
            {
                return new InsertUpdateReviewGoalRequest(source);
            }

            public InsertUpdateReviewGoalRequest[] newArray(int size)
            {
                return new InsertUpdateReviewGoalRequest[size];
            }
        };

}

/*
 * Holds the GoalSaverState returned after a goal insert or update, read by Gson from the key goal.
 * Unlike the request types, it does not extend Request, so its parcel holds only the goal, written
 * as a nested Parcelable. equals and hashCode depend on the goal alone.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState;

public class InsertUpdateGoalResponse implements android.os.Parcelable
{
	/**
	 * Goal state
	 */
	@SerializedName("goal")
    protected GoalSaverState goal;

    public InsertUpdateGoalResponse()
    {
        super();
    }

    /**
     * Returns null when the response carried no goal.
     */
    public GoalSaverState getGoal()
    {
        return goal;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        InsertUpdateGoalResponse other = (InsertUpdateGoalResponse)obj;
        // Two responses without a goal compare equal; otherwise GoalSaverState's equals decides.
        if(goal == null)
        {
            if(other.goal != null)
                return false;
        } else
        if(!goal.equals(other.goal))
            return false;
        return true;
    }

    public int hashCode()
    {
        int result = 1;
        result = 31 * result + (goal != null ? goal.hashCode() : 0);
        return result;
    }

    public String toString()
    {
        return "InsertUpdateGoalResponse [goal= " + goal + "]";
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        // The goal is the only content; a null goal is written as a null marker.
        dest.writeParcelable((android.os.Parcelable)goal, flags);
    }

    protected InsertUpdateGoalResponse(android.os.Parcel in)
    {
        super();
        // This reads the goal back with GoalSaverState's class loader, so the nested object is
        // rebuilt through its own CREATOR.
        goal = (GoalSaverState)in.readParcelable(com.evletix.model.wealth.wi.goalsaver.GoalSaverState.class.getClassLoader());
    }

    public static final android.os.Parcelable.Creator<InsertUpdateGoalResponse> CREATOR = new android.os.Parcelable.Creator<InsertUpdateGoalResponse>() {

            public InsertUpdateGoalResponse createFromParcel(android.os.Parcel source)
            {
                return new InsertUpdateGoalResponse(source);
            }

            public InsertUpdateGoalResponse[] newArray(int size)
            {
                return new InsertUpdateGoalResponse[size];
            }
        };

}

/*
 * Builds a Request that carries one GoalSaverState under the JSON key goal. Request's parcel data
 * is written first, followed by the goal as a nested Parcelable, and the Parcel constructor reads
 * them back in that order. getObjectCopy runs a full write-and-read round trip, so the copy holds
 * a goal rebuilt from the parcel rather than the same object. equals and hashCode combine the goal
 * with Request's own versions.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState;

public class InsertUpdateGoalRequest extends Request implements android.os.Parcelable
{ 
	/**
	 * Goal state
	 */
	@SerializedName("goal")
    protected GoalSaverState goal;

    public InsertUpdateGoalRequest()
    {
        super();
    }

    /**
     * The Parcel is rewound to position 0 before reading and recycled only after the new request
     * is fully built.
     */
    public InsertUpdateGoalRequest getObjectCopy()
    {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        InsertUpdateGoalRequest request = CREATOR.createFromParcel(parcel);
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
        InsertUpdateGoalRequest other = (InsertUpdateGoalRequest)obj;
        if(goal == null)
        {
            if(other.goal != null)
                return false;
        } else
        if(!goal.equals(other.goal))
            return false;
        // This is reached only when the goals match, and Request's equals settles the remaining
        // fields.
        return super.equals(obj);
    }

    public int hashCode()
    {
        int result = 1;
        result = 31 * result + (goal != null ? goal.hashCode() : 0);
        // Request's hash is added after the goal step rather than folded in with another multiply
        // by 31.
        result += super.hashCode();
        return result;
    }

    public String toString()
    {
        return "InsertUpdateGoalRequest [goal= " + goal + "]";
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // writeParcelable writes the object's class name ahead of its data so readParcelable can
        // find its CREATOR. A null goal is written as a null marker and read back as null.
        dest.writeParcelable((android.os.Parcelable)goal, flags);
    }

    /**
     * Base constructor with goal state
     * @param goal Goal state
     */
    public InsertUpdateGoalRequest(GoalSaverState goal)
    {
        // Request's no-argument constructor runs implicitly before the goal is stored.
        this.goal = goal;
    }

    protected InsertUpdateGoalRequest(android.os.Parcel in)
    {
        super(in);
        // The class loader from GoalSaverState lets readParcelable resolve the class named in the
        // parcel. This read has to come after super(in), matching the write order.
        goal = (GoalSaverState)in.readParcelable(com.evletix.model.wealth.wi.goalsaver.GoalSaverState.class.getClassLoader());
    }

    public static final android.os.Parcelable.Creator<InsertUpdateGoalRequest> CREATOR = new android.os.Parcelable.Creator<InsertUpdateGoalRequest>() {

            public InsertUpdateGoalRequest createFromParcel(android.os.Parcel source)
            {
                return new InsertUpdateGoalRequest(source);
            }

            public InsertUpdateGoalRequest[] newArray(int size)
            {
                return new InsertUpdateGoalRequest[size];
            }
        };
 
}

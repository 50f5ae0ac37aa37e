/*
 * Wraps the GoalSaverState returned for a goal lookup, filled by Gson from the goal key.
 * writeParcelable stores the nested object's class name ahead of its content, and readParcelable
 * finds its CREATOR through GoalSaverState's class loader, so a missing goal comes back as null.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class FetchGoalByIdResponse implements Parcelable {

    @SerializedName("goal")
    protected GoalSaverState goal;

    public FetchGoalByIdResponse() {
    }

    public GoalSaverState getGoal() {
        return goal;
    }

    public void setGoal(GoalSaverState goal) {
        this.goal = goal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchGoalByIdResponse other = (FetchGoalByIdResponse) o;
        // Two responses are equal when both goals are null or GoalSaverState.equals reports a
        // match.
        return Objects.equals(goal, other.goal);
    }

    @Override
    public int hashCode() {
        return Objects.hash(goal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed through to the nested object's writeToParcel.
        dest.writeParcelable(goal, flags);
    }

    protected FetchGoalByIdResponse(Parcel in) {
        goal = in.readParcelable(GoalSaverState.class.getClassLoader());
    }

    public static final Parcelable.Creator<FetchGoalByIdResponse> CREATOR = new Parcelable.Creator<FetchGoalByIdResponse>() {
        @Override
        public FetchGoalByIdResponse createFromParcel(Parcel source) {
            return new FetchGoalByIdResponse(source);
        }

        @Override
        public FetchGoalByIdResponse[] newArray(int size) {
            return new FetchGoalByIdResponse[size];
        }
    };
}

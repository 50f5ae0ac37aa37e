/*
 * Wraps the goal state returned after a goal update; Gson fills the goal field from the JSON key
 * "goal". Equality and hashing depend only on the goal, through GoalSaverState's own equals and
 * hashCode. Passing it through a Parcel writes and reads the single nested object.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState;

public class UpdateGoalResponse implements Parcelable {
	
	@SerializedName("goal")
	protected GoalSaverState goal;

	public UpdateGoalResponse() {
		super();
	}
	
	/**
	 * Returns the held instance itself rather than a copy, so changes made through it show in this
	 * response.
	 */
	public GoalSaverState getGoal() {
		return this.goal;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		final UpdateGoalResponse other = (UpdateGoalResponse) obj;
		// Two responses with null goals are equal, while a null goal never equals a present one.
		if (goal == null) {
			if (other.goal != null)
				return false;
		} else if (!goal.equals(other.goal))
			return false;
		
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((goal == null) ? 0 : goal.hashCode());
		
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "UpdateGoalResponse [goal= " + goal + "]";
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable also handles a null goal, which readParcelable restores as null.
		dest.writeParcelable(this.goal, flags);
	}
	
	protected UpdateGoalResponse(Parcel in) {
		// GoalSaverState's class loader is passed so Android can find its CREATOR when reading the
		// nested object.
		this.goal = in.readParcelable(GoalSaverState.class.getClassLoader());
	}

	public static final Creator<UpdateGoalResponse> CREATOR = new Creator<UpdateGoalResponse>() {
		@Override
		public UpdateGoalResponse createFromParcel(Parcel source) {
			return new UpdateGoalResponse(source);
		}

		@Override
		public UpdateGoalResponse[] newArray(int size) {
			return new UpdateGoalResponse[size];
		}
	};
}

/*
 * Builds a Request that carries one long goal id and can be sent as JSON through Gson or passed
 * between Android components as a Parcelable. The parent's parcel data always comes first, then
 * the id. getObjectCopy uses that same parcel format to make an independent copy.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeleteGoalRequest extends Request implements Parcelable
{
	public final static Parcelable.Creator<DeleteGoalRequest> CREATOR = new Parcelable.Creator<DeleteGoalRequest>()
	{
		@Override
		public DeleteGoalRequest createFromParcel(Parcel in)
		{
			return new DeleteGoalRequest(in);
		}

		@Override
		public DeleteGoalRequest[] newArray(int size)
		{
			return new DeleteGoalRequest[size];
		}
	};

	@SerializedName(value = "goalId")
	protected long goalId;

	public DeleteGoalRequest()
	{
		super();
	}

	/**
	 * The no-argument constructor leaves goalId at 0; this one sets it directly.
	 */
	public DeleteGoalRequest(long goalId)
	{
		super();
		this.goalId = goalId;
	}

	/**
	 * Makes a copy by writing to a pooled Parcel, rewinding it with setDataPosition(0) so reading
	 * starts at the first byte, and reading through CREATOR. The parcel is recycled afterwards and
	 * must not be touched again.
	 */
	@Override
	public DeleteGoalRequest getObjectCopy()
	{
		Parcel parcel = Parcel.obtain();

		writeToParcel(parcel, 0);

		parcel.setDataPosition(0);

		DeleteGoalRequest copy = DeleteGoalRequest.CREATOR.createFromParcel(parcel);

		parcel.recycle();

		return copy;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DeleteGoalRequest other = (DeleteGoalRequest) obj;
		if (goalId != other.goalId)
			return false;
		// Ids match, so equality now depends on the Request fields compared by the parent.
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into 32 bits: for goalId 2^32+5, 5^1 gives 4, so result is 31+4=35
		// before the parent hash is added.
		result = prime * result + (int) (goalId ^ (goalId >>> 32));
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		return "DeleteGoalRequest [" + "goalId= " + goalId + "]";
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeLong(goalId);
	}

	/**
	 * super(in) must run first because the parent's data sits at the front of the parcel; the id
	 * is read after it.
	 */
	protected DeleteGoalRequest(Parcel in)
	{
		super(in);
		goalId = in.readLong();
	}
}

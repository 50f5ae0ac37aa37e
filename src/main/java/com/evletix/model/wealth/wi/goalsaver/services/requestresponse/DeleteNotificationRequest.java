/*
 * Builds a Request that holds one long notification id, mapped to JSON through a Gson serialized
 * name and able to travel as a Parcelable. Parcel data is written as the parent's fields followed
 * by the id, and getObjectCopy copies the object through that same format.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class DeleteNotificationRequest extends Request implements Parcelable
{
	public static final Parcelable.Creator<DeleteNotificationRequest> CREATOR = new Parcelable.Creator<DeleteNotificationRequest>()
	{
		@Override
		public DeleteNotificationRequest createFromParcel(Parcel in)
		{
			return new DeleteNotificationRequest(in);
		}

		@Override
		public DeleteNotificationRequest[] newArray(int size)
		{
			return new DeleteNotificationRequest[size];
		}
	};

	/**
	 * No setter exists here, so unless Gson, a parcel, a subclass or same-package code assigns it,
	 * the id stays at its default of 0.
	 */
	@SerializedName(value = "notificationId")
	protected long notificationId;

	public DeleteNotificationRequest()
	{
		super();
	}

	/**
	 * Writes itself into a pooled Parcel, rewinds to position 0 so reading starts where writing
	 * began, and rebuilds through CREATOR. The parcel is recycled before the copy is returned.
	 */
	@Override
	public DeleteNotificationRequest getObjectCopy()
	{
		final Parcel parcel = Parcel.obtain();

		writeToParcel(parcel, 0);

		parcel.setDataPosition(0);

		final DeleteNotificationRequest copy = DeleteNotificationRequest.CREATOR.createFromParcel(parcel);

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
		final DeleteNotificationRequest other = (DeleteNotificationRequest) obj;
		if (notificationId != other.notificationId)
			return false;
		// The parent's equals runs last and also checks that the Request fields match.
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// XOR of the high and low halves keeps both halves in the hash: id 2^32+5 gives 5^1=4, so
		// result becomes 35, and the parent's hash is then added.
		result = prime * result + (int) (notificationId ^ (notificationId >>> 32));
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		return "DeleteNotificationRequest [" + "notificationId= " + notificationId + "]";
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Parent fields go first; the Parcel constructor reads them back in the same order before
		// reading the id.
		super.writeToParcel(dest, flags);

		dest.writeLong(notificationId);
	}

	/**
	 * Must call super(in) before readLong, matching the order used by writeToParcel.
	 */
	protected DeleteNotificationRequest(Parcel in)
	{
		super(in);
		notificationId = in.readLong();
	}
}

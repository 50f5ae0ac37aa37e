/*
 * Carries a long id and three strings that Gson maps by their serialized names, as a Request that
 * Android can parcel. equals and hashCode cover the four fields and then defer to Request's own
 * equals and hashCode. Parceling writes the Request part, then id, message, notificationType and
 * startDate, and the Parcel constructor reads them back in that order. getObjectCopy builds a
 * second instance through that round trip.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class EditNotificationRequest extends Request implements Parcelable
{
	
	/**
	 * A primitive, so it defaults to 0 and can never be null, unlike the string fields.
	 */
	@SerializedName("id")
	protected long id;
	
	@SerializedName("message")
	protected String message;
	
	@SerializedName("notificationType")
	protected String notificationType;
	
	@SerializedName("startDate")
	protected String startDate;

	public EditNotificationRequest()
	{
		
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		EditNotificationRequest other = (EditNotificationRequest) obj;
		// The strings below compare with equals, so case and whitespace matter, and null matches
		// only null.
		if (id != other.id)
		{
			return false;
		}
		if (message == null)
		{
			if (other.message != null)
			{
				return false;
			}
		}
		else if (!message.equals(other.message))
		{
			return false;
		}
		if (notificationType == null)
		{
			if (other.notificationType != null)
			{
				return false;
			}
		}
		else if (!notificationType.equals(other.notificationType))
		{
			return false;
		}
		if (startDate == null)
		{
			if (other.startDate != null)
			{
				return false;
			}
		}
		else if (!startDate.equals(other.startDate))
		{
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into 32 bits as Long.hashCode does, by XOR-ing the high word with
		// the low word; for example, id 4294967297 (high word 1, low word 1) gives 0.
		result = prime * result + (int) (id ^ (id >>> 32));
		result = prime * result + ((message == null) ? 0 : message.hashCode());
		result = prime * result
				+ ((notificationType == null) ? 0 : notificationType.hashCode());
		result = prime * result
				+ ((startDate == null) ? 0 : startDate.hashCode());
		return result + super.hashCode();
	}
	

	@SuppressLint("DefaultLocale")
	@Override
	public String toString()
	{
		return String.format(
				"EditNotificationRequest [id= %s, message= %s, notificationType= %s, startDate= %s]",
				id, message, notificationType, startDate);
	}
	
	
	public static final Parcelable.Creator<EditNotificationRequest> CREATOR = new Parcelable.Creator<EditNotificationRequest>()
	{
		@Override
		public EditNotificationRequest createFromParcel(Parcel in)
		{
			return new EditNotificationRequest(in);
		}


		@Override
		public EditNotificationRequest[] newArray(int size)
		{
			return new EditNotificationRequest[size];
		}
	};


	@Override
	public int describeContents()
	{
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// The strings need no presence byte, because Parcel.writeString accepts null and
		// readString returns it.
		dest.writeLong(id);
		dest.writeString(message);
		dest.writeString(notificationType);
		dest.writeString(startDate);
	}


	/**
	 * Must read in the same order writeToParcel wrote, with Request's data first.
	 */
	protected EditNotificationRequest(Parcel in)
	{
		super(in);
		id = in.readLong();
		message = in.readString();
		notificationType = in.readString();
		startDate = in.readString();
	}


	/**
	 * Writes into a pooled Parcel, rewinds to 0 before reading, and recycles the Parcel only after
	 * the copy is built.
	 */
	@Override
	public EditNotificationRequest getObjectCopy()
	{
		final EditNotificationRequest returnValue;
		final Parcel parcel;
		parcel = Parcel.obtain();
		writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		returnValue = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return returnValue;
	}
}

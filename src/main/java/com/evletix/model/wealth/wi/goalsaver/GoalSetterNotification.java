/*
 * Models one goal-setter notification read from JSON through the Gson key annotations and passed
 * between Android components as a Parcelable. Equality and hashing cover all five fields. The
 * parcel format writes the id first, then a presence-flagged Integer, two strings and a
 * presence-flagged Date, and the Parcel constructor reads them back in that same order.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class GoalSetterNotification implements Parcelable
{
	/**
	 * Bound to the JSON key "id" even though the field is called notificationId.
	 */
	@SerializedName ("id") protected long notificationId;
	/**
	 * A boxed Integer, so a missing JSON value stays null and is told apart from 0 in equals,
	 * hashCode and the parcel.
	 */
	@SerializedName ("isEnabled") protected Integer enabled;
	@SerializedName ("message") protected String message;
	@SerializedName ("notificationType") protected String notificationType;
	@SerializedName ("startDate") protected Date startDate;


	@Override
	public int describeContents()
	{
		return 0;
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

		GoalSetterNotification other = (GoalSetterNotification) obj;

		if (notificationId != other.notificationId)
		{
			return false;
		}

		if (enabled == null)
		{
			if (other.enabled != null)
			{
				return false;
			}
		}
		else
		{
			if (!enabled.equals(other.enabled))
			{
				return false;
			}
		}

		if (message == null)
		{
			if (other.message != null)
			{
				return false;
			}
		}
		else
		{
			if (!message.equals(other.message))
			{
				return false;
			}
		}

		if (notificationType == null)
		{
			if (other.notificationType != null)
			{
				return false;
			}
		}
		else
		{
			if (!notificationType.equals(other.notificationType))
			{
				return false;
			}
		}

		if (startDate == null)
		{
			if (other.startDate != null)
			{
				return false;
			}
		}
		else
		{
			if (!startDate.equals(other.startDate))
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into an int the same way Long.hashCode does.
		result = prime * result + (int) (notificationId ^ (notificationId >>> 32));
		result = prime * result + ((enabled == null) ? 0 : enabled.hashCode());
		result = prime * result + ((message == null) ? 0 : message.hashCode());
		result = prime * result + ((notificationType == null) ? 0 : notificationType.hashCode());
		result = prime * result + ((startDate == null) ? 0 : startDate.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		return "GoalSetterNotification [id= " + notificationId + ", isEnabled= " + enabled + ", message= " + message + ", notificationType= " + notificationType +
				", startDate= " + startDate + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(this.notificationId);

		// The presence byte is required because writeInt would unbox enabled and throw on null.
		if (enabled == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeInt(this.enabled);
		}

		// writeString accepts null, so the string fields need no flag.
		dest.writeString(this.message);
		dest.writeString(this.notificationType);

		// The date is written as epoch milliseconds behind a presence byte, and the reader
		// rebuilds it with new Date.
		if (startDate == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{

			dest.writeByte((byte) 1);
			dest.writeLong(this.startDate.getTime());
		}
	}

	public GoalSetterNotification()
	{
	}

	protected GoalSetterNotification(Parcel in)
	{
		this.notificationId = in.readLong();

		if (in.readByte() == 0)
		{
			enabled = null;
		}
		else
		{
			enabled = in.readInt();
		}

		this.message = in.readString();
		this.notificationType = in.readString();

		if (in.readByte() == 0)
		{
			startDate = null;
		}
		else
		{
			startDate = new Date(in.readLong());
		}
	}

	public static final Parcelable.Creator<GoalSetterNotification> CREATOR = new Parcelable.Creator<GoalSetterNotification>()
	{
		@Override
		public GoalSetterNotification createFromParcel(Parcel source)
		{
			return new GoalSetterNotification(source);
		}

		@Override
		public GoalSetterNotification[] newArray(int size)
		{
			return new GoalSetterNotification[size];
		}
	};
}

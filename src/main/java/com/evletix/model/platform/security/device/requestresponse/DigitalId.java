/*
 * Data model for a digital identity: a numeric id plus preferred-name and username strings, filled
 * by Gson from the SerializedName keys and passed as a Parcelable. It has no superclass state, so
 * equals and hashCode use only these three fields. Its parcel form is the long followed by the two
 * strings in declaration order. CheckDeviceResponse nests it with writeParcelable, so this layout
 * becomes part of that response's parcel.
 */
package com.evletix.model.platform.security.device.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalId implements Parcelable {
	
	@SerializedName("id")
	protected long id;

	@SerializedName("preferredName")
	protected String preferredName;

	@SerializedName("username")
	protected String username;

	/**
	 * Parameterless constructor.
	 * 
	 */
	public DigitalId()
	{
		super();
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
		DigitalId objectDigitalId = (DigitalId) obj;
		// A differing id returns false before either string is examined. After that, each string
		// matches only when both are null or the two are equal by String.equals.
		if (id != objectDigitalId.id)
		{
			return false;
		}
		if (preferredName == null)
		{
			if (objectDigitalId.preferredName != null)
			{
				return false;
			}
		}
		else if (!preferredName.equals(objectDigitalId.preferredName))
		{
			return false;
		}
		if (username == null)
		{
			if (objectDigitalId.username != null)
			{
				return false;
			}
		}
		else if (!username.equals(objectDigitalId.username))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (id ^ (id >>> 32));
		result = prime * result + ((preferredName == null) ? 0 : preferredName.hashCode());
		// For id 0 with both strings null, the result goes 31, then 961, then 31 * 961 = 29791.
		return prime * result + ((username == null) ? 0 : username.hashCode());
	}

	@Override
	public String toString()
	{
		return "DigitalId [id= " + id + ", preferredName= " + preferredName + ", username= " + username + "]";
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(this.id);
		dest.writeString(this.preferredName);
		dest.writeString(this.username);
	}

	public static final Parcelable.Creator<DigitalId> CREATOR = new Parcelable.Creator<DigitalId>()
	{
		public DigitalId createFromParcel(Parcel source)
		{
			return new DigitalId(source);
		}

		public DigitalId[] newArray(int size)
		{
			return new DigitalId[size];
		}
	};

	/**
	 * Constructor that takes a Parcel and gives you an object populated with it's values
	 * 
	 * @param in - object to use in constructor
	 */
	protected DigitalId(Parcel in)
	{
		this.id = in.readLong();
		this.preferredName = in.readString();
		// The read order must match writeToParcel; both values are plain strings, so swapping the
		// two reads would silently exchange preferredName and username.
		this.username = in.readString();
	}

}

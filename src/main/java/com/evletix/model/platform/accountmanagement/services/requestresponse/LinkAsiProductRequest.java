/*
 * Carries a channel profile id as a request message. Gson maps it to JSON under the key
 * channelProfileId, and Android can pass it through a Parcel. writeToParcel and the Parcel
 * constructor must write and read the same values in the same order, with the Request base part
 * first. getObjectCopy depends on that round trip to produce a separate copy.
 */
package com.evletix.model.platform.accountmanagement.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class LinkAsiProductRequest extends Request implements Parcelable
{
	/**
	 * The Gson key is fixed by the annotation, so renaming the field does not change the JSON
	 * name.
	 */
	@SerializedName("channelProfileId")
	protected String				channelProfileId;

	public LinkAsiProductRequest()
	{
		return;
	}

	@Override
	public LinkAsiProductRequest getObjectCopy()
	{
		// The copy is made by writing into a pooled Parcel and reading it back, so a value that
		// writeToParcel skips never reaches the copy.
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		// Writing leaves the position at the end of the data, so without this rewind
		// createFromParcel would read past everything just written.
		parcel.setDataPosition(0);
		LinkAsiProductRequest response = LinkAsiProductRequest.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return response;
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
		// Classes must match exactly, so a subclass instance never equals this class even with the
		// same channelProfileId.
		if (this.getClass() != obj.getClass())
		{
			return false;
		}
		LinkAsiProductRequest other = (LinkAsiProductRequest) obj;
		// Two null ids count as equal; otherwise String.equals decides.
		if (this.channelProfileId == null)
		{
			if (other.channelProfileId != null)
			{
				return false;
			}
		}
		else if (!this.channelProfileId.equals(other.channelProfileId))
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
		// A null id contributes 0, so result is 31 and the hash becomes 31 plus the base class
		// hash.
		result = prime * result + (this.channelProfileId == null ? 0 : this.channelProfileId.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		return "LinkAsiProductRequest [channelProfileId= " + this.channelProfileId + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The base fields are written first because the Parcel constructor calls super(in) before
		// it reads channelProfileId.
		super.writeToParcel(dest, flags);
		dest.writeString(this.channelProfileId);
	}

	public LinkAsiProductRequest(String channelProfileId)
	{
		this.channelProfileId = channelProfileId;
	}

	protected LinkAsiProductRequest(Parcel in)
	{
		super(in);
		this.channelProfileId = in.readString();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Parcelable.Creator<LinkAsiProductRequest>	CREATOR	= new Parcelable.Creator<LinkAsiProductRequest>()
																			{
																				@Override
																				public LinkAsiProductRequest createFromParcel(Parcel source)
																				{
																					return new LinkAsiProductRequest(source);
																				}

																				@Override
																				public LinkAsiProductRequest[] newArray(int size)
																				{
																					return new LinkAsiProductRequest[size];
																				}
																			};
}

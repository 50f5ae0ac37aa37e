/*
 * Holds the reply to a link call: a channel profile id and a SystemPrincipalIdentifier. Gson fills
 * both from the JSON keys channelProfileId and systemPrincipalIdentifier, and the object can
 * travel through Android Parcels. Equality and hashing cover both fields plus whatever the
 * Response base compares. The parcel layout is base fields, then the id string, then the
 * identifier as a nested Parcelable, and the constructor must read in that exact order.
 */
package com.evletix.model.platform.accountmanagement.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public class LinkAsiProductResponse extends Response implements Parcelable
{
	@SerializedName("channelProfileId")
	protected String						channelProfileId;

	@SerializedName("systemPrincipalIdentifier")
	protected SystemPrincipalIdentifier	systemPrincipalIdentifier;

	public LinkAsiProductResponse()
	{
		return;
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
		// Exact class match means a subclass never equals this response.
		if (this.getClass() != obj.getClass())
		{
			return false;
		}
		LinkAsiProductResponse linkAsiProductResponse = (LinkAsiProductResponse) obj;
		// Each field is compared null-safely: both null is a match, one null is a mismatch.
		if (this.channelProfileId == null)
		{
			if (linkAsiProductResponse.channelProfileId != null)
			{
				return false;
			}
		}
		else if (!this.channelProfileId.equals(linkAsiProductResponse.channelProfileId))
		{
			return false;
		}
		// The identifier is compared with its own equals, so its equality rules decide this step.
		if (this.systemPrincipalIdentifier == null)
		{
			if (linkAsiProductResponse.systemPrincipalIdentifier != null)
			{
				return false;
			}
		}
		else if (!this.systemPrincipalIdentifier.equals(linkAsiProductResponse.systemPrincipalIdentifier))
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
		result = prime * result + (this.channelProfileId == null ? 0 : this.channelProfileId.hashCode());
		// Worked example: with both fields null, result is 31 * 31 = 961. With an id hash h and a
		// null identifier, it is 31 * (31 + h). The base hash is then added.
		result = prime * result + (this.systemPrincipalIdentifier == null ? 0 : this.systemPrincipalIdentifier.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString()
	{
		return "LinkAsiProductResponse [channelProfileId= " + this.channelProfileId + ", systemPrincipalIdentifier= " + this.systemPrincipalIdentifier + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeString(this.channelProfileId);
		// writeParcelable records the concrete class name so the reader can find its CREATOR, and
		// it writes a null marker when the identifier is null.
		dest.writeParcelable(this.systemPrincipalIdentifier, flags);
	}

	protected LinkAsiProductResponse(Parcel in)
	{
		super(in);
		this.channelProfileId = in.readString();
		// Using SystemPrincipalIdentifier's class loader lets readParcelable resolve that class
		// when unparceling.
		this.systemPrincipalIdentifier = in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Parcelable.Creator<LinkAsiProductResponse>	CREATOR	= new Parcelable.Creator<LinkAsiProductResponse>()
																					{
																						@Override
																						public LinkAsiProductResponse createFromParcel(Parcel source)
																						{
																							return new LinkAsiProductResponse(source);
																						}

																						@Override
																						public LinkAsiProductResponse[] newArray(int size)
																						{
																							return new LinkAsiProductResponse[size];
																						}
																					};
}

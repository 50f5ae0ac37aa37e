/*
 * Response message that returns a channel profile id and a SystemPrincipalIdentifier. Gson fills
 * it from JSON through the SerializedName keys, and it can also be rebuilt from a Parcel. Each
 * Parcelable step, equality check and hash handles the Response part together with these two
 * fields.
 */
package com.evletix.model.platform.accountmanagement.homeloan.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public class LinkHomeProductResponse extends Response implements Parcelable
{
  @SuppressWarnings("hiding")
  public static final Creator<LinkHomeProductResponse> CREATOR = new Creator<LinkHomeProductResponse>()
  {
    @SuppressWarnings("javadoc")
    public LinkHomeProductResponse createFromParcel(Parcel source)
    {
      return new LinkHomeProductResponse(source);
    }

    @SuppressWarnings("javadoc")
    public LinkHomeProductResponse[] newArray(int size)
    {
      return new LinkHomeProductResponse[size];
    }

  };

  @SerializedName(value = "channelProfileId")
  protected String channelProfileId;

  @SerializedName(value = "systemPrincipalIdentifier")
  protected SystemPrincipalIdentifier systemPrincipalIdentifier;

  public LinkHomeProductResponse()
  {
  }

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
    // Needs an exact class match, so a subclass instance is never equal to this class.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    LinkHomeProductResponse other = (LinkHomeProductResponse) obj;
    if (channelProfileId == null)
    {
      if (other.channelProfileId != null)
      {
        return false;
      }
    }
    else if (!channelProfileId.equals(other.channelProfileId))
    {
      return false;
    }
    if (systemPrincipalIdentifier == null)
    {
      if (other.systemPrincipalIdentifier != null)
      {
        return false;
      }
    }
    else if (!systemPrincipalIdentifier.equals(other.systemPrincipalIdentifier))
    {
      return false;
    }
    // Both fields matched, so the outcome now depends only on Response.equals.
    return super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    int prime = 31;
    int result = 1;
    // Base-31 combination in which a null field adds 0. With both fields null the result is 31 *
    // 31 = 961 plus super.hashCode().
    result = prime * result + ((channelProfileId == null) ? 0 : channelProfileId.hashCode());
    result = prime * result + ((systemPrincipalIdentifier == null) ? 0 : systemPrincipalIdentifier.hashCode());
    result = result + super.hashCode();
    return result;
  }

  @Override
  public String toString()
  {
    return "LinkHomeProductResponse [channelProfileId= " + channelProfileId + ", systemPrincipalIdentifier= " + systemPrincipalIdentifier + "]";
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    // Superclass data goes first to match super(in) in the Parcel constructor. The string must
    // come before the parcelable, as it does in the reads.
    super.writeToParcel(out, flags);
    out.writeString(channelProfileId);
    // A null systemPrincipalIdentifier is written as a null marker, and readParcelable turns it
    // back into null.
    out.writeParcelable(systemPrincipalIdentifier, flags);
  }

  protected LinkHomeProductResponse(Parcel in)
  {
    super(in);
    this.channelProfileId = in.readString();
    // Passing this class loader lets readParcelable load SystemPrincipalIdentifier and use its
    // CREATOR.
    this.systemPrincipalIdentifier = in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
  }
}

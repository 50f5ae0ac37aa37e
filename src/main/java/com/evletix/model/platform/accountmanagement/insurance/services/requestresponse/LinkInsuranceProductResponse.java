/*
 * Response message that returns a channel profile id and a SystemPrincipalIdentifier. It can be
 * filled by Gson through the SerializedName keys or rebuilt from a Parcel with CREATOR. Parceling,
 * equality and hashing handle the Response part together with these two fields.
 */
package com.evletix.model.platform.accountmanagement.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

public class LinkInsuranceProductResponse extends Response implements Parcelable
{
  @SuppressWarnings("hiding")
  public static final Creator<LinkInsuranceProductResponse> CREATOR = new Creator<LinkInsuranceProductResponse>()
  {
    @SuppressWarnings("javadoc")
    public LinkInsuranceProductResponse createFromParcel(Parcel source)
    {
      return new LinkInsuranceProductResponse(source);
    }

    @SuppressWarnings("javadoc")
    public LinkInsuranceProductResponse[] newArray(int size)
    {
      return new LinkInsuranceProductResponse[size];
    }

  };

  @SerializedName(value = "channelProfileId")
  protected String channelProfileId;

  @SerializedName(value = "systemPrincipalIdentifier")
  protected SystemPrincipalIdentifier systemPrincipalIdentifier;

  public LinkInsuranceProductResponse()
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
    // Needs an exact class match, so a subclass instance never equals this class even when its
    // fields match.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    LinkInsuranceProductResponse other = (LinkInsuranceProductResponse) obj;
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
    // Both fields matched, so the result now depends only on Response.equals.
    return super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    int prime = 31;
    int result = 1;
    // Base-31 fold in which a null field adds 0. When both fields are null the result is 961 plus
    // super.hashCode().
    result = prime * result + ((channelProfileId == null) ? 0 : channelProfileId.hashCode());
    result = prime * result + ((systemPrincipalIdentifier == null) ? 0 : systemPrincipalIdentifier.hashCode());
    result = result + super.hashCode();
    return result;
  }

  @Override
  public String toString()
  {
    return "LinkInsuranceProductResponse [channelProfileId= " + channelProfileId + ", systemPrincipalIdentifier= " + systemPrincipalIdentifier + "]";
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    // super.writeToParcel must come first because the constructor below reads through super(in)
    // before its own fields. The string precedes the parcelable on both sides.
    super.writeToParcel(out, flags);
    out.writeString(channelProfileId);
    // writeParcelable writes the class name before the object, or a null marker for null, which
    // readParcelable turns back into null.
    out.writeParcelable(systemPrincipalIdentifier, flags);
  }

  protected LinkInsuranceProductResponse(Parcel in)
  {
    super(in);
    this.channelProfileId = in.readString();
    // The class loader lets readParcelable load SystemPrincipalIdentifier and use its CREATOR for
    // the stored data.
    this.systemPrincipalIdentifier = in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
  }
}

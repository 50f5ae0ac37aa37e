/*
 * Request message carrying a channel profile id, a cellphone number, a customer identifier and a
 * HomeloanProductIdentificationType. Gson maps the fields to JSON through their SerializedName
 * keys, and the Parcelable methods write the Request data first and then these four fields.
 * getObjectCopy builds its copy by writing to a Parcel and reading it back. equals and hashCode
 * check these fields first and then defer to Request.
 */
package com.evletix.model.platform.accountmanagement.homeloan.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.platform.accountmanagement.homeloan.HomeloanProductIdentificationType;

public class LinkHomeProductRequest extends Request implements Parcelable
{
  @SuppressWarnings("hiding")
  public static final Creator<LinkHomeProductRequest> CREATOR = new Creator<LinkHomeProductRequest>()
  {
    @SuppressWarnings("javadoc")
    public LinkHomeProductRequest createFromParcel(Parcel source)
    {
      return new LinkHomeProductRequest(source);
    }

    @SuppressWarnings("javadoc")
    public LinkHomeProductRequest[] newArray(int size)
    {
      return new LinkHomeProductRequest[size];
    }

  };

  /**
   * The JSON keys equal the field names, so renaming a field in Java leaves the wire key
   * unchanged.
   */
  @SerializedName(value = "channelProfileId")
  protected String channelProfileId;

  @SerializedName(value = "customerCellphoneNumber")
  protected String customerCellphoneNumber;

  @SerializedName(value = "customerIdentifier")
  protected String customerIdentifier;

  @SerializedName(value = "identificationType")
  protected HomeloanProductIdentificationType identificationType;

  public LinkHomeProductRequest()
  {
  }

  @Override
  public LinkHomeProductRequest getObjectCopy()
  {
    // The copy comes from a round trip through a pooled Parcel: write this object, rewind, rebuild
    // through CREATOR, then recycle. The rewind is needed because writing leaves the position at
    // the end of the data, where a read would find nothing.
    Parcel parcel = Parcel.obtain();
    writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    LinkHomeProductRequest copy = CREATOR.createFromParcel(parcel);
    // Recycle only after the copy is built, because the parcel goes back to the pool and must not
    // be used afterwards.
    parcel.recycle();
    return copy;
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
    // Needs an exact class match, so an instance of a subclass is never equal to this class even
    // when every field matches.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    LinkHomeProductRequest other = (LinkHomeProductRequest) obj;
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
    if (customerCellphoneNumber == null)
    {
      if (other.customerCellphoneNumber != null)
      {
        return false;
      }
    }
    else if (!customerCellphoneNumber.equals(other.customerCellphoneNumber))
    {
      return false;
    }
    if (customerIdentifier == null)
    {
      if (other.customerIdentifier != null)
      {
        return false;
      }
    }
    else if (!customerIdentifier.equals(other.customerIdentifier))
    {
      return false;
    }
    if (identificationType == null)
    {
      if (other.identificationType != null)
      {
        return false;
      }
    }
    else if (!identificationType.equals(other.identificationType))
    {
      return false;
    }
    // All four fields matched, so the result now depends only on Request.equals.
    return super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    int prime = 31;
    int result = 1;
    // Folds the fields into a base-31 polynomial in which a null field adds 0. When all four are
    // null the result is 31^4 = 923521 plus super.hashCode(), and int overflow wraps silently.
    result = prime * result + ((channelProfileId == null) ? 0 : channelProfileId.hashCode());
    result = prime * result + ((customerCellphoneNumber == null) ? 0 : customerCellphoneNumber.hashCode());
    result = prime * result + ((customerIdentifier == null) ? 0 : customerIdentifier.hashCode());
    result = prime * result + ((identificationType == null) ? 0 : identificationType.hashCode());
    result = result + super.hashCode();
    return result;
  }

  @Override
  public String toString()
  {
    return "LinkHomeProductRequest [channelProfileId= " + channelProfileId + ", customerCellphoneNumber= " + customerCellphoneNumber + ", customerIdentifier= " + customerIdentifier + ", identificationType= " + identificationType + "]";
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    // The Parcel constructor calls super(in) before it reads these fields, so the superclass data
    // must be written first. The four writes below must keep the same order as the four reads.
    super.writeToParcel(out, flags);
    out.writeString(channelProfileId);
    out.writeString(customerCellphoneNumber);
    out.writeString(customerIdentifier);
    // writeParcelable writes the enum's class name ahead of its data, or a null marker when
    // identificationType is null, and readParcelable turns that marker back into null.
    out.writeParcelable(identificationType, flags);
  }

  protected LinkHomeProductRequest(Parcel in)
  {
    super(in);
    this.channelProfileId = in.readString();
    this.customerCellphoneNumber = in.readString();
    this.customerIdentifier = in.readString();
    // The enum's class loader lets readParcelable resolve the stored class name and find
    // HomeloanProductIdentificationType.CREATOR.
    this.identificationType = in.readParcelable(HomeloanProductIdentificationType.class.getClassLoader());
  }
}

/*
 * Request message carrying a channel profile id, a cellphone number and an id number, all plain
 * strings. Gson uses the SerializedName keys, and the Parcelable methods write the Request data
 * followed by the three strings. getObjectCopy makes its copy through a Parcel round trip, and
 * equals and hashCode cover these three fields before deferring to Request.
 */
package com.evletix.model.platform.accountmanagement.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class LinkInsuranceProductRequest extends Request implements Parcelable
{
  @SuppressWarnings("hiding")
  public static final Creator<LinkInsuranceProductRequest> CREATOR = new Creator<LinkInsuranceProductRequest>()
  {
    @SuppressWarnings("javadoc")
    public LinkInsuranceProductRequest createFromParcel(Parcel source)
    {
      return new LinkInsuranceProductRequest(source);
    }

    @SuppressWarnings("javadoc")
    public LinkInsuranceProductRequest[] newArray(int size)
    {
      return new LinkInsuranceProductRequest[size];
    }

  };

  @SerializedName(value = "channelProfileId")
  protected String channelProfileId;

  @SerializedName(value = "customerCellphoneNumber")
  protected String customerCellphoneNumber;

  @SerializedName(value = "idNumber")
  protected String idNumber;

  public LinkInsuranceProductRequest()
  {
  }

  @Override
  public LinkInsuranceProductRequest getObjectCopy()
  {
    // Copy by serialization: write into a pooled Parcel, set the position back to 0 so reading
    // starts at the first written value, rebuild through CREATOR, then recycle the parcel once the
    // copy exists.
    Parcel parcel = Parcel.obtain();
    writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    LinkInsuranceProductRequest copy = CREATOR.createFromParcel(parcel);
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
    // Needs an exact class match, so subclass instances never compare equal to this class.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    LinkInsuranceProductRequest other = (LinkInsuranceProductRequest) obj;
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
    if (idNumber == null)
    {
      if (other.idNumber != null)
      {
        return false;
      }
    }
    else if (!idNumber.equals(other.idNumber))
    {
      return false;
    }
    // All three strings matched, so the decision now rests on Request.equals.
    return super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    int prime = 31;
    int result = 1;
    result = prime * result + ((channelProfileId == null) ? 0 : channelProfileId.hashCode());
    result = prime * result + ((customerCellphoneNumber == null) ? 0 : customerCellphoneNumber.hashCode());
    // Each null field adds 0 to the base-31 polynomial. With all three null the result is 31^3 =
    // 29791 plus super.hashCode().
    result = prime * result + ((idNumber == null) ? 0 : idNumber.hashCode());
    result = result + super.hashCode();
    return result;
  }

  @Override
  public String toString()
  {
    return "LinkInsuranceProductRequest [channelProfileId= " + channelProfileId + ", customerCellphoneNumber= " + customerCellphoneNumber + ", idNumber= " + idNumber + "]";
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    // The order here must mirror the Parcel constructor: superclass data first, then
    // channelProfileId, customerCellphoneNumber and idNumber. A swapped pair would load each value
    // into the other's field without raising any error.
    super.writeToParcel(out, flags);
    out.writeString(channelProfileId);
    out.writeString(customerCellphoneNumber);
    out.writeString(idNumber);
  }

  protected LinkInsuranceProductRequest(Parcel in)
  {
    super(in);
    this.channelProfileId = in.readString();
    this.customerCellphoneNumber = in.readString();
    // writeString and readString carry null through, so a null idNumber is read back as null.
    this.idNumber = in.readString();
  }
}

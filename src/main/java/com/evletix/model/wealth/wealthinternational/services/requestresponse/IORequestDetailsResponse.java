/*
 * Holds the full details of one I.O request as a response message: a nested IORequestItem, a
 * WinPhysicalAddress and eight strings covering contact, group, authoriser and signatory-level
 * values. Gson fills the fields from the JSON keys named in their annotations, and Android Parcel
 * transport moves them through writeToParcel and the Parcel constructor. Those two methods must
 * list the fields in the same order after the superclass fields, because the Parcel stores values
 * by position, without names. equals compares all ten fields null-safely before deferring to the
 * superclass, and hashCode mixes the same ten fields in declaration order.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.wealth.wealthinternational.IORequestItem;
import com.evletix.model.wealth.wealthinternational.WinPhysicalAddress;

/**
 * Full details of I.O request
 */
public class IORequestDetailsResponse extends Response implements Parcelable
{

  /**
   * Nested request summary that may be null; it travels in the Parcel as a Parcelable preceded by
   * its class name.
   */
  @SerializedName("baseRequestDetails")
  protected IORequestItem baseRequestDetails;

  @SerializedName("contactNumber")
  protected String contactNumber;

  @SerializedName("email")
  protected String email;

  @SerializedName("existingSignatoryLevel")
  protected String existingSignatoryLevel;

  @SerializedName("firstAuthoriser")
  protected String firstAuthoriser;

  @SerializedName("groupName")
  protected String groupName;

  @SerializedName("groupNumber")
  protected String groupNumber;

  @SerializedName("secondAuthoriser")
  protected String secondAuthoriser;

  /**
   * Nested address object; null is allowed both in equals and in the Parcel, where it comes back
   * as null.
   */
  @SerializedName("tokenDeliveryAddress")
  protected WinPhysicalAddress tokenDeliveryAddress;

  @SerializedName("updatedSignatoryLevel")
  protected String updatedSignatoryLevel;

  /**
   * Constructor
   */
  public IORequestDetailsResponse() {
  }

  @Override
  public boolean equals(Object obj)
  {
    if(this == obj)
    {
      return true;
    }
    if(obj == null)
    {
      return false;
    }
    if(getClass() != obj.getClass())
    {
      return false;
    }

    // Fields are compared in declaration order, and the first difference returns false; two nulls
    // match, while a null and an empty string do not.
    IORequestDetailsResponse other = (IORequestDetailsResponse) obj;

    if(baseRequestDetails == null)
    {
      if(other.baseRequestDetails != null)
      {
        return false;
      }
    }
    else if(!baseRequestDetails.equals(other.baseRequestDetails))
    {
      return false;
    }

    if(contactNumber == null)
    {
      if(other.contactNumber != null)
      {
        return false;
      }
    }
    else if(!contactNumber.equals(other.contactNumber))
    {
      return false;
    }

    if(email == null)
    {
      if(other.email != null)
      {
        return false;
      }
    }
    else if(!email.equals(other.email))
    {
      return false;
    }

    if(existingSignatoryLevel == null)
    {
      if(other.existingSignatoryLevel != null)
      {
        return false;
      }
    }
    else if(!existingSignatoryLevel.equals(other.existingSignatoryLevel))
    {
      return false;
    }

    if(firstAuthoriser == null)
    {
      if(other.firstAuthoriser != null)
      {
        return false;
      }
    }
    else if(!firstAuthoriser.equals(other.firstAuthoriser))
    {
      return false;
    }

    if(groupName == null)
    {
      if(other.groupName != null)
      {
        return false;
      }
    }
    else if(!groupName.equals(other.groupName))
    {
      return false;
    }

    if(groupNumber == null)
    {
      if(other.groupNumber != null)
      {
        return false;
      }
    }
    else if(!groupNumber.equals(other.groupNumber))
    {
      return false;
    }

    if(secondAuthoriser == null)
    {
      if(other.secondAuthoriser != null)
      {
        return false;
      }
    }
    else if(!secondAuthoriser.equals(other.secondAuthoriser))
    {
      return false;
    }

    if(tokenDeliveryAddress == null)
    {
      if(other.tokenDeliveryAddress != null)
      {
        return false;
      }
    }
    else if(!tokenDeliveryAddress.equals(other.tokenDeliveryAddress))
    {
      return false;
    }

    if(updatedSignatoryLevel == null)
    {
      if(other.updatedSignatoryLevel != null)
      {
        return false;
      }
    }
    else if(!updatedSignatoryLevel.equals(other.updatedSignatoryLevel))
    {
      return false;
    }

    return super.equals(obj);
  }

  
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int hash = 1;
    // Multiplying the running value by 31 at each of the ten steps makes the result depend on
    // field order, and a null field adds 0 but still scales the earlier sum. With every field
    // null, hash ends as 31 to the tenth power, wrapped to int, before the superclass hash is
    // added.
    hash = prime * hash + ((baseRequestDetails == null) ? 0 : baseRequestDetails.hashCode());
    hash = prime * hash + ((contactNumber == null) ? 0 : contactNumber.hashCode());
    hash = prime * hash + ((email == null) ? 0 : email.hashCode());
    hash = prime * hash + ((existingSignatoryLevel == null) ? 0 : existingSignatoryLevel.hashCode());
    hash = prime * hash + ((firstAuthoriser == null) ? 0 : firstAuthoriser.hashCode());
    hash = prime * hash + ((groupName == null) ? 0 : groupName.hashCode());
    hash = prime * hash + ((groupNumber == null) ? 0 : groupNumber.hashCode());
    hash = prime * hash + ((secondAuthoriser == null) ? 0 : secondAuthoriser.hashCode());
    hash = prime * hash + ((tokenDeliveryAddress == null) ? 0 : tokenDeliveryAddress.hashCode());
    hash = prime * hash + ((updatedSignatoryLevel == null) ? 0 : updatedSignatoryLevel.hashCode());

    return super.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "IORequestDetailsResponse [baseRequestDetails= " + baseRequestDetails
                       + ", contactNumber= " + contactNumber + ", email= " + email
                       + ", existingSignatoryLevel= " + existingSignatoryLevel
                       + ", firstAuthoriser= " + firstAuthoriser + ", groupName= " + groupName
                       + ", groupNumber= " + groupNumber + ", secondAuthoriser= " + secondAuthoriser
                       + ", tokenDeliveryAddress= " + tokenDeliveryAddress
                       + ", updatedSignatoryLevel= " + updatedSignatoryLevel + "]";
  }

  /**
   * Zero means the parceled content holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);

    // Seven strings sit between the two Parcelables, so inserting, dropping or swapping a write
    // without the same change in the constructor shifts every later read; two adjacent strings
    // would swap values silently rather than fail.
    out.writeParcelable(baseRequestDetails, flags);
    out.writeString(contactNumber);
    out.writeString(email);
    out.writeString(existingSignatoryLevel);
    out.writeString(firstAuthoriser);
    out.writeString(groupName);
    out.writeString(groupNumber);
    out.writeString(secondAuthoriser);
    out.writeParcelable(tokenDeliveryAddress, flags);
    out.writeString(updatedSignatoryLevel);
  }

  protected IORequestDetailsResponse(Parcel supplier) {
    super(supplier);

    // The class loaders of IORequestItem and WinPhysicalAddress let readParcelable resolve the
    // class names that writeParcelable wrote.
    baseRequestDetails = supplier.readParcelable(IORequestItem.class.getClassLoader());
    contactNumber = supplier.readString();
    email = supplier.readString();
    existingSignatoryLevel = supplier.readString();
    firstAuthoriser = supplier.readString();
    groupName = supplier.readString();
    groupNumber = supplier.readString();
    secondAuthoriser = supplier.readString();
    tokenDeliveryAddress = supplier.readParcelable(WinPhysicalAddress.class.getClassLoader());
    // Last read, matching the last write; any field added later must be appended on both sides at
    // the same position.
    updatedSignatoryLevel = supplier.readString();
  }

  public static final Parcelable.Creator<IORequestDetailsResponse> CREATOR = new Parcelable.Creator<IORequestDetailsResponse>()
  {
    // Android looks up the static CREATOR field by name to rebuild the object, so it must stay
    // public, static and named CREATOR.
    @Override
    public IORequestDetailsResponse createFromParcel(Parcel in) {
      return new IORequestDetailsResponse(in);
    }

    @Override
    public IORequestDetailsResponse[] newArray(int size) {
      return new IORequestDetailsResponse[size];
    }
  };

}

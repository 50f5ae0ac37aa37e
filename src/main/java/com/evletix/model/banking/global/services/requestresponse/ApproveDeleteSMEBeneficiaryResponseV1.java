/*
 * Holds the reply to a request to approve deleting a beneficiary: the beneficiary id, a message
 * and a success flag. Gson fills these from the JSON keys named on each field, and the class also
 * travels between Android components as a Parcel. Equality, hashing and text form cover the three
 * fields and then defer to the superclass. The Parcel constructor must read the fields in exactly
 * the order writeToParcel writes them, with the superclass part first on both sides.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class ApproveDeleteSMEBeneficiaryResponseV1 extends Response implements Parcelable
{
  @SerializedName ("beneficiaryUniqueId")
  protected String beneficiaryUniqueId;

  @SerializedName ("message")
  protected String message;

  @SerializedName ("success")
  protected boolean success;

  public ApproveDeleteSMEBeneficiaryResponseV1()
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

    // Comparing exact classes rather than using instanceof means a subclass instance never equals
    // this one, which keeps equals symmetric.
    if (getClass() != obj.getClass())
    {
      return false;
    }

    ApproveDeleteSMEBeneficiaryResponseV1 other = (ApproveDeleteSMEBeneficiaryResponseV1) obj;

    if (beneficiaryUniqueId == null)
    {
      if (other.beneficiaryUniqueId != null)
      {
        return false;
      }
    }
    else
    {
      if (!beneficiaryUniqueId.equals(other.beneficiaryUniqueId))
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

    if (success != other.success)
    {
      return false;
    }

    // All own fields matched, so the answer now rests on the superclass fields.
    return super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    // Fields are folded in with the usual multiplier of 31, and a boolean adds 1231 or 1237. With
    // both strings null and success true this gives 31, then 961, then 961*31+1231 = 31022, before
    // the superclass hash is added.
    int hashCode = 31 + ((beneficiaryUniqueId == null) ? 0 : beneficiaryUniqueId.hashCode());
    hashCode = 31 * hashCode + ((message == null) ? 0 : message.hashCode());
    hashCode = 31 * hashCode + ((success) ? 1231 : 1237);

    return hashCode + super.hashCode();
  }

  @Override
  public String toString()
  {
    StringBuilder buffer = new StringBuilder();
    buffer.append("ApproveDeleteSMEBeneficiaryResponseV1 [");
    buffer.append("beneficiaryUniqueId= ").append(beneficiaryUniqueId);
    buffer.append(", message= ").append(message);
    buffer.append(", success= ").append(success);
    buffer.append("]");

    return buffer.toString();
  }

  @Override
  public int describeContents()
  {
    // Zero tells Android the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    // The superclass data goes first so that super(in) in the Parcel constructor finds it at the
    // start of the parcel.
    super.writeToParcel(dest, flags);

    dest.writeString(beneficiaryUniqueId);
    dest.writeString(message);
    // The flag is stored as a single byte, 1 for true and 0 for false.
    dest.writeByte((byte) ((success) ? 1 : 0));
  }

  public static final Parcelable.Creator<ApproveDeleteSMEBeneficiaryResponseV1> CREATOR = new Parcelable.Creator<ApproveDeleteSMEBeneficiaryResponseV1>()
  {
    public ApproveDeleteSMEBeneficiaryResponseV1 createFromParcel(Parcel in)
    {
      return new ApproveDeleteSMEBeneficiaryResponseV1(in);
    }

    public ApproveDeleteSMEBeneficiaryResponseV1[] newArray(int size)
    {
      return new ApproveDeleteSMEBeneficiaryResponseV1[size];
    }
  };

  protected ApproveDeleteSMEBeneficiaryResponseV1(Parcel in)
  {
    super(in);

    beneficiaryUniqueId = in.readString();
    message = in.readString();
    // Any non-zero byte reads back as true, matching the 1 written for true.
    success = (in.readByte() != (byte) 0);
  }
}

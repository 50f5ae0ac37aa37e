/*
 * Holds the reply to a transaction approval: a message, a success flag, a transaction result and
 * the details of a next transaction. Gson maps each field from its named JSON key, and the class
 * is also carried in Android Parcels. equals, hashCode and toString cover the four fields and then
 * the superclass. The Parcel constructor reads back in the same order writeToParcel writes:
 * superclass part, message, next details, flag, result.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.TransactionResult;
import com.evletix.model.banking.global.SMETransactionDetailsV1;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class ApproveSMETransactionResponseV1 extends Response implements Parcelable
{
  @SerializedName ("message")
  protected String message;

  @SerializedName ("nextTransactionDetails")
  protected SMETransactionDetailsV1 nextTransactionDetails;

  @SerializedName ("success")
  protected boolean success;

  @SerializedName ("transactionResult")
  protected TransactionResult transactionResult;

  public ApproveSMETransactionResponseV1()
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

    // Comparing exact classes keeps any subclass instance from equalling this one.
    if (getClass() != obj.getClass())
    {
      return false;
    }

    ApproveSMETransactionResponseV1 other = (ApproveSMETransactionResponseV1) obj;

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

    if (nextTransactionDetails == null)
    {
      if (other.nextTransactionDetails != null)
      {
        return false;
      }
    }
    else
    {
      // Nested details are compared with SMETransactionDetailsV1's own equals, so their depth of
      // comparison is decided there.
      if (!nextTransactionDetails.equals(other.nextTransactionDetails))
      {
        return false;
      }
    }

    if (success != other.success)
    {
      return false;
    }

    if (transactionResult == null)
    {
      if (other.transactionResult != null)
      {
        return false;
      }
    }
    else
    {
      if (!transactionResult.equals(other.transactionResult))
      {
        return false;
      }
    }

    // All own fields matched, so the result now depends on the superclass fields.
    return super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    int hashCode = 31 + ((message == null) ? 0 : message.hashCode());
    hashCode = 31 * hashCode + ((nextTransactionDetails == null) ? 0 : nextTransactionDetails.hashCode());
    // With message and next details both null, the running value is 31, then 961. A false flag
    // then gives 961*31+1237 = 31028, which is multiplied by 31 again before the result hash is
    // added.
    hashCode = 31 * hashCode + ((success) ? 1231 : 1237);
    hashCode = 31 * hashCode + ((transactionResult == null) ? 0 : transactionResult.hashCode());

    return hashCode + super.hashCode();
  }

  @Override
  public String toString()
  {
    StringBuilder buffer = new StringBuilder();
    buffer.append("ApproveSMETransactionResponseV1 [");
    buffer.append("message= ").append(message);
    buffer.append(", nextTransactionDetails= ").append(nextTransactionDetails);
    buffer.append(", success= ").append(success);
    buffer.append(", transactionResult= ").append(transactionResult);
    buffer.append("]");

    return buffer.toString();
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    // The superclass part goes first so that super(in) in the Parcel constructor reads it from the
    // start.
    super.writeToParcel(dest, flags);

    dest.writeString(message);
    // writeParcelable stores each nested object's class name with its data, and a null value is
    // written as null. This lets the reader rebuild the right type or get null back.
    dest.writeParcelable(nextTransactionDetails, flags);
    // The flag is stored as one byte, 1 or 0.
    dest.writeByte((byte) ((success) ? 1 : 0));
    dest.writeParcelable(transactionResult, flags);
  }

  public static final Parcelable.Creator<ApproveSMETransactionResponseV1> CREATOR = new Parcelable.Creator<ApproveSMETransactionResponseV1>()
  {
    public ApproveSMETransactionResponseV1 createFromParcel(Parcel in)
    {
      return new ApproveSMETransactionResponseV1(in);
    }

    public ApproveSMETransactionResponseV1[] newArray(int size)
    {
      return new ApproveSMETransactionResponseV1[size];
    }
  };

  protected ApproveSMETransactionResponseV1(Parcel in)
  {
    super(in);

    message = in.readString();
    // Each nested read uses its own type's class loader to resolve the class name stored by
    // writeParcelable.
    nextTransactionDetails = in.readParcelable(SMETransactionDetailsV1.class.getClassLoader());
    // Any non-zero byte reads back as true.
    success = (in.readByte() != (byte) 0);
    // This read must stay last to mirror the final write. Reordering either side would hand the
    // bytes to the wrong field.
    transactionResult = in.readParcelable(TransactionResult.class.getClassLoader());
  }
}

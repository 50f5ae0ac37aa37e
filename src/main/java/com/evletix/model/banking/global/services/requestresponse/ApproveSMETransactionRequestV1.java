/*
 * Carries a request to approve a transaction: free-text comments and reason, a reference id,
 * whether to save the beneficiary, and the transaction type. Gson maps the fields to JSON by the
 * keys named on each, and the class also moves as an Android Parcel. getObjectCopy builds a
 * duplicate by writing this object into a pooled Parcel and reading it back through CREATOR, so a
 * copy is only as complete as writeToParcel and the Parcel constructor. Those two must keep the
 * same field order. equals and hashCode use all five fields plus the superclass.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.SMETransactionType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ApproveSMETransactionRequestV1 extends Request implements Parcelable
{
  @SerializedName ("comments")
  protected String comments;

  @SerializedName ("reason")
  protected String reason;

  @SerializedName ("referenceId")
  protected String referenceId;

  @SerializedName ("saveBeneficiary")
  protected boolean saveBeneficiary;

  @SerializedName ("transactionType")
  protected SMETransactionType transactionType;

  public ApproveSMETransactionRequestV1()
  {
    super();
  }

  @Override
  public ApproveSMETransactionRequestV1 getObjectCopy()
  {
    // Parcel.obtain takes a parcel from the platform pool. The recycle call below hands it back,
    // so it must not be used after that.
    final Parcel containerParcel = Parcel.obtain();
    writeToParcel(containerParcel, 0);
    // Writing leaves the position at the end of the data. Rewinding to zero makes createFromParcel
    // start at the first byte the superclass wrote.
    containerParcel.setDataPosition(0);
    // Any field added to this class must also be added to writeToParcel and to the Parcel
    // constructor, or copies made here will silently lack it.
    final ApproveSMETransactionRequestV1 copy = ApproveSMETransactionRequestV1.CREATOR.createFromParcel(containerParcel);
    containerParcel.recycle();

    return copy;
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

    // Exact class comparison keeps subclasses from equalling this type, so equals stays symmetric.
    if (getClass() != obj.getClass())
    {
      return false;
    }

    ApproveSMETransactionRequestV1 other = (ApproveSMETransactionRequestV1) obj;

    if (comments == null)
    {
      if (other.comments != null)
      {
        return false;
      }
    }
    else
    {
      if (!comments.equals(other.comments))
      {
        return false;
      }
    }

    if (reason == null)
    {
      if (other.reason != null)
      {
        return false;
      }
    }
    else
    {
      if (!reason.equals(other.reason))
      {
        return false;
      }
    }

    if (referenceId == null)
    {
      if (other.referenceId != null)
      {
        return false;
      }
    }
    else
    {
      if (!referenceId.equals(other.referenceId))
      {
        return false;
      }
    }

    // The primitive flag is compared directly. Only the object fields need the null-safe branches.
    if (saveBeneficiary != other.saveBeneficiary)
    {
      return false;
    }

    if (transactionType == null)
    {
      if (other.transactionType != null)
      {
        return false;
      }
    }
    else
    {
      if (!transactionType.equals(other.transactionType))
      {
        return false;
      }
    }

    // All five own fields matched, so equality now depends on the superclass fields.
    return super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    int hashCode = 31 + ((comments == null) ? 0 : comments.hashCode());
    hashCode = 31 * hashCode + ((reason == null) ? 0 : reason.hashCode());
    hashCode = 31 * hashCode + ((referenceId == null) ? 0 : referenceId.hashCode());
    // A boolean contributes 1231 when true and 1237 when false. For example, comments "a" gives
    // 31+97 = 128; then two null strings give 3968 and 123008; a false flag then gives
    // 123008*31+1237 = 3814485.
    hashCode = 31 * hashCode + ((saveBeneficiary) ? 1231 : 1237);
    hashCode = 31 * hashCode + ((transactionType == null) ? 0 : transactionType.hashCode());

    return hashCode + super.hashCode();
  }

  @Override
  public String toString()
  {
    StringBuilder buffer = new StringBuilder();
    buffer.append("ApproveSMETransactionRequestV1 [");
    buffer.append("comments= ").append(comments);
    buffer.append(", reason= ").append(reason);
    buffer.append(", referenceId= ").append(referenceId);
    buffer.append(", saveBeneficiary= ").append(saveBeneficiary);
    buffer.append(", transactionType= ").append(transactionType);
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
    // The superclass part is written first because the Parcel constructor calls super(in) before
    // reading these fields.
    super.writeToParcel(dest, flags);

    dest.writeString(comments);
    dest.writeString(reason);
    dest.writeString(referenceId);
    dest.writeByte((byte) ((saveBeneficiary) ? 1 : 0));
    // writeParcelable stores the object's class with its data so readParcelable can rebuild it. A
    // null type is written as null and reads back as null.
    dest.writeParcelable(transactionType, flags);
  }

  public static final Parcelable.Creator<ApproveSMETransactionRequestV1> CREATOR = new Parcelable.Creator<ApproveSMETransactionRequestV1>()
  {
    public ApproveSMETransactionRequestV1 createFromParcel(Parcel in)
    {
      return new ApproveSMETransactionRequestV1(in);
    }

    public ApproveSMETransactionRequestV1[] newArray(int size)
    {
      return new ApproveSMETransactionRequestV1[size];
    }
  };

  protected ApproveSMETransactionRequestV1(Parcel in)
  {
    super(in);

    comments = in.readString();
    reason = in.readString();
    referenceId = in.readString();
    saveBeneficiary = (in.readByte() != (byte) 0);
    // The class loader of SMETransactionType is passed so that the class name stored by
    // writeParcelable can be resolved when reading.
    transactionType = in.readParcelable(SMETransactionType.class.getClassLoader());
  }
}

/*
 * Wraps a batch of pending-transaction inputs to be authorised together, sent as JSON under the
 * pendingTransactionInputs key and passed as an Android Parcel. The list is created on demand by
 * getPendingTransactionInputs, which both writeToParcel and the Parcel constructor use.
 * getObjectCopy duplicates the request by writing it to a pooled Parcel and reading it back
 * through CREATOR.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.OffshorePendingTransactionInputs;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class AuthorisePendingTransactionBatchRequest extends Request implements Parcelable
{
  @SerializedName ("pendingTransactionInputs")
  protected ArrayList<OffshorePendingTransactionInputs> pendingTransactionInputs;

  public AuthorisePendingTransactionBatchRequest()
  {
    super();
  }

  @Override
  public AuthorisePendingTransactionBatchRequest getObjectCopy()
  {
    // The parcel comes from the platform pool and is returned by recycle below, after the copy has
    // been read.
    final Parcel containerParcel = Parcel.obtain();
    writeToParcel(containerParcel, 0);
    // Writing leaves the position at the end of the data. Rewinding to zero lets createFromParcel
    // read from the first byte.
    containerParcel.setDataPosition(0);
    final AuthorisePendingTransactionBatchRequest copy = AuthorisePendingTransactionBatchRequest.CREATOR.createFromParcel(containerParcel);
    containerParcel.recycle();

    return copy;
  }

  /**
   * Creates the list on first call and stores it, so callers can add inputs to the returned list
   * directly. This also turns a null field into an empty list, which equals treats as different
   * from null.
   */
  public ArrayList getPendingTransactionInputs()
  {
    if (pendingTransactionInputs == null)
    {
      pendingTransactionInputs = new ArrayList<OffshorePendingTransactionInputs>();
    }

    return pendingTransactionInputs;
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

    if (getClass() != obj.getClass())
    {
      return false;
    }

    AuthorisePendingTransactionBatchRequest other = (AuthorisePendingTransactionBatchRequest) obj;

    if (pendingTransactionInputs == null)
    {
      if (other.pendingTransactionInputs != null)
      {
        return false;
      }
    }
    else
    {
      // List equality is order-sensitive, so the same inputs in another order do not match.
      if (!pendingTransactionInputs.equals(other.pendingTransactionInputs))
      {
        return false;
      }
    }

    return super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    // With a single field, a null list gives 31 and an empty list gives 31+1 = 32, before the
    // superclass hash is added.
    int hashCode = 31 + ((pendingTransactionInputs == null) ? 0 : pendingTransactionInputs.hashCode());

    return hashCode + super.hashCode();
  }

  @Override
  public String toString()
  {
    StringBuilder buffer = new StringBuilder();
    buffer.append("AuthorisePendingTransactionBatchRequest [");
    buffer.append("pendingTransactionInputs= ").append(pendingTransactionInputs);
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
    super.writeToParcel(dest, flags);

    // Using the getter writes a null list as an empty one: a count of zero and no elements.
    dest.writeTypedList(getPendingTransactionInputs());
  }

  public static final Parcelable.Creator<AuthorisePendingTransactionBatchRequest> CREATOR = new Parcelable.Creator<AuthorisePendingTransactionBatchRequest>()
  {
    public AuthorisePendingTransactionBatchRequest createFromParcel(Parcel in)
    {
      return new AuthorisePendingTransactionBatchRequest(in);
    }

    public AuthorisePendingTransactionBatchRequest[] newArray(int size)
    {
      return new AuthorisePendingTransactionBatchRequest[size];
    }
  };

  protected AuthorisePendingTransactionBatchRequest(Parcel in)
  {
    super(in);

    // Reads the count and then each element with OffshorePendingTransactionInputs.CREATOR, into
    // the list returned by the getter, after the superclass part.
    in.readTypedList(getPendingTransactionInputs(), OffshorePendingTransactionInputs.CREATOR);
  }
}

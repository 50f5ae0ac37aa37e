/*
 * Carries a single reference number as a request message for Gson and Android Parcel transport.
 * writeToParcel writes the superclass fields and then the number, and the Parcel constructor reads
 * them back in that order. getObjectCopy chains the two through a temporary Parcel to build a
 * duplicate, and equals and hashCode combine the number with the superclass result.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Details of I.O request
 */
public class IORequestDetailsRequest extends Request implements Parcelable
{

  @SerializedName("referenceNumber")
  protected long referenceNumber;

  /**
   * Constructor
   */
  public IORequestDetailsRequest() {
  }

  @Override
  public IORequestDetailsRequest getObjectCopy() { 
    // The Parcel comes from a pool and is recycled after the read; rewinding to position 0 is
    // required because writing leaves the position at the end.
    Parcel source = Parcel.obtain();
      writeToParcel(source, 0);
      source.setDataPosition(0);

      IORequestDetailsRequest copy = IORequestDetailsRequest.CREATOR.createFromParcel(source);
      source.recycle();

      return copy;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;

    IORequestDetailsRequest other = (IORequestDetailsRequest) obj;

    if (referenceNumber != other.referenceNumber)
    {
      return false;
    }

    return super.equals(obj);
  }

  
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int hash = 1;
    // Folds the high half of the long into the low half; for referenceNumber 4294967297 (2^32 + 1)
    // the fold keeps only bit 32, the int cast drops it to 0, and hash is 31 before the superclass
    // hash is added.
    hash = prime * hash + (int) (referenceNumber ^ (referenceNumber >>> 32));

    return super.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "IORequestDetailsRequest [referenceNumber= " + referenceNumber + "]";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);

    out.writeLong(referenceNumber);
  }

  protected IORequestDetailsRequest(Parcel supplier) {
    super(supplier);

    referenceNumber = supplier.readLong();
  }

  public static final Parcelable.Creator<IORequestDetailsRequest> CREATOR = new Parcelable.Creator<IORequestDetailsRequest>()
  {
    @Override
    public IORequestDetailsRequest createFromParcel(Parcel in) {
      return new IORequestDetailsRequest(in);
    }

    @Override
    public IORequestDetailsRequest[] newArray(int size) {
      return new IORequestDetailsRequest[size];
    }
  };

}

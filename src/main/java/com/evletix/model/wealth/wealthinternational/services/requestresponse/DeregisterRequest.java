/*
 * Carries an icn number and a reason string as a request message that Gson can fill from JSON and
 * Android can pass through a Parcel. writeToParcel writes the superclass fields first and then icn
 * and reason, and the Parcel constructor must read them back in that same order. getObjectCopy
 * chains those two steps through a temporary Parcel to build a duplicate, while equals and
 * hashCode combine both fields with the superclass result.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Request to deregister
 */
public class DeregisterRequest extends Request implements Parcelable
{

  /**
   * Gson maps the JSON key icn to this field; when the key is absent the field keeps its default
   * of 0.
   */
  @SerializedName("icn")
  protected long icn;

  @SerializedName("reason")
  protected String reason;

  /**
   * Constuctor
   */
  public DeregisterRequest() {
  }

  @Override
  public DeregisterRequest getObjectCopy() { 
    // Round-trips this object through a pooled Parcel: write, rewind to position 0 so reading
    // starts at the first written value, rebuild through CREATOR, then recycle the Parcel.
    Parcel source = Parcel.obtain();
      writeToParcel(source, 0);
      source.setDataPosition(0);

      DeregisterRequest copy = DeregisterRequest.CREATOR.createFromParcel(source);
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

    DeregisterRequest other = (DeregisterRequest) obj;

    if (icn != other.icn)
    {
      return false;
    }

    if (reason == null)
    {
      if(other.reason != null)
      {
        return false;
      }
    }
    else if (!reason.equals(other.reason))
    {
      return false;
    }

    return super.equals(obj);
  }

  
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int hash = 1;
    // Folds the upper 32 bits of the long into the lower ones; for icn 5 and a null reason, hash
    // goes from 1 to 36 to 1116 before the superclass hash is added.
    hash = prime * hash + (int) (icn ^ (icn >>> 32));
    hash = prime * hash + ((reason == null) ? 0 : reason.hashCode());

    return super.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "DeregisterRequest [icn= " + icn
           + ", reason= " + reason + "]";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);

    out.writeLong(icn);
    out.writeString(reason);
  }

  protected DeregisterRequest(Parcel supplier) {
    super(supplier);

    // Reads must mirror writeToParcel exactly: superclass fields first, then the long, then the
    // string.
    icn = supplier.readLong();
    reason = supplier.readString();
  }

  public static final Parcelable.Creator<DeregisterRequest> CREATOR = new Parcelable.Creator<DeregisterRequest>()
  {
    @Override
    public DeregisterRequest createFromParcel(Parcel in) {
      return new DeregisterRequest(in);
    }

    @Override
    public DeregisterRequest[] newArray(int size) {
      return new DeregisterRequest[size];
    }
  };

}

/*
 * Carries the three string fields of a save-estate call on top of the base Request. Gson names
 * them for JSON, and they are parceled after the base class's own data. getObjectCopy clones by
 * writing to a Parcel and reading it back, so it depends on writeToParcel and the Parcel
 * constructor keeping the same field order.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class SaveEstateRequest extends Request implements Parcelable
{
  @SerializedName(value = "estateCompletedIndicator")
  protected String estateCompletedIndicator;

  @SerializedName(value = "estateId")
  protected String estateId;

  @SerializedName(value = "heirId")
  protected String heirId;

  @Override
  public SaveEstateRequest getObjectCopy()
  {
    // Obtains a pooled Parcel. The position must be reset to 0 before reading, or createFromParcel
    // would start at the end of the written data. The copy is built before recycle returns the
    // parcel to the pool.
    Parcel parcel = Parcel.obtain();
    writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    SaveEstateRequest copy = CREATOR.createFromParcel(parcel);
    parcel.recycle();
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
    if (getClass() != obj.getClass())
    {
      return false;
    }
    SaveEstateRequest other = (SaveEstateRequest) obj;
    if (estateCompletedIndicator == null)
    {
      if (other.estateCompletedIndicator != null)
      {
        return false;
      }
    }
    else if (!estateCompletedIndicator.equals(other.estateCompletedIndicator))
    {
      return false;
    }
    if (estateId == null)
    {
      if (other.estateId != null)
      {
        return false;
      }
    }
    else if (!estateId.equals(other.estateId))
    {
      return false;
    }
    if (heirId == null)
    {
      if (other.heirId != null)
      {
        return false;
      }
    }
    else if (!heirId.equals(other.heirId))
    {
      return false;
    }
    // Reached only when all three fields match; the base class then decides on its own fields.
    return super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((estateCompletedIndicator == null) ? 0 : estateCompletedIndicator.hashCode());
    result = prime * result + ((estateId == null) ? 0 : estateId.hashCode());
    result = prime * result + ((heirId == null) ? 0 : heirId.hashCode());
    // The base hash is added after the three fields are folded in with 31. With all three null,
    // the local part runs 1, 31, 961, 29791.
    return result + super.hashCode();
  }

  @Override
  public String toString()
  {
    return "SaveEstateRequest [estateCompletedIndicator= " + estateCompletedIndicator + ", estateId= " + estateId + ", heirId= " + heirId + "]";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    // The base data goes first, and the constructor reads it first with super(in). The three
    // strings follow in the same order they are read.
    super.writeToParcel(dest, flags);
    dest.writeString(estateCompletedIndicator);
    dest.writeString(estateId);
    dest.writeString(heirId);
  }

  public SaveEstateRequest()
  {
  }

  protected SaveEstateRequest(Parcel in)
  {
    super(in);
    estateCompletedIndicator = in.readString();
    estateId = in.readString();
    heirId = in.readString();
  }

  public static final Parcelable.Creator<SaveEstateRequest> CREATOR = new Parcelable.Creator<SaveEstateRequest>()
  {
    @Override
    public SaveEstateRequest createFromParcel(Parcel source)
    {
      return new SaveEstateRequest(source);
    }

    @Override
    public SaveEstateRequest[] newArray(int size)
    {
      return new SaveEstateRequest[size];
    }
  };
}

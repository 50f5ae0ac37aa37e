/*
 * Wraps a list of PatchEntry items in a Request, mapped by Gson and parcelable. The superclass
 * part travels through the parcel first and the typed entry list after it, and getObjectCopy
 * copies a request by running that round trip. The list is created on first access, so the parcel
 * code never handles a null list.
 */
package com.evletix.model.framework.profile.patch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class PatchRequest
  extends Request
  implements Parcelable
{
  @SerializedName(value="patchEntryList")
  protected ArrayList<PatchEntry> patchEntryList;
  
  public PatchRequest() {}
  
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    PatchRequest other = (PatchRequest)obj;
    if (this.patchEntryList == null)
    {
      if (other.patchEntryList != null) {
        return false;
      }
    }
    else if (!this.patchEntryList.equals(other.patchEntryList))
    {
      return false;
    }
    return super.equals(obj);
  }
  
  @Override
  public PatchRequest getObjectCopy()
  {
    // Writes to a fresh parcel, rewinds to position 0 so the read starts where writing began,
    // builds the copy, then recycles the parcel.
    Parcel parcel = Parcel.obtain();
    writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    PatchRequest request = CREATOR.createFromParcel(parcel);
    parcel.recycle();
    return request;
  }
  
  public ArrayList<PatchEntry> getPatchEntryList()
  {
    if (this.patchEntryList == null) {
      this.patchEntryList = new ArrayList<>();
    }
    return this.patchEntryList;
  }
  
  @Override
  public int hashCode()
  {
    // A null list adds 31 and an empty list adds 32, since an empty ArrayList hashes to 1; the
    // superclass hash is added on top.
    int result = 31 + (this.patchEntryList == null ? 0 : this.patchEntryList.hashCode());
    return super.hashCode() + result;
  }
  
  @Override
  public String toString()
  {
    return "PatchRequest [patchEntryList= " + this.patchEntryList + "]";
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    parcel.writeTypedList(getPatchEntryList());
  }
  
  public static final Parcelable.Creator<PatchRequest> CREATOR = new Parcelable.Creator()
  {
    @Override
    public PatchRequest createFromParcel(Parcel parcel)
    {
      return new PatchRequest(parcel);
    }
    
    @Override
    public PatchRequest[] newArray(int size)
    {
      return new PatchRequest[size];
    }
  };
  
  protected PatchRequest(Parcel parcel)
  {
    super(parcel);
    // The superclass fields must be read before the list because writeToParcel writes them first;
    // readTypedList fills the list that getPatchEntryList has just created.
    parcel.readTypedList(getPatchEntryList(), PatchEntry.CREATOR);
  }
}

/*
 * Wraps a list of IORequestItem entries as a response message for Gson and Android Parcel
 * transport. getIORequestList creates the list on first access. writeToParcel and the Parcel
 * constructor both use that getter, so the Parcel always carries a list, possibly empty, after the
 * superclass fields. equals and hashCode cover the list and then defer to the superclass.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.wealth.wealthinternational.IORequestItem;

import java.util.ArrayList;

/**
 * List of I.O requests
 */
public class IORequestListResponse extends Response implements Parcelable
{

  @SerializedName("iORequestList")
  protected ArrayList<IORequestItem> iORequestList;

  /**
   * Constructor
   */
  public IORequestListResponse() {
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

    IORequestListResponse other = (IORequestListResponse) obj;

    // A null list matches only another null list, not an empty one.
    if(iORequestList == null)
    {
      if(other.iORequestList != null)
      {
        return false;
      }
    }
    else if(!iORequestList.equals(other.iORequestList))
    {
      return false;
    }

    return super.equals(obj);
  }

  
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int hash = 1;
    hash = prime * hash + ((iORequestList == null) ? 0 : iORequestList.hashCode());

    return super.hashCode() + hash;
  }

  @Override
  public String toString() {
    return "IORequestListResponse [iORequestList= " + iORequestList + "]";
  }

  /**
   * Getter for iORequestList property, ArrayList&lt;IORequestItem&gt;
   *
   * @return the iORequestList
   */
  public ArrayList<IORequestItem> getIORequestList()
  {
    // Assigning the new list to the field keeps later calls, and anything callers add, on the same
    // instance.
    if(iORequestList == null)
    {
      iORequestList = new ArrayList<IORequestItem>();
    }

    return iORequestList;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);

    // writeTypedList writes the element count and then each IORequestItem's own parcel data,
    // without class names, so the reader must already know the element type.
    out.writeTypedList(getIORequestList());
  }

  protected IORequestListResponse(Parcel supplier) {
    super(supplier);

    // IORequestItem.CREATOR rebuilds each element into the list the getter provides.
    supplier.readTypedList(getIORequestList(), IORequestItem.CREATOR);
  }

  public static final Parcelable.Creator<IORequestListResponse> CREATOR = new Parcelable.Creator<IORequestListResponse>()
  {
    @Override
    public IORequestListResponse createFromParcel(Parcel in) {
      return new IORequestListResponse(in);
    }

    @Override
    public IORequestListResponse[] newArray(int size) {
      return new IORequestListResponse[size];
    }
  };

}

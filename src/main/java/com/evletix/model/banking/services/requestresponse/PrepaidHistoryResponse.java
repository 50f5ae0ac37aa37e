/*
 * Carries the prepaid history items of a Response, mapped by Gson and moved through Android
 * Parcels. The item list is created lazily by its getter. writeToParcel and the Parcel constructor
 * both go through that getter and place the list right after the superclass fields.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.PrepaidHistoryItem;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class PrepaidHistoryResponse extends Response implements Parcelable {
  @SerializedName("prepaidHistoryItems")
  protected ArrayList<PrepaidHistoryItem> prepaidHistoryItems;
  
  /**
   * Returns the live list, creating an empty ArrayList first when the field is null, so callers
   * can add items to it.
   */
  public ArrayList<PrepaidHistoryItem> getPrepaidHistoryItems() {
    if (this.prepaidHistoryItems == null) {
      this.prepaidHistoryItems = new ArrayList<PrepaidHistoryItem>();
    }
    return this.prepaidHistoryItems;
  }
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    // The comparison works on the field, so a null list differs from an empty one.
    PrepaidHistoryResponse other = (PrepaidHistoryResponse) obj;
    if (prepaidHistoryItems == null) {
      if (other.prepaidHistoryItems != null)
        return false;
    } else if (!prepaidHistoryItems.equals(other.prepaidHistoryItems))
      return false;
    return super.equals(obj);
  }
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((prepaidHistoryItems == null) ? 0 : prepaidHistoryItems.hashCode());
    return result + super.hashCode();
  }
  
  @Override
  public String toString() {
    return "PrepaidHistoryResponse [prepaidHistoryItems= " + prepaidHistoryItems + "]";
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // A null field becomes an empty list here, both in what is written and in this object's own
    // field.
    dest.writeTypedList(this.getPrepaidHistoryItems());
  }
  
  public static final Parcelable.Creator<PrepaidHistoryResponse> CREATOR = new Parcelable.Creator<PrepaidHistoryResponse>() {
    public PrepaidHistoryResponse createFromParcel(Parcel source) {
      return new PrepaidHistoryResponse(source);
    }
    
    public PrepaidHistoryResponse[] newArray(int size) {
      return new PrepaidHistoryResponse[size];
    }

  };
  
  public int describeContents() {
    return 0;
  }
  
  protected PrepaidHistoryResponse(Parcel in) {
    super(in);
    // Fills the newly created empty list with items rebuilt by PrepaidHistoryItem.CREATOR.
    in.readTypedList(this.getPrepaidHistoryItems(), PrepaidHistoryItem.CREATOR);
  }
  
  public PrepaidHistoryResponse() {
    super();
  }

}

/*
 * Carries the list of prepaid providers in a Response, mapped by Gson under "prepaidProviders" and
 * moved through Android Parcels. A lazy getter stands in for a null list. The Parcel writer and
 * constructor both use it, so the list is written and read right after the superclass fields.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.PrepaidProvider;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class PrepaidProviderDetailsResponse extends Response implements Parcelable {
  @SerializedName("prepaidProviders")
  protected ArrayList<PrepaidProvider> prepaidProviders;
  
  /**
   * Creates an empty ArrayList when the field is null and returns the live list itself, not a
   * copy.
   */
  public ArrayList<PrepaidProvider> getPrepaidProviders() {
    if (this.prepaidProviders == null) {
      this.prepaidProviders = new ArrayList<PrepaidProvider>();
    }
    return this.prepaidProviders;
  }
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    PrepaidProviderDetailsResponse other = (PrepaidProviderDetailsResponse) obj;
    if (prepaidProviders == null) {
      if (other.prepaidProviders != null)
        return false;
    } else if (!prepaidProviders.equals(other.prepaidProviders))
      return false;
    return super.equals(obj);
  }
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // The list hash covers its elements in order. With a null list, the own part is 31*1+0 = 31
    // before super.hashCode is added.
    result = prime * result + ((prepaidProviders == null) ? 0 : prepaidProviders.hashCode());
    return result + super.hashCode();
  }
  
  @Override
  public String toString() {
    return "PrepaidProviderDetailsResponse [prepaidProviders= " + prepaidProviders + "]";
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // writeTypedList writes the element count and then each provider through its own
    // writeToParcel. Because this goes through the getter, a null list goes out as an empty one.
    dest.writeTypedList(this.getPrepaidProviders());
  }
  
  public static final Parcelable.Creator<PrepaidProviderDetailsResponse> CREATOR = new Parcelable.Creator<PrepaidProviderDetailsResponse>() {
    public PrepaidProviderDetailsResponse createFromParcel(Parcel source) {
      return new PrepaidProviderDetailsResponse(source);
    }
    
    public PrepaidProviderDetailsResponse[] newArray(int size) {
      return new PrepaidProviderDetailsResponse[size];
    }

  };
  
  public int describeContents() {
    return 0;
  }
  
  protected PrepaidProviderDetailsResponse(Parcel in) {
    super(in);
    // PrepaidProvider.CREATOR builds each element into the list the getter has just created.
    in.readTypedList(this.getPrepaidProviders(), PrepaidProvider.CREATOR);
  }
  
  public PrepaidProviderDetailsResponse() {
    super();
  }

}

/*
 * Holds a source-of-funds item as a code and a description, which Gson maps from JSON and which
 * moves between Android components as a Parcelable. Equality, hashing and the parcel round trip
 * all cover both strings. The parcel constructor must read them in the same order that
 * writeToParcel writes them.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AsiSourceOfFunds
  implements Parcelable
{
  /**
   * Rebuilds instances from a parcel through the protected constructor, and newArray gives the
   * framework typed arrays of the requested size.
   */
  public static final Parcelable.Creator<AsiSourceOfFunds> CREATOR = new Parcelable.Creator() {
    public AsiSourceOfFunds createFromParcel(Parcel parcel)
    {
      return new AsiSourceOfFunds(parcel);
    }
    
    public AsiSourceOfFunds[] newArray(int size)
    {
      return new AsiSourceOfFunds[size];
    }
  };
  @SerializedName("itemTypeCode")
  protected String itemTypeCode;
  @SerializedName("itemTypeDescription")
  protected String itemTypeDescription;
  
  public AsiSourceOfFunds() {}
  
  /**
   * Two objects are equal only when they are the same class and both fields match, where a null
   * field matches only another null.
   */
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
    AsiSourceOfFunds other = (AsiSourceOfFunds)obj;
    if (this.itemTypeCode == null)
    {
      if (other.itemTypeCode != null) {
        return false;
      }
    }
    else if (!this.itemTypeCode.equals(other.itemTypeCode)) {
      return false;
    }
    if (this.itemTypeDescription == null)
    {
      if (other.itemTypeDescription != null) {
        return false;
      }
    }
    else if (!this.itemTypeDescription.equals(other.itemTypeDescription)) {
      return false;
    }
    return true;
  }
  
  /**
   * With both fields null the result is 31*1+0 = 31, then 31*31+0 = 961, because a null field
   * always adds 0.
   */
  public int hashCode()
  {
    int result = 1;
    result = 31 * result + (this.itemTypeCode == null ? 0 : this.itemTypeCode.hashCode());
    result = 31 * result + (this.itemTypeDescription == null ? 0 : this.itemTypeDescription.hashCode());
    return result;
  }
  
  public String toString()
  {
    return "AsiSourceOfFunds [itemTypeCode= " + this.itemTypeCode + ", itemTypeDescription= " + this.itemTypeDescription + "]";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.itemTypeCode);
    parcel.writeString(this.itemTypeDescription);
  }
  
  /**
   * Reads the code and then the description, the order writeToParcel wrote them in; swapping these
   * lines would swap the two values.
   */
  protected AsiSourceOfFunds(Parcel parcel)
  {
    this.itemTypeCode = parcel.readString();
    this.itemTypeDescription = parcel.readString();
  }
}

/*
 * Holds one key-value pair of strings for a system principal, mapped by Gson and passed through
 * parcels with key first and value second; equality and hashing use both strings.
 */
package com.evletix.model.framework.profile.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SystemPrincipalMetadata
  implements Parcelable
{
  @SerializedName(value="key")
  protected String key;
  @SerializedName(value="value")
  protected String value;
  
  public SystemPrincipalMetadata() {}
  
  /**
   * Creates instances through the protected parcel constructor, which reads the two strings in the
   * order writeToParcel wrote them.
   */
  public static final Parcelable.Creator<SystemPrincipalMetadata> CREATOR = new Parcelable.Creator()
  {
    @Override
    public SystemPrincipalMetadata createFromParcel(Parcel parcel)
    {
      return new SystemPrincipalMetadata(parcel);
    }
    
    @Override
    public SystemPrincipalMetadata[] newArray(int size)
    {
      return new SystemPrincipalMetadata[size];
    }
  };
  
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
    SystemPrincipalMetadata other = (SystemPrincipalMetadata)obj;
    // For each string, null matches only null, and the first mismatch returns false.
    if (this.key == null)
    {
      if (other.key != null) {
        return false;
      }
    }
    else if (!this.key.equals(other.key))
    {
      return false;
    }
    if (this.value == null)
    {
      if (other.value != null) {
        return false;
      }
    }
    else if (!this.value.equals(other.value))
    {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // With both strings null this gives 31 * 31 = 961 plus 0, so 961; the sums wrap on int
    // overflow.
    int result = 31 * ((this.key == null ? 0 : this.key.hashCode()) + 31);
    return result + (this.value == null ? 0 : this.value.hashCode());
  }
  
  @Override
  public String toString()
  {
    return "SystemPrincipalMetadata [key= " + this.key + ", value= " + this.value + "]";
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Writing key before value must match the reads in the parcel constructor, or the two strings
    // swap on the way back.
    parcel.writeString(this.key);
    parcel.writeString(this.value);
  }
  
  protected SystemPrincipalMetadata(Parcel parcel)
  {
    this.key = parcel.readString();
    this.value = parcel.readString();
  }
}

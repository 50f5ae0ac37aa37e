/*
 * Describes one patch step as an operation, a path string and a string value, filled by Gson and
 * carried through parcels. The operation goes through writeParcelable, which stores its class name
 * and then lets PatchOperation write its own ordinal and original string. The path and value
 * travel as plain strings, in the same order they are read back. Equality and hashing use all
 * three fields.
 */
package com.evletix.model.framework.profile.patch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PatchEntry
  implements Parcelable
{
  @SerializedName(value="operation")
  protected PatchOperation operation;
  @SerializedName(value="path")
  protected String path;
  @SerializedName(value="stringValue")
  protected String stringValue;
  
  public PatchEntry() {}
  
  public static final Parcelable.Creator<PatchEntry> CREATOR = new Parcelable.Creator()
  {
    @Override
    public PatchEntry createFromParcel(Parcel parcel)
    {
      return new PatchEntry(parcel);
    }
    
    @Override
    public PatchEntry[] newArray(int size)
    {
      return new PatchEntry[size];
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
    PatchEntry other = (PatchEntry)obj;
    // Enum constants compare by identity, so two entries match here only when they hold the same
    // constant.
    if (this.operation == null)
    {
      if (other.operation != null) {
        return false;
      }
    }
    else if (!this.operation.equals(other.operation))
    {
      return false;
    }
    if (this.path == null)
    {
      if (other.path != null) {
        return false;
      }
    }
    else if (!this.path.equals(other.path))
    {
      return false;
    }
    if (this.stringValue == null)
    {
      if (other.stringValue != null) {
        return false;
      }
    }
    else if (!this.stringValue.equals(other.stringValue))
    {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // With all three fields null the steps give 961 and then 29791, which is returned; the
    // operation's part comes from the enum constant's identity hash, so it can differ between
    // process runs.
    int result = 31 * ((this.operation == null ? 0 : this.operation.hashCode()) + 31);
    result = 31 * (result + (this.path == null ? 0 : this.path.hashCode()));
    return result + (this.stringValue == null ? 0 : this.stringValue.hashCode());
  }
  
  @Override
  public String toString()
  {
    return "PatchEntry [operation= " + this.operation + ", path= " + this.path + ", stringValue= " + this.stringValue + "]";
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeParcelable(this.operation, flags);
    parcel.writeString(this.path);
    parcel.writeString(this.stringValue);
  }
  
  protected PatchEntry(Parcel parcel)
  {
    // The PatchOperation class loader lets readParcelable locate its CREATOR, which maps the
    // stored ordinal back to a constant.
    this.operation = ((PatchOperation)parcel.readParcelable(PatchOperation.class.getClassLoader()));
    this.path = parcel.readString();
    this.stringValue = parcel.readString();
  }
}

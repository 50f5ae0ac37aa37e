/*
 * A named on/off flag, filled by Gson and passed between Android components as a Parcelable, with
 * value equality over both fields.
 */
package com.evletix.model.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Toggle
  implements Parcelable
{
  public static final Parcelable.Creator<Toggle> CREATOR = new Parcelable.Creator()
  {
    public Toggle createFromParcel(Parcel parcel)
    {
      return new Toggle(parcel);
    }
    
    public Toggle[] newArray(int size)
    {
      return new Toggle[size];
    }
  };
  @SerializedName("activeIndicator")
  protected boolean activeIndicator;
  @SerializedName("toggleItem")
  protected String toggleItem;
  
  public Toggle() {}
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    Toggle toggle = (Toggle)o;
    if (this.activeIndicator != toggle.activeIndicator) {
      return false;
    }
    if (this.toggleItem == null)
    {
      if (toggle.toggleItem != null) {
        return false;
      }
    }
    else if (!this.toggleItem.equals(toggle.toggleItem)) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    int i = 31;
    // 1231 and 1237 are what Boolean.hashCode returns for true and false, so the flag contributes
    // as a boxed Boolean would.
    int j = this.activeIndicator ? 1231 : 1237;
    int k = i * (j + 31);
    String str = this.toggleItem;
    int m = 0;
    if (str != null) {
      m = this.toggleItem.hashCode();
    }
    // The result is 31 times (flag hash plus 31), plus the item hash. An active toggle with a null
    // item gives 31 * 1262 = 39122.
    return k + m;
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder().append("Toggle [activeIndicator= ").append(this.activeIndicator).append(", toggleItem= ").append(this.toggleItem).append("]");
    return builder.toString();
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The boolean goes out as one byte, 1 or 0, and the constructor below treats any non-zero byte
    // as true.
    parcel.writeByte((byte)(this.activeIndicator ? 1 : 0));
    parcel.writeString(this.toggleItem);
  }
  
  protected Toggle(Parcel parcel)
  {
    this.activeIndicator = parcel.readByte() != 0;
    this.toggleItem = parcel.readString();
  }
}

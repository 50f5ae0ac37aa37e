/*
 * An enum of two collection-or-delivery choices plus a fallback. Each constant can also carry raw
 * text, and a constant crosses Android parcels as its ordinal plus that text.
 */
package com.evletix.model.vaf;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum NatisCollectionDeliveryOption
  implements OriginalValueHolder, Parcelable
{
  COLLECT(0),
  DELIVER(1),
  UNKNOWN_DEFAULT(-1);
  
  public static final Parcelable.Creator<NatisCollectionDeliveryOption> CREATOR = new Parcelable.Creator()
  {
    public NatisCollectionDeliveryOption createFromParcel(Parcel parcel)
    {
      NatisCollectionDeliveryOption[] options = NatisCollectionDeliveryOption.values();
      int ordinal = parcel.readInt();
      // The ordinal indexes declaration order, not the constructor code. UNKNOWN_DEFAULT has code
      // -1 but ordinal 2, and any int outside 0 to 2 throws.
      NatisCollectionDeliveryOption option = options[ordinal];
      // The text is stored on the shared enum constant, so every holder of that constant sees the
      // last value set.
      option.setOriginalValue(parcel.readString());
      return option;
    }
    
    public NatisCollectionDeliveryOption[] newArray(int size)
    {
      return new NatisCollectionDeliveryOption[size];
    }
  };
  private String originalValue;
  @SuppressWarnings("unused")
  private int code;
  
  private NatisCollectionDeliveryOption(int code)
  {
    this.code = code;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public String getOriginalValue()
  {
    return this.originalValue;
  }
  
  public void setOriginalValue(String originalValue)
  {
    this.originalValue = originalValue;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(ordinal());
    parcel.writeString(this.originalValue);
  }
}

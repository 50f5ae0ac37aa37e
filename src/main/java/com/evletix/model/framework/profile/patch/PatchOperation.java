/*
 * Names the six patch operations plus an UNKNOWN_DEFAULT fallback, keeps the raw string each was
 * mapped from, and parcels a constant as its ordinal followed by that string.
 */
package com.evletix.model.framework.profile.patch;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum PatchOperation
  implements OriginalValueHolder, Parcelable
{
  ADD(0),
  REMOVE(1),
  REPLACE(2),
  MOVE(3),
  COPY(4),
  TEST(5),
  UNKNOWN_DEFAULT(-1);
  
  private String originalValue;
  private int value;
  
  private PatchOperation(int value)
  {
    this.value = value;
  }
  
  public static final Parcelable.Creator<PatchOperation> CREATOR = new Parcelable.Creator()
  {
    @Override
    public PatchOperation createFromParcel(Parcel parcel)
    {
      // The ordinal, not the value field, selects the constant, so UNKNOWN_DEFAULT comes back from
      // ordinal 6 even though its value is -1; setting the original string changes the one shared
      // constant for every holder.
      PatchOperation operation = PatchOperation.values()[parcel.readInt()];
      operation.setOriginalValue(parcel.readString());
      return operation;
    }
    
    @Override
    public PatchOperation[] newArray(int size)
    {
      return new PatchOperation[size];
    }
  };
  
  @Override
  public String getOriginalValue()
  {
    return this.originalValue;
  }
  
  @Override
  public void setOriginalValue(String originalValue)
  {
    this.originalValue = originalValue;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(ordinal());
    parcel.writeString(this.originalValue);
  }
}

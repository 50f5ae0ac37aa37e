/*
 * Lists the profile styles, each with an integer code, and lets each constant carry the raw text
 * it came from. Enum constants are single shared instances, so an original value set on one,
 * including by the Parcel creator, is seen everywhere that constant is used.
 */
package com.evletix.model.framework.profile.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum ProfileStyle
  implements OriginalValueHolder, Parcelable
{
  BUSINESS(0), CUSTOM(1), PERSONAL(2), 

  UNKNOWN_DEFAULT(-1);

  public String getOriginalValue() {
    return this.originalValue;
  }

  public void setOriginalValue(String value) {
    this.originalValue = value;
  }
  private int styleCode; private String originalValue;
  private ProfileStyle(int styleCode) {
    this.styleCode = styleCode;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    // The ordinal goes into the Parcel, not styleCode: UNKNOWN_DEFAULT writes 3, not -1. The
    // creator indexes values() with it, so both sides need the same constant order.
    dest.writeInt(ordinal());
    dest.writeString(this.originalValue);
  }

  public static final Parcelable.Creator<ProfileStyle> CREATOR = new Parcelable.Creator()
  {
    public ProfileStyle createFromParcel(Parcel source) {
      ProfileStyle mVal = ProfileStyle.values()[source.readInt()];

      mVal.setOriginalValue(source.readString());
      return mVal;
    }

    public ProfileStyle[] newArray(int size) {
      return new ProfileStyle[size];
    }
  };
}

/*
 * Lists card schemes, each with a numeric value and an optional raw string held through
 * OriginalValueHolder. A constant is parcelled as its ordinal followed by that string.
 */
package com.evletix.model.card.applepay;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum CardScheme implements OriginalValueHolder, Parcelable {
  MASTER_CARD(0),
  VISA(1),
  UNKNOWN_DEFAULT(-1);

  private int value;

  CardScheme(int value) {
    this.value = value;
  }
  private String originalValue;

  @Override
  public String getOriginalValue() {
    return originalValue;
  }

  @Override
  public void setOriginalValue(String originalValue) {
    this.originalValue = originalValue;
  }

  public static final Creator<CardScheme> CREATOR = new Creator<CardScheme>() {
    @Override
    public CardScheme createFromParcel(Parcel src) {
      // The ordinal, not value, selects the constant, so UNKNOWN_DEFAULT has value -1 but ordinal
      // 2, and reordering the constants changes the parcel format.
      CardScheme c =
          CardScheme.values()[src.readInt()];
      // originalValue lives on the shared enum constant, so this overwrites it for every reference
      // to that constant.
      c.setOriginalValue(src.readString());
      return c;
    }

    @Override
    public CardScheme[] newArray(int size) {
      return new CardScheme[size];
    }

  };


  /* (non-Javadoc)
   * @see android.os.Parcelable#describeContents()
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /* (non-Javadoc)
   * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.ordinal());
    dest.writeString(this.originalValue);
  }
}

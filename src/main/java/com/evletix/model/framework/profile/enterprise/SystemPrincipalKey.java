/*
 * Lists the system principal kinds as enum constants, each able to hold the raw string it was
 * mapped from, and sends a constant through a parcel as its ordinal followed by that string.
 */
package com.evletix.model.framework.profile.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum SystemPrincipalKey
  implements OriginalValueHolder, Parcelable
{
  OST(0),
  PRIVATE_CLIENT(1),
  SBIS(2),
  SBSA_BANKING(3),
  LOYALTY(4),
  WEBTRADER(5),
  VAF(6),
  BANKING(7),
  NONE(8),
  KIDZ(9),
  STANLIB(10),
  BOL(11),
  VRC(12),
  ASI(13),
  TFIA(14),
  WI(15),
  SED(16),
  BANKING_AO(17),
  MVNO(18),
  SHYFT(19),
  BIZ_FLEX(20),
  OFFSHORE_GROUP(21),
  BANKING_GROUP(22),
  HOME_LOAN(23),
  GOALSETTER(24),
  BANKING_SI(25),
  BANKING_SI_AO(26),
  UNKNOWN_DEFAULT(-1);
  
  private String originalValue;
  /**
   * Taken from the constructor argument, which is not the ordinal for every constant:
   * UNKNOWN_DEFAULT has value -1 but ordinal 27.
   */
  private int value;
  
  private SystemPrincipalKey(int value)
  {
    this.value = value;
  }
  
  public static final Parcelable.Creator<SystemPrincipalKey> CREATOR = new Parcelable.Creator()
  {
    @Override
    public SystemPrincipalKey createFromParcel(Parcel parcel)
    {
      // Looks the constant up by ordinal, so adding or reordering constants changes what a
      // parcelled number resolves to; the original string is then set on that single shared
      // constant, replacing whatever an earlier read stored there.
      SystemPrincipalKey key = SystemPrincipalKey.values()[parcel.readInt()];
      key.setOriginalValue(parcel.readString());
      return key;
    }
    
    @Override
    public SystemPrincipalKey[] newArray(int size)
    {
      return new SystemPrincipalKey[size];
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

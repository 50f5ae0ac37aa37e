/*
 * Carries the four values that identify a system principal (a banking territory key, a locale
 * string, a principal id string and a SystemPrincipalKey), filled by Gson through the serialized
 * names and passed between Android components as a Parcelable. Equality and hashing compare all
 * four fields, and null counts as equal only to null. Fields go into a parcel in a fixed order in
 * writeToParcel and are read back in that same order by the parcel constructor, so the two must
 * change together.
 */
package com.evletix.model.framework.profile.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public class SystemPrincipalIdentifier
    implements Parcelable
{
  @SerializedName(value="bankingTerritoryKey")
  protected BankingTerritoryKey bankingTerritoryKey;
  @SerializedName(value="locale")
  protected String locale;
  @SerializedName(value="systemPrincipalId")
  protected String systemPrincipalId;
  @SerializedName(value="systemPrincipalKey")
  protected SystemPrincipalKey systemPrincipalKey;
  
  public SystemPrincipalIdentifier() {}
  
  /**
   * Rebuilds instances through the protected parcel constructor; newArray only allocates a
   * null-filled array of the requested size.
   */
  public static final Parcelable.Creator<SystemPrincipalIdentifier> CREATOR = new Parcelable.Creator()
  {
    @Override
    public SystemPrincipalIdentifier createFromParcel(Parcel parcel)
    {
      return new SystemPrincipalIdentifier(parcel);
    }
    
    @Override
    public SystemPrincipalIdentifier[] newArray(int size)
    {
      return new SystemPrincipalIdentifier[size];
    }
  };
  
  public BankingTerritoryKey getBankingTerritoryKey()
  {
    return this.bankingTerritoryKey;
  }
  
  public String getLocale()
  {
    return this.locale;
  }
  
  public String getSystemPrincipalId()
  {
    return this.systemPrincipalId;
  }
  
  public SystemPrincipalKey getSystemPrincipalKey()
  {
    return this.systemPrincipalKey;
  }
  
  public void setBankingTerritoryKey(BankingTerritoryKey bankingTerritoryKey)
  {
    this.bankingTerritoryKey = bankingTerritoryKey;
  }
  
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
    SystemPrincipalIdentifier other = (SystemPrincipalIdentifier)obj;
    // Each of the four blocks below returns false at the first field that differs, and a null
    // field matches only a null field in the other object.
    if (this.bankingTerritoryKey == null)
    {
      if (other.bankingTerritoryKey != null) {
        return false;
      }
    }
    else if (!this.bankingTerritoryKey.equals(other.bankingTerritoryKey))
    {
      return false;
    }
    if (this.locale == null)
    {
      if (other.locale != null) {
        return false;
      }
    }
    else if (!this.locale.equals(other.locale))
    {
      return false;
    }
    if (this.systemPrincipalId == null)
    {
      if (other.systemPrincipalId != null) {
        return false;
      }
    }
    else if (!this.systemPrincipalId.equals(other.systemPrincipalId))
    {
      return false;
    }
    if (this.systemPrincipalKey == null)
    {
      if (other.systemPrincipalKey != null) {
        return false;
      }
    }
    else if (!this.systemPrincipalKey.equals(other.systemPrincipalKey))
    {
      return false;
    }
    return true;
  }
  
  public void setLocale(String locale)
  {
    this.locale = locale;
  }
  
  public void setSystemPrincipalId(String systemPrincipalId)
  {
    this.systemPrincipalId = systemPrincipalId;
  }
  
  public void setSystemPrincipalKey(SystemPrincipalKey systemPrincipalKey)
  {
    this.systemPrincipalKey = systemPrincipalKey;
  }
  
  @Override
  public int hashCode()
  {
    // Folds the fields in declaration order with multiplier 31, wrapping on int overflow; with
    // every field null the steps give 961, 29791 and 923521, and 923521 is returned.
    int result = 31 * ((this.bankingTerritoryKey == null ? 0 : this.bankingTerritoryKey.hashCode()) + 31);
    result = 31 * (result + (this.locale == null ? 0 : this.locale.hashCode()));
    result = 31 * (result + (this.systemPrincipalId == null ? 0 : this.systemPrincipalId.hashCode()));
    return result + (this.systemPrincipalKey == null ? 0 : this.systemPrincipalKey.hashCode());
  }
  
  @Override
  public String toString()
  {
    return "SystemPrincipalIdentifier [bankingTerritoryKey= " + this.bankingTerritoryKey + ", locale= " + this.locale + ", systemPrincipalId= " + this.systemPrincipalId + ", systemPrincipalKey= " + this.systemPrincipalKey + "]";
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The order here is territory key, locale, id, principal key, and the parcel constructor reads
    // in exactly this order; writeParcelable also records the class name, so a null field comes
    // back as null.
    parcel.writeParcelable(this.bankingTerritoryKey, flags);
    parcel.writeString(this.locale);
    parcel.writeString(this.systemPrincipalId);
    parcel.writeParcelable(this.systemPrincipalKey, flags);
  }
  
  /**
   * Sets all four fields in one step, unlike the no-argument constructor, which leaves every field
   * null.
   */
  public SystemPrincipalIdentifier(BankingTerritoryKey bankingTerritoryKey, String locale, String systemPrincipalId, SystemPrincipalKey systemPrincipalKey)
  {
    this.bankingTerritoryKey = bankingTerritoryKey;
    this.locale = locale;
    this.systemPrincipalId = systemPrincipalId;
    this.systemPrincipalKey = systemPrincipalKey;
  }
  
  protected SystemPrincipalIdentifier(Parcel parcel)
  {
    // The class loader of each declared type lets readParcelable find the CREATOR for the class
    // name stored by writeParcelable.
    this.bankingTerritoryKey = ((BankingTerritoryKey)parcel.readParcelable(BankingTerritoryKey.class.getClassLoader()));
    this.locale = parcel.readString();
    this.systemPrincipalId = parcel.readString();
    this.systemPrincipalKey = ((SystemPrincipalKey)parcel.readParcelable(SystemPrincipalKey.class.getClassLoader()));
  }
}

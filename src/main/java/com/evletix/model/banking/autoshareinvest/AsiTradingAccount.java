/*
 * Describes a trading account by its name and the list of AsiProduct items enabled on it. Gson
 * reads it from JSON, and it moves between Android components as a Parcelable. getEnabledProducts
 * creates the list on first use. Both writeToParcel and the parcel constructor go through that
 * getter, so parcelling never meets a null list.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AsiTradingAccount
  implements Parcelable
{
  public static final Parcelable.Creator<AsiTradingAccount> CREATOR = new Parcelable.Creator() {
    public AsiTradingAccount createFromParcel(Parcel parcel)
    {
      return new AsiTradingAccount(parcel);
    }
    
    public AsiTradingAccount[] newArray(int size)
    {
      return new AsiTradingAccount[size];
    }
  };
  @SerializedName("accountName")
  protected String accountName;
  @SerializedName("enabledProducts")
  protected ArrayList<AsiProduct> enabledProducts;
  
  public AsiTradingAccount() {}
  
  /**
   * Replaces a null list, which Gson leaves when the key is absent, with a new empty list stored
   * in the field, so callers can add to the returned list directly.
   */
  public ArrayList<AsiProduct> getEnabledProducts()
  {
    if (this.enabledProducts == null) {
      this.enabledProducts = new ArrayList<>();
    }
    return this.enabledProducts;
  }
  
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
    AsiTradingAccount other = (AsiTradingAccount)obj;
    if (this.accountName == null)
    {
      if (other.accountName != null) {
        return false;
      }
    }
    else if (!this.accountName.equals(other.accountName)) {
      return false;
    }
    // equals and hashCode read the field, not the getter, so a null list and an empty list compare
    // as different until getEnabledProducts has been called.
    if (this.enabledProducts == null)
    {
      if (other.enabledProducts != null) {
        return false;
      }
    }
    else if (!this.enabledProducts.equals(other.enabledProducts)) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    int result = 1;
    result = 31 * result + (this.accountName == null ? 0 : this.accountName.hashCode());
    result = 31 * result + (this.enabledProducts == null ? 0 : this.enabledProducts.hashCode());
    return result;
  }
  
  public String toString()
  {
    return "AsiTradingAccount [accountName= " + this.accountName + ", enabledProducts= " + this.enabledProducts + "]";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.accountName);
    // Going through the getter turns a null list into an empty one first, so a null list is
    // written as an empty list.
    parcel.writeTypedList(getEnabledProducts());
  }
  
  protected AsiTradingAccount(Parcel parcel)
  {
    this.accountName = parcel.readString();
    // readTypedList fills the list returned by the getter and builds each AsiProduct through
    // AsiProduct.CREATOR, after the name, the same order used when writing.
    parcel.readTypedList(getEnabledProducts(), AsiProduct.CREATOR);
  }
}

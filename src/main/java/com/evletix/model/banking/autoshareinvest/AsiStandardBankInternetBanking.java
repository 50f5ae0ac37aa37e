/*
 * Pairs a card number string with a flag saying whether the holder banks by cell phone or
 * internet. Gson reads both from JSON, and the object moves between Android components as a
 * Parcelable. The card number is written before the flag, and the parcel constructor has to read
 * them in that order. Equality and hashing cover both fields.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AsiStandardBankInternetBanking
  implements Parcelable
{
  public static final Parcelable.Creator<AsiStandardBankInternetBanking> CREATOR = new Parcelable.Creator() {
    public AsiStandardBankInternetBanking createFromParcel(Parcel parcel)
    {
      return new AsiStandardBankInternetBanking(parcel);
    }
    
    public AsiStandardBankInternetBanking[] newArray(int size)
    {
      return new AsiStandardBankInternetBanking[size];
    }
  };
  @SerializedName("cardNumber")
  protected String cardNumber;
  @SerializedName("isCellOrInternetBanker")
  protected boolean isCellOrInternetBanker;
  
  public AsiStandardBankInternetBanking() {}
  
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
    AsiStandardBankInternetBanking other = (AsiStandardBankInternetBanking)obj;
    // A null card number equals only another null; otherwise String.equals decides, and after that
    // the flags must also match.
    if (this.cardNumber == null)
    {
      if (other.cardNumber != null) {
        return false;
      }
    }
    else if (!this.cardNumber.equals(other.cardNumber)) {
      return false;
    }
    if (this.isCellOrInternetBanker == other.isCellOrInternetBanker) {
      return true;
    }
    return false;
  }
  
  public int hashCode()
  {
    int result = 1;
    result = 31 * result + (this.cardNumber == null ? 0 : this.cardNumber.hashCode());
    // Example: with the card number null and the flag false, 31*31+1237 = 2198.
    result = 31 * result + (this.isCellOrInternetBanker ? 1231 : 1237);
    return result;
  }
  
  public String toString()
  {
    return "AsiStandardBankInternetBanking [cardNumber= " + this.cardNumber + ", isCellOrInternetBanker= " + this.isCellOrInternetBanker + "]";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.cardNumber);
    // Written as a single byte, 1 for true and 0 for false; the constructor treats any nonzero
    // byte as true.
    parcel.writeByte((byte)(this.isCellOrInternetBanker ? 1 : 0));
  }
  
  protected AsiStandardBankInternetBanking(Parcel parcel)
  {
    this.cardNumber = parcel.readString();
    this.isCellOrInternetBanker = parcel.readByte() != 0;
  }
}

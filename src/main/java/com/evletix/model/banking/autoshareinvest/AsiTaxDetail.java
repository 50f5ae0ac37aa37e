/*
 * Records a tax residence country and a tax identification number, which Gson reads from JSON and
 * which moves between Android components as a Parcelable. The country is a nested AsiCountry that
 * is parcelled in its own right. Its equals, hashCode and CREATOR therefore feed into this class's
 * equality, hashing and parcel round trip.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AsiTaxDetail
  implements Parcelable
{
  public static final Parcelable.Creator<AsiTaxDetail> CREATOR = new Parcelable.Creator() {
    public AsiTaxDetail createFromParcel(Parcel parcel)
    {
      return new AsiTaxDetail(parcel);
    }
    
    public AsiTaxDetail[] newArray(int size)
    {
      return new AsiTaxDetail[size];
    }
  };
  @SerializedName("countryOfTaxResidence")
  protected AsiCountry countryOfTaxResidence;
  @SerializedName("taxIdentificationNumber")
  protected String taxIdentificationNumber;
  
  public AsiTaxDetail() {}
  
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
    AsiTaxDetail other = (AsiTaxDetail)obj;
    // The country check delegates to AsiCountry.equals, so two details match only if that method
    // says the countries match.
    if (this.countryOfTaxResidence == null)
    {
      if (other.countryOfTaxResidence != null) {
        return false;
      }
    }
    else if (!this.countryOfTaxResidence.equals(other.countryOfTaxResidence)) {
      return false;
    }
    if (this.taxIdentificationNumber == null)
    {
      if (other.taxIdentificationNumber != null) {
        return false;
      }
    }
    else if (!this.taxIdentificationNumber.equals(other.taxIdentificationNumber)) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    int result = 1;
    result = 31 * result + (this.countryOfTaxResidence == null ? 0 : this.countryOfTaxResidence.hashCode());
    result = 31 * result + (this.taxIdentificationNumber == null ? 0 : this.taxIdentificationNumber.hashCode());
    return result;
  }
  
  public String toString()
  {
    return "AsiTaxDetail [countryOfTaxResidence= " + this.countryOfTaxResidence + ", taxIdentificationNumber= " + this.taxIdentificationNumber + "]";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // writeParcelable writes the object's class name with its data and writes a null marker for a
    // null country, so a missing country comes back as null.
    parcel.writeParcelable(this.countryOfTaxResidence, flags);
    parcel.writeString(this.taxIdentificationNumber);
  }
  
  protected AsiTaxDetail(Parcel parcel)
  {
    // The AsiCountry class loader lets readParcelable resolve the written class name and find its
    // CREATOR.
    this.countryOfTaxResidence = ((AsiCountry)parcel.readParcelable(AsiCountry.class.getClassLoader()));
    this.taxIdentificationNumber = parcel.readString();
  }
}

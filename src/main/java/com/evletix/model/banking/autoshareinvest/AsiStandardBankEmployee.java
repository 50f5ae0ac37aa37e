/*
 * Carries a department name and a yes/no employee flag, which Gson fills from JSON and which moves
 * between Android components as a Parcelable. The flag travels through the parcel as one byte. The
 * parcel constructor, equals and hashCode all handle the department first and the flag second.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AsiStandardBankEmployee
  implements Parcelable
{
  public static final Parcelable.Creator<AsiStandardBankEmployee> CREATOR = new Parcelable.Creator() {
    public AsiStandardBankEmployee createFromParcel(Parcel parcel)
    {
      return new AsiStandardBankEmployee(parcel);
    }
    
    public AsiStandardBankEmployee[] newArray(int size)
    {
      return new AsiStandardBankEmployee[size];
    }
  };
  @SerializedName("department")
  protected String department;
  /**
   * The JSON key is spelled differently from the field name, so Gson uses only the annotated key
   * and changing it changes what is read and written.
   */
  @SerializedName("isStandardbankEmployee")
  protected boolean standardBankEmployee;
  
  public AsiStandardBankEmployee() {}
  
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
    AsiStandardBankEmployee other = (AsiStandardBankEmployee)obj;
    if (this.department == null)
    {
      if (other.department != null) {
        return false;
      }
    }
    else if (!this.department.equals(other.department)) {
      return false;
    }
    return this.standardBankEmployee == other.standardBankEmployee;
  }
  
  public int hashCode()
  {
    int result = 1;
    result = 31 * result + (this.department == null ? 0 : this.department.hashCode());
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false; with department null
    // and the flag true, 31*31+1231 = 2192.
    result = 31 * result + (this.standardBankEmployee ? 1231 : 1237);
    return result;
  }
  
  public String toString()
  {
    return "AsiStandardBankEmployee [department= " + this.department + ", isStandardbankEmployee= " + this.standardBankEmployee + "]";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.department);
    // The boolean is stored as byte 1 or 0, and the constructor reads any nonzero byte back as
    // true.
    parcel.writeByte((byte)(this.standardBankEmployee ? 1 : 0));
  }
  
  protected AsiStandardBankEmployee(Parcel parcel)
  {
    this.department = parcel.readString();
    this.standardBankEmployee = parcel.readByte() != 0;
  }
}

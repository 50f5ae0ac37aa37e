/*
 * Holds a customer status made of an effective date and a description. Gson fills it from JSON
 * through the serialized names, and it is passed between Android components as a Parcelable.
 * Equality, hashing and the parcel format all cover the same two fields, and the parcel
 * constructor must read them in the order writeToParcel writes them.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Model of Customer Status
 *
 */
public class CustomerStatus implements Parcelable {
  @SerializedName("effectiveDate")
  protected Date effectiveDate;

  @SerializedName("statusDescription")
  protected String statusDescription;

  public CustomerStatus() {
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires the exact same class rather than using instanceof, so an instance of a subclass is
    // never equal to a CustomerStatus.
    if (getClass() != obj.getClass()) {
      return false;
    }
    CustomerStatus other = (CustomerStatus) obj;
    if (effectiveDate == null) {
      if (other.effectiveDate != null) {
        return false;
      }
    } else if (!effectiveDate.equals(other.effectiveDate)) {
      return false;
    }
    if (statusDescription == null) {
      if (other.statusDescription != null) {
        return false;
      }
    } else if (!statusDescription.equals(other.statusDescription)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    // With both fields null, the result is 31 * 1 + 0 = 31 and then 31 * 31 + 0 = 961.
    int result = 1;
    result = prime * result
        + ((effectiveDate == null) ? 0 : effectiveDate.hashCode());
    result = prime
        * result
        + ((statusDescription == null) ? 0 : statusDescription.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "CustomerStatus [effectiveDate= " + effectiveDate +
        ", statusDescription= " + statusDescription + "]";
  }

  public static final Creator<CustomerStatus> CREATOR = new Creator() {
    @Override
    public CustomerStatus createFromParcel(Parcel in) {
      return new CustomerStatus(in);
    }

    @Override
    public CustomerStatus[] newArray(int size) {
      return new CustomerStatus[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A presence byte goes first because a Date cannot be written directly: 0 means null, and 1
    // means the epoch milliseconds follow as a long.
    if (effectiveDate == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(effectiveDate.getTime());
    }
    dest.writeString(statusDescription);
  }

  protected CustomerStatus(final Parcel in) {
    // Reads the presence byte before the long, as writeToParcel wrote them; reading in any other
    // order would misalign every later field.
    effectiveDate = in.readByte() == 0 ? null : new Date(in.readLong());
    statusDescription = in.readString();
  }
}

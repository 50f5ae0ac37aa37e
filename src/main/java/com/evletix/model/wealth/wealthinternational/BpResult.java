/*
 * Carries one record of three strings (bPID, firstName and lastName) that Gson maps from JSON and
 * that passes between Android components as a Parcel. writeToParcel writes the strings in field
 * order and the Parcel constructor reads them back in that same order, so adding a field means
 * changing both places together. equals and hashCode cover all three fields, and a null field
 * matches only null.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BpResult implements Parcelable {

    @SerializedName("bPID")
    protected String bPID;

    @SerializedName("firstName")
    protected String firstName;

  @SerializedName("lastName")
  protected String lastName;

  @Override
  public String toString() {
    return "BpResult [bPID= " + this.bPID + ", firstName= " + this.firstName
        + ", lastName= " + this.lastName + "]";
  }

  @Override
  public void writeToParcel(final Parcel dest, final int i) {
    // Parcel strings carry no tags, so the reading side relies only on position. This order must
    // match the constructor.
    dest.writeString(this.bPID);
    dest.writeString(this.firstName);
	dest.writeString(this.lastName);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<BpResult> CREATOR =
      new Parcelable.Creator<BpResult>() {

        @Override
        public BpResult createFromParcel(final Parcel source) {
          // CREATOR is the static field that the Android framework looks up by name to rebuild
          // instances from a Parcel.
          return new BpResult(source);
        }

        @Override
        public BpResult[] newArray(final int size) {
          return new BpResult[size];
        }
      };

  protected BpResult(final Parcel in) {
    this.bPID = in.readString();
    this.firstName = in.readString();
	this.lastName = in.readString();
  }

  /**
   * No-arg constructor for Gson and for callers that build an empty result. Every field starts as
   * null.
   */
  public BpResult() {}

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (this.getClass() != obj.getClass()) {
      return false;
    }
    final BpResult other = (BpResult) obj;
    if (this.bPID == null) {
      if (other.bPID != null) {
        return false;
      }
    } else if (!this.bPID.equals(other.bPID)) {
      return false;
    }
    if (this.firstName == null) {
      if (other.firstName != null) {
        return false;
      }
    } else if (!this.firstName.equals(other.firstName)) {
      return false;
    }
    if (this.lastName == null) {
      if (other.lastName != null) {
        return false;
      }
    } else if (!this.lastName.equals(other.lastName)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Folds each field in with a multiplier of 31, and a null field adds 0. A record with all
    // three fields null therefore hashes to 29791 (1 times 31, three times over).
    result = prime * result + ((this.bPID == null) ? 0 : this.bPID.hashCode());
    result =
        prime * result
            + ((this.firstName == null) ? 0 : this.firstName.hashCode());
    result =
        prime * result + ((this.lastName == null) ? 0 : this.lastName.hashCode());
    return result;
  }
}

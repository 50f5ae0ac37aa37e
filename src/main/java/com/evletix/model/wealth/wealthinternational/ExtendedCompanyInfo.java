/*
 * Extends StaticCompanyInfo with contact details and rights, both of them nested Parcelables, for
 * Gson mapping and Parcel transfer. Serialization is layered: the parent writes and reads its own
 * part first, then this class appends or consumes its two fields in the same order. equals and
 * hashCode check the two added fields and then combine them with the parent's results.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExtendedCompanyInfo extends StaticCompanyInfo implements Parcelable {

    @SerializedName("contactDetails")
    protected FullContactDetails contactDetails;

    @SerializedName("rights")
    protected FullCustomerRights rights;

  @Override
  public String toString() {
    return "ExtendedCompanyInfo [contactDetails= " + this.contactDetails + ", rights= " + this.rights + "]";
  }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The parent's data must come first because the Parcel constructor calls super(in) before
        // it reads the two fields here. Reversing either side would misalign every later read.
        super.writeToParcel(dest, i);
        // writeParcelable records the class name and then the object. It writes a null marker when
        // the field is null, so readParcelable can return null on the other side.
        dest.writeParcelable(this.contactDetails, i);
        dest.writeParcelable(this.rights, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ExtendedCompanyInfo> CREATOR = new Parcelable.Creator<ExtendedCompanyInfo>() {

        @Override
        public ExtendedCompanyInfo createFromParcel(Parcel source) {
            return new ExtendedCompanyInfo(source);
        }

        @Override
        public ExtendedCompanyInfo[] newArray(int size) {
            return new ExtendedCompanyInfo[size];
        }
    };

    protected ExtendedCompanyInfo(Parcel in) {
        super(in);
        // The class loader is used to locate the nested type's CREATOR while reading.
        this.contactDetails = in.readParcelable(FullContactDetails.class.getClassLoader());
        this.rights = in.readParcelable(FullCustomerRights.class.getClassLoader());
    }

  public ExtendedCompanyInfo() {}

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
    final ExtendedCompanyInfo other = (ExtendedCompanyInfo) obj;
    if (this.contactDetails == null) {
      if (other.contactDetails != null) {
        return false;
      }
    } else if (!this.contactDetails.equals(other.contactDetails)) {
      return false;
    }
    if (this.rights == null) {
      if (other.rights != null) {
        return false;
      }
    } else if (!this.rights.equals(other.rights)) {
      return false;
    }
    // Reached only when both added fields match, so the final answer rests on the parent's
    // comparison.
    return super.equals(obj);
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result =
        prime * result
            + ((this.contactDetails == null) ? 0 : this.contactDetails.hashCode());
    result =
        prime * result
            + ((this.rights == null) ? 0 : this.rights.hashCode());
    // The parent's hash is added at the end instead of being multiplied through, so the parent's
    // state still affects the result.
    return result + super.hashCode();
  }
}

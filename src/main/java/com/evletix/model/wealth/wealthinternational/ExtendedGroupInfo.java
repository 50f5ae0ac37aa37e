/*
 * Adds contact details and rights to StaticGroupInfo, so that a group record can be read from JSON
 * by Gson and passed through a Parcel together with its inherited data. The parent serializes its
 * part first and this class appends its two nested Parcelables. The Parcel constructor mirrors
 * that order by calling super(in) before its own reads. equals and hashCode check the added fields
 * and then fold in the parent's results.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExtendedGroupInfo extends StaticGroupInfo implements Parcelable {

    @SerializedName("contactDetails")
    protected FullContactDetails contactDetails;

    @SerializedName("rights")
    protected FullCustomerRights rights;

  @Override
  public String toString() {
    return "ExtendedGroupInfo [contactDetails= " + this.contactDetails + ", rights= " + this.rights + "]";
  }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The parent's data must come first to line up with super(in) in the constructor. Putting
        // it anywhere else would shift every read that follows.
        super.writeToParcel(dest, i);
        // A null field is written as a null marker and comes back as null from readParcelable.
        dest.writeParcelable(this.contactDetails, i);
        dest.writeParcelable(this.rights, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ExtendedGroupInfo> CREATOR = new Parcelable.Creator<ExtendedGroupInfo>() {

        @Override
        public ExtendedGroupInfo createFromParcel(Parcel source) {
            return new ExtendedGroupInfo(source);
        }

        @Override
        public ExtendedGroupInfo[] newArray(int size) {
            return new ExtendedGroupInfo[size];
        }
    };

    protected ExtendedGroupInfo(Parcel in) {
        super(in);
        // Passing the nested type's class loader lets the framework find that type's CREATOR.
        this.contactDetails = in.readParcelable(FullContactDetails.class
            .getClassLoader());
        this.rights = in.readParcelable(FullCustomerRights.class
            .getClassLoader());
    }

  public ExtendedGroupInfo() {}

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
    final ExtendedGroupInfo other = (ExtendedGroupInfo) obj;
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
    // Runs only after both added fields have matched, and the result then depends on the parent.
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
    // Adds the parent's hash directly to the hash of the two added fields.
    return result + super.hashCode();
  }
}

/*
 * Extends StaticIndividualInfo with two strings, a long and three nested Parcelables, plus a
 * status string, for Gson mapping and Parcel transfer. The parent's Parcel data comes first. After
 * it come these six fields in a fixed order that writeToParcel and the Parcel constructor must
 * share, mixing strings, a long and nested objects. equals checks every added field before
 * deferring to the parent, and hashCode adds the parent's hash to its own.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExtendedIndividualInfo extends StaticIndividualInfo implements Parcelable {

    @SerializedName("bpn")
    protected String bpn;

    @SerializedName("contactDetails")
    protected FullContactDetails contactDetails;

    /**
     * A primitive long, so an instance that never sets it holds 0, and equals and hashCode need no
     * null handling for it.
     */
    @SerializedName("icn")
    protected long icn;

    @SerializedName("profileStatus")
    protected ProfileStatusContext profileStatus;

    @SerializedName("rights")
    protected FullCustomerRights rights;

    @SerializedName("status")
    protected String status;

  @Override
  public String toString() {
    return "ExtendedIndividualInfo [bpn= " + this.bpn + ", contactDetails= " + this.contactDetails
        + ", icn= " + this.icn
        + ", profileStatus= " + this.profileStatus
        + ", rights= " + this.rights + ", status= " + this.status + "]";
  }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Writes the parent's data first to match super(in) in the constructor. Any change to this
        // sequence must be made in both places.
        super.writeToParcel(dest, i);
        dest.writeString(this.bpn);
        dest.writeParcelable(this.contactDetails, i);
        // writeLong stores all 64 bits, and readLong reads them back at the matching position.
        dest.writeLong(this.icn);
        dest.writeParcelable(this.profileStatus, i);
        dest.writeParcelable(this.rights, i);
        dest.writeString(this.status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ExtendedIndividualInfo> CREATOR = new Parcelable.Creator<ExtendedIndividualInfo>() {

        @Override
        public ExtendedIndividualInfo createFromParcel(Parcel source) {
            return new ExtendedIndividualInfo(source);
        }

        @Override
        public ExtendedIndividualInfo[] newArray(int size) {
            return new ExtendedIndividualInfo[size];
        }
    };

    protected ExtendedIndividualInfo(Parcel in) {
        // The parent must consume its own portion of the Parcel before this constructor reads bpn.
        super(in);
        this.bpn = in.readString();
        this.contactDetails = in.readParcelable(FullContactDetails.class
            .getClassLoader());
        this.icn = in.readLong();
        // Each nested read passes its own type's class loader so the framework can find the
        // matching CREATOR.
        this.profileStatus = in.readParcelable(ProfileStatusContext.class
            .getClassLoader());
        this.rights = in.readParcelable(FullCustomerRights.class
            .getClassLoader());
        this.status = in.readString();
    }

  public ExtendedIndividualInfo() {}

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
    final ExtendedIndividualInfo other = (ExtendedIndividualInfo) obj;
    if (this.bpn == null) {
      if (other.bpn != null) {
        return false;
      }
    } else if (!this.bpn.equals(other.bpn)) {
      return false;
    }
    if (this.contactDetails == null) {
      if (other.contactDetails != null) {
        return false;
      }
    } else if (!this.contactDetails.equals(other.contactDetails)) {
      return false;
    }
    // The long is compared directly, since no null case can arise.
    if (this.icn != other.icn) {
      return false;
    }
    if (this.profileStatus == null) {
      if (other.profileStatus != null) {
        return false;
      }
    } else if (!this.profileStatus.equals(other.profileStatus)) {
      return false;
    }
    if (this.rights == null) {
      if (other.rights != null) {
        return false;
      }
    } else if (!this.rights.equals(other.rights)) {
      return false;
    }
    if (this.status == null) {
      if (other.status != null) {
        return false;
      }
    } else if (!this.status.equals(other.status)) {
      return false;
    }
    // Reached only when all six added fields match, so the final answer comes from the parent's
    // equals.
    return super.equals(obj);
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result =
        prime * result + ((this.bpn == null) ? 0 : this.bpn.hashCode());
    result =
        prime * result
            + ((this.contactDetails == null) ? 0 : this.contactDetails.hashCode());
    // Folds the 64-bit value into an int by XOR-ing the high half onto the low half, as
    // Long.hashCode does. For example, an icn of 4294967301 (high word 1, low word 5) contributes
    // 5 XOR 1 = 4.
    result =
        prime * result
            + (int) (this.icn ^ (this.icn >>> 32));
    result =
        prime * result
            + ((this.profileStatus == null) ? 0 : this.profileStatus.hashCode());
    result =
        prime * result
            + ((this.rights == null) ? 0 : this.rights.hashCode());
    result =
        prime * result + ((this.status == null) ? 0 : this.status.hashCode());
    // The parent's hash is added after the six fields are folded in.
    return result + super.hashCode();
  }
}

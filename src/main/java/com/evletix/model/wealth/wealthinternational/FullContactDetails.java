/*
 * Groups contact data: three StaticDataContactDetail entries, two StaticDataAddress entries, a
 * correspondence email string and a marketing-email flag. Gson fills it from JSON by the
 * SerializedName keys, and it travels between Android components as a Parcel. writeToParcel and
 * the protected constructor handle the seven fields in declaration order. Nested objects are
 * written with writeParcelable and read with their own class loaders, so any of them may be null.
 * equals and hashCode cover all seven fields and rely on the nested types' own equality and
 * hashing.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FullContactDetails implements Parcelable {

    @SerializedName("contactNumber")
    protected StaticDataContactDetail contactNumber;

    @SerializedName("correspondenceEmail")
    protected String correspondenceEmail;

    @SerializedName("mobileNumber")
    protected StaticDataContactDetail mobileNumber;

    @SerializedName("otherNumber")
    protected StaticDataContactDetail otherNumber;

    @SerializedName("postalAddress")
    protected StaticDataAddress postalAddress;

    @SerializedName("receiveMarketingEmails")
    protected boolean receiveMarketingEmails;

    @SerializedName("residentialAddress")
    protected StaticDataAddress residentialAddress;

  @Override
  public String toString() {
    return "FullContactDetails [contactNumber= " + this.contactNumber + ", correspondenceEmail= "
        + this.correspondenceEmail
        + ", mobileNumber= " + this.mobileNumber + ", otherNumber= " + this.otherNumber + ", postalAddress= "
        + this.postalAddress + ", receiveMarketingEmails= " + this.receiveMarketingEmails
        + ", residentialAddress= " + this.residentialAddress + "]";
  }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The write order is contactNumber, correspondenceEmail, mobileNumber, otherNumber,
        // postalAddress, the flag byte and then residentialAddress. The constructor reads in
        // exactly this order. The three contact entries share one type, so swapping two of them on
        // one side would raise no error and would silently exchange their values.
        dest.writeParcelable(this.contactNumber, i);
        dest.writeString(this.correspondenceEmail);
        dest.writeParcelable(this.mobileNumber, i);
        dest.writeParcelable(this.otherNumber, i);
        dest.writeParcelable(this.postalAddress, i);
        // The boolean travels as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.receiveMarketingEmails ? 1 : 0));
        dest.writeParcelable(this.residentialAddress, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FullContactDetails> CREATOR = new Parcelable.Creator<FullContactDetails>() {

        @Override
        public FullContactDetails createFromParcel(Parcel source) {
            return new FullContactDetails(source);
        }

        @Override
        public FullContactDetails[] newArray(int size) {
            return new FullContactDetails[size];
        }
    };

    protected FullContactDetails(Parcel in) {
        // Each nested read passes its type's class loader so the framework can find that type's
        // CREATOR. A null marker written on the other side comes back as null.
        this.contactNumber = in.readParcelable(StaticDataContactDetail.class
            .getClassLoader());
        this.correspondenceEmail = in.readString();
        this.mobileNumber = in.readParcelable(StaticDataContactDetail.class
            .getClassLoader());
        this.otherNumber = in.readParcelable(StaticDataContactDetail.class
            .getClassLoader());
        this.postalAddress = in.readParcelable(StaticDataAddress.class
            .getClassLoader());
        // Any non-zero byte reads as true, matching the 1 that is written for true.
        this.receiveMarketingEmails = in.readByte() != 0;
        this.residentialAddress = in.readParcelable(StaticDataAddress.class
            .getClassLoader());
    }

  /**
   * Leaves the six reference fields null and the flag false.
   */
  public FullContactDetails() {}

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
    // Compares fields in declaration order and returns false at the first mismatch. Nested fields
    // use the equals methods of StaticDataContactDetail and StaticDataAddress.
    final FullContactDetails other = (FullContactDetails) obj;
    if (this.contactNumber == null) {
      if (other.contactNumber != null) {
        return false;
      }
    } else if (!this.contactNumber.equals(other.contactNumber)) {
      return false;
    }
    if (this.correspondenceEmail == null) {
      if (other.correspondenceEmail != null) {
        return false;
      }
    } else if (!this.correspondenceEmail.equals(other.correspondenceEmail)) {
      return false;
    }
    if (this.mobileNumber == null) {
      if (other.mobileNumber != null) {
        return false;
      }
    } else if (!this.mobileNumber.equals(other.mobileNumber)) {
      return false;
    }
    if (this.otherNumber == null) {
      if (other.otherNumber != null) {
        return false;
      }
    } else if (!this.otherNumber.equals(other.otherNumber)) {
      return false;
    }
    if (this.postalAddress == null) {
      if (other.postalAddress != null) {
        return false;
      }
    } else if (!this.postalAddress.equals(other.postalAddress)) {
      return false;
    }
    if (this.receiveMarketingEmails != other.receiveMarketingEmails) {
      return false;
    }
    if (this.residentialAddress == null) {
      if (other.residentialAddress != null) {
        return false;
      }
    } else if (!this.residentialAddress.equals(other.residentialAddress)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result =
        prime * result
            + ((this.contactNumber == null) ? 0 : this.contactNumber.hashCode());
    result =
        prime * result
            + ((this.correspondenceEmail == null) ? 0 : this.correspondenceEmail
                .hashCode());
    result =
        prime * result
            + ((this.mobileNumber == null) ? 0 : this.mobileNumber.hashCode());
    result =
        prime * result
            + ((this.otherNumber == null) ? 0 : this.otherNumber.hashCode());
    result =
        prime * result
            + ((this.postalAddress == null) ? 0 : this.postalAddress.hashCode());
    // 1231 and 1237 are the values Boolean.hashCode uses, so true and false change the hash
    // differently even when every other field is null.
    result =
        prime * result + (this.receiveMarketingEmails ? 1231 : 1237);
    result =
        prime * result
            + ((this.residentialAddress == null) ? 0 : this.residentialAddress
                .hashCode());
    // Unlike the Extended classes, this class has no parent hash to add, so the folded result is
    // returned as it is.
    return result;
  }
}

/*
 * Holds four profile strings (email, enterprise id, preferred name and user name) that Gson fills
 * from JSON and that pass between Android components as a Parcel. There is no parent class and
 * there are no nested objects, so the Parcel form is simply the four strings in field order.
 * writeToParcel writes them, and the protected constructor, reached through CREATOR, reads them
 * back. equals and hashCode cover all four fields, and a null field matches only null.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExtendedDigitalProfileInfo implements Parcelable {

    @SerializedName("email")
    protected String email;

    @SerializedName("enterpriseId")
    protected String enterpriseId;

    @SerializedName("preferredName")
    protected String preferredName;

    @SerializedName("userName")
    protected String userName;

  @Override
  public String toString() {
    return "ExtendedDigitalProfileInfo [email= " + this.email + ", enterpriseId= " + this.enterpriseId
        + ", preferredName= " + this.preferredName + ", userName= " + this.userName + "]";
  }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // This order is the wire format. The constructor reads email, enterpriseId, preferredName
        // and userName in this sequence, and a swap on one side alone would load values into the
        // wrong fields without raising any error.
        dest.writeString(this.email);
        dest.writeString(this.enterpriseId);
        dest.writeString(this.preferredName);
        dest.writeString(this.userName);
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the Parcel contains no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<ExtendedDigitalProfileInfo> CREATOR = new Parcelable.Creator<ExtendedDigitalProfileInfo>() {

        @Override
        public ExtendedDigitalProfileInfo createFromParcel(Parcel source) {
            return new ExtendedDigitalProfileInfo(source);
        }

        @Override
        public ExtendedDigitalProfileInfo[] newArray(int size) {
            // The framework uses this to size arrays of this type when unparcelling, and every
            // entry starts as null.
            return new ExtendedDigitalProfileInfo[size];
        }
    };

    protected ExtendedDigitalProfileInfo(Parcel in) {
        this.email = in.readString();
        this.enterpriseId = in.readString();
        this.preferredName = in.readString();
        this.userName = in.readString();
    }

  /**
   * The empty constructor leaves all four strings null, which equals and hashCode both handle.
   */
  public ExtendedDigitalProfileInfo() {}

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
    final ExtendedDigitalProfileInfo other = (ExtendedDigitalProfileInfo) obj;
    if (this.email == null) {
      if (other.email != null) {
        return false;
      }
    } else if (!this.email.equals(other.email)) {
      return false;
    }
    if (this.enterpriseId == null) {
      if (other.enterpriseId != null) {
        return false;
      }
    } else if (!this.enterpriseId.equals(other.enterpriseId)) {
      return false;
    }
    if (this.preferredName == null) {
      if (other.preferredName != null) {
        return false;
      }
    } else if (!this.preferredName.equals(other.preferredName)) {
      return false;
    }
    if (this.userName == null) {
      if (other.userName != null) {
        return false;
      }
    } else if (!this.userName.equals(other.userName)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Each step multiplies the running result by 31 before adding the next field's hash, so the
    // same string in different fields gives different hashes. For example, email "a" with the rest
    // null hashes differently from userName "a" with the rest null.
    result =
        prime * result
            + ((this.email == null) ? 0 : this.email.hashCode());
    result =
        prime * result
            + ((this.enterpriseId == null) ? 0 : this.enterpriseId.hashCode());
    result =
        prime * result
            + ((this.preferredName == null) ? 0 : this.preferredName.hashCode());
    result = prime * result
        + ((this.userName == null) ? 0 : this.userName.hashCode());
    return result;
  }
}

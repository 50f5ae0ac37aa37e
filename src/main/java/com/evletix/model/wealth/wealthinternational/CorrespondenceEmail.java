/*
 * Pairs an email address with an update flag. Gson reads the flag from the JSON key "update". The
 * object travels between Android components as a Parcel, and both the writer and the Parcel
 * constructor handle the address first and then the flag. equals and hashCode cover both fields.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CorrespondenceEmail implements Parcelable {

    @SerializedName("emailAddress")
    protected String emailAddress;

    @SerializedName("update")
    protected boolean updateEnabled;

  @Override
  public String toString() {
    return "CorrespondenceEmail [emailAddress= " + this.emailAddress + ", update= " + this.updateEnabled + "]";
  }

    @Override
	public void writeToParcel(Parcel dest, int i) {
		dest.writeString(this.emailAddress);
		// The boolean is stored as a single byte, 1 for true and 0 for false. The constructor
		// treats any non-zero byte as true.
		dest.writeByte((byte) (this.updateEnabled ? 1 : 0));
	}

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CorrespondenceEmail> CREATOR = new Parcelable.Creator<CorrespondenceEmail>() {

        @Override
        public CorrespondenceEmail createFromParcel(Parcel source) {
            return new CorrespondenceEmail(source);
        }

        @Override
        public CorrespondenceEmail[] newArray(int size) {
            return new CorrespondenceEmail[size];
        }
    };

    protected CorrespondenceEmail(Parcel in) {
        this.emailAddress = in.readString();
        this.updateEnabled = in.readByte() != 0;
    }

  public CorrespondenceEmail() {}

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
    final CorrespondenceEmail other = (CorrespondenceEmail) obj;
    if (this.emailAddress == null) {
      if (other.emailAddress != null) {
        return false;
      }
    } else if (!this.emailAddress.equals(other.emailAddress)) {
      return false;
    }
    if (this.updateEnabled != other.updateEnabled) {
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
            + ((this.emailAddress == null) ? 0 : this.emailAddress.hashCode());
    result =
        prime * result + (this.updateEnabled ? 1231 : 1237);
    return result;
  }
}

/*
 * Holds the outcome of amending a scheduled prepaid payment: an optional error code, a message and
 * a success flag. The outcome moves through Android parcels and Gson-mapped JSON. The error code
 * is a boxed Integer, so its parcel form carries a presence byte before the value. writeToParcel
 * and the parcel constructor must agree on that layout after the Response parent's data. equals
 * and hashCode cover the three fields and then the parent.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class AmendScheduledPrepaidPaymentResponse extends Response
    implements Parcelable {

  @SerializedName(value = "errorCode")
  protected Integer errorCode;

  @SerializedName(value = "message")
  protected String message;

  @SerializedName(value = "success")
  protected boolean success;

  public AmendScheduledPrepaidPaymentResponse() { }

  /**
   * The identity, null and class cases set equal. A field mismatch returns false at once, and only
   * a full field match reaches the parent's check.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (this == obj) {
      equal = true;
    } else if (obj == null) {
      equal = false;
    } else if (getClass() != obj.getClass()) {
      equal = false;
    } else {
      if (this.errorCode == null)
      {
        if (((AmendScheduledPrepaidPaymentResponse)obj).errorCode != null) {
          return false;
        }
      }
      else if (!this.errorCode.equals(((AmendScheduledPrepaidPaymentResponse)obj).errorCode)) {
        return false;
      }
      if (this.message == null)
      {
        if (((AmendScheduledPrepaidPaymentResponse)obj).message != null) {
          return false;
        }
      }
      else if (!this.message.equals(((AmendScheduledPrepaidPaymentResponse)obj).message)) {
        return false;
      }
      if (this.success != ((AmendScheduledPrepaidPaymentResponse)obj).success) {
        return false;
      }
      equal = super.equals(obj);
    }
    return equal;
  }

  public int hashCode() {
    int i;
    if (this.errorCode != null) {
      i = this.errorCode.hashCode();
    } else {
      i = 0;
    }
    int m = this.message != null ? this.message.hashCode() : 0;
    // Starts at the false value 1237 and switches to 1231 for true, matching Boolean.hashCode.
    // With a null code and message and success false: ((0 + 31) * 31 + 0) * 31 + 1237 = 31028,
    // plus the parent's hash.
    int j = 1237;
    if (this.success) {
      j = 1231;
    }
    return super.hashCode() + (((i + 31) * 31 + m) * 31 + j);
  }

  public String toString() {
    return "AmendScheduledPrepaidPaymentResponse [errorCode= " + this.errorCode + ", " + "message= " + this.message + ", " + "success= " + this.success + "]";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    // A presence byte precedes the nullable error code.
    if (this.errorCode == null)
    {
      parcel.writeByte((byte)0);
    }
    else
    {
      parcel.writeByte((byte)1);
      // The int appears only after a 1 byte, so the reader must take the int only when that byte
      // is nonzero.
      parcel.writeInt(this.errorCode.intValue());
    }
    parcel.writeString(this.message);
    // success is stored as one byte, 1 for true and 0 for false.
    if (this.success) {
      parcel.writeByte((byte)1);
    }
    else {
      parcel.writeByte((byte)0);
    }
  }

  protected AmendScheduledPrepaidPaymentResponse(Parcel parcel) {
    super(parcel);
    // A zero byte means no int follows and the code stays null. Any other byte is followed by the
    // int value.
    if (parcel.readByte() == 0) {
      this.errorCode = null;
    } else {
      this.errorCode = Integer.valueOf(parcel.readInt());
    }
    this.message = parcel.readString();
    // Any nonzero byte is read as true, mirroring the 1 or 0 written above.
    if (parcel.readByte() != 0) {
      this.success = true;
    } else {
      this.success = false;
    }
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Android calls this to rebuild instances from a parcel.
   */
  public static final Creator<AmendScheduledPrepaidPaymentResponse> CREATOR = new Creator()
  {
    public AmendScheduledPrepaidPaymentResponse createFromParcel(Parcel source) {
      return new AmendScheduledPrepaidPaymentResponse(source);
    }

    public AmendScheduledPrepaidPaymentResponse[] newArray(int size) {
      return new AmendScheduledPrepaidPaymentResponse[size];
    }
  };
}

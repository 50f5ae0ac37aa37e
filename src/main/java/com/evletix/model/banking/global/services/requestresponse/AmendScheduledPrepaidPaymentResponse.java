package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * Outcome of an amend: a success flag, a message, and an error code that may be absent.
 */
public class AmendScheduledPrepaidPaymentResponse extends Response
    implements Parcelable {

  /**
   * The code is boxed so a missing code stays null rather than 0, and the parcel keeps that
   * distinction.
   */
  @SerializedName(value = "errorCode")
  protected Integer errorCode;

  @SerializedName(value = "message")
  protected String message;

  @SerializedName(value = "success")
  protected boolean success;

  public AmendScheduledPrepaidPaymentResponse() { }

  public boolean equals(Object paramObject) {
    boolean bool = false;
    if (this == paramObject) {
      bool = true;
    } else if (paramObject == null) {
      bool = false;
    } else if (getClass() != paramObject.getClass()) {
      bool = false;
    } else {
      paramObject = (AmendScheduledPrepaidPaymentResponse)paramObject;
      if (this.errorCode == null)
      {
        if (((AmendScheduledPrepaidPaymentResponse)paramObject).errorCode != null) {
          return false;
        }
      }
      else if (!this.errorCode.equals(((AmendScheduledPrepaidPaymentResponse)paramObject).errorCode)) {
        return false;
      }
      if (this.message == null)
      {
        if (((AmendScheduledPrepaidPaymentResponse)paramObject).message != null) {
          return false;
        }
      }
      else if (!this.message.equals(((AmendScheduledPrepaidPaymentResponse)paramObject).message)) {
        return false;
      }
      if (this.success != ((AmendScheduledPrepaidPaymentResponse)paramObject).success) {
        return false;
      }
      // This is reached only when all own fields match, and the result then rests on the
      // superclass.
      bool = super.equals(paramObject);
    }
    return bool;
  }

  public int hashCode() {
    int i;
    if (this.errorCode != null) {
      i = this.errorCode.hashCode();
    } else {
      i = 0;
    }
    int m = this.message != null ? this.message.hashCode() : 0;
    int j = 1237;
    if (this.success) {
      j = 1231;
    }
    // With errorCode and message null and success false this adds 31028: (31 * 31 + 0) * 31 +
    // 1237.
    return super.hashCode() + (((i + 31) * 31 + m) * 31 + j);
  }

  public String toString() {
    return "AmendScheduledPrepaidPaymentResponse [errorCode= " + this.errorCode + ", " + "message= " + this.message + ", " + "success= " + this.success + "]";
  }

  /**
   * Layout after the superclass: a presence byte, an int only when the code is present, the
   * message string, then a success byte.
   */
  public void writeToParcel(Parcel paramParcel, int paramInt) {
    super.writeToParcel(paramParcel, paramInt);
    // A presence byte precedes the nullable error code.
    if (this.errorCode == null)
    {
      paramParcel.writeByte((byte)0);
    }
    else
    {
      paramParcel.writeByte((byte)1);
      paramParcel.writeInt(this.errorCode.intValue());
    }
    paramParcel.writeString(this.message);
    if (this.success) {
      paramParcel.writeByte((byte)1);
    }
    else {
      paramParcel.writeByte((byte)0);
    }
  }

  protected AmendScheduledPrepaidPaymentResponse(Parcel paramParcel) {
    super(paramParcel);
    // A zero byte means no int follows. Reading one anyway would shift every later field.
    if (paramParcel.readByte() == 0) {
      this.errorCode = null;
    } else {
      this.errorCode = Integer.valueOf(paramParcel.readInt());
    }
    this.message = paramParcel.readString();
    // Any nonzero byte counts as true.
    if (paramParcel.readByte() != 0) {
      this.success = true;
    } else {
      this.success = false;
    }
  }

  public int describeContents() {
    return 0;
  }

  public static final Creator<AmendScheduledPrepaidPaymentResponse> CREATOR = new Creator()
  {
    public AmendScheduledPrepaidPaymentResponse createFromParcel(Parcel paramAnonymousParcel) {
      return new AmendScheduledPrepaidPaymentResponse(paramAnonymousParcel);
    }

    public AmendScheduledPrepaidPaymentResponse[] newArray(int paramAnonymousInt) {
      return new AmendScheduledPrepaidPaymentResponse[paramAnonymousInt];
    }
  };
}

/*
 * Carries the message text and success flag of a partial withdrawal reply on top of the Response
 * fields, mapped by Gson through the serialized names and moved through an Android Parcel.
 * writeToParcel and the Parcel constructor share one order: superclass fields first, then message,
 * then success.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class PartialWithdrawalResponse extends Response implements Parcelable {
  @SerializedName("message")
  protected String message;
  @SerializedName("success")
  protected boolean success;
  /**
   * Two objects are equal only if they are the same exact class, their messages match (null
   * matches null) and their success flags match, and then only if Response.equals also agrees.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    PartialWithdrawalResponse other = (PartialWithdrawalResponse) obj;
    if (message == null) {
      if (other.message != null)
        return false;
    } else if (!message.equals(other.message))
      return false;
    if (success != other.success)
      return false;
    return super.equals(obj);
  }
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((message == null) ? 0 : message.hashCode());
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With message null
    // and success true, result is 31*31+1231 = 2192 before the superclass hash is added.
    result = prime * result + (success ? 1231 : 1237);
    return result + super.hashCode();
  }
  
  @Override
  public String toString() {
    return "PartialWithdrawalResponse [message= " + message + ", success= " + success + "]";
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.message);
    // The boolean travels as one byte, 1 or 0, and the Parcel constructor turns any nonzero byte
    // back into true.
    dest.writeByte(success ? (byte) 1 : 0);
  }
  
  public static final Parcelable.Creator<PartialWithdrawalResponse> CREATOR = new Parcelable.Creator<PartialWithdrawalResponse>() {
    public PartialWithdrawalResponse createFromParcel(Parcel source) {
      return new PartialWithdrawalResponse(source);
    }
    
    public PartialWithdrawalResponse[] newArray(int size) {
      return new PartialWithdrawalResponse[size];
    }

  };
  
  public int describeContents() {
    return 0;
  }
  
  protected PartialWithdrawalResponse(Parcel in) {
    super(in);
    this.message = in.readString();
    this.success = in.readByte() != 0;
  }
  
  public PartialWithdrawalResponse() {
    super();
  }

}

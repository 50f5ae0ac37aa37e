/*
 * Holds the reply to creating an investment account: a success flag, an error code and message,
 * and the account type as a plain string. Gson fills it from JSON, and it moves between Android
 * components as a Parcelable. As a Response subclass, its parcel layout starts with the base
 * fields. Its equals and hashCode combine its own four fields with the base class's.
 */
package com.evletix.model.banking.autoshareinvest.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class AsiInvestAccountCreateResponse
  extends Response
  implements Parcelable
{
  public static final Parcelable.Creator<AsiInvestAccountCreateResponse> CREATOR = new Parcelable.Creator() {
    public AsiInvestAccountCreateResponse createFromParcel(Parcel parcel)
    {
      return new AsiInvestAccountCreateResponse(parcel);
    }
    
    public AsiInvestAccountCreateResponse[] newArray(int size)
    {
      return new AsiInvestAccountCreateResponse[size];
    }
  };
  @SerializedName("accountType")
  protected String accountType;
  @SerializedName("errorCode")
  protected String errorCode;
  @SerializedName("message")
  protected String message;
  /**
   * A primitive, so a reply without this key leaves it false.
   */
  @SerializedName("success")
  protected boolean success;
  
  public AsiInvestAccountCreateResponse() {}
  
  /**
   * The fields of this class are checked first, in declaration order, and the inherited Response
   * fields are checked only if all four match; a null string equals only another null.
   */
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    AsiInvestAccountCreateResponse other = (AsiInvestAccountCreateResponse)obj;
    if (this.accountType == null)
    {
      if (other.accountType != null) {
        return false;
      }
    }
    else if (!this.accountType.equals(other.accountType)) {
      return false;
    }
    if (this.errorCode == null)
    {
      if (other.errorCode != null) {
        return false;
      }
    }
    else if (!this.errorCode.equals(other.errorCode)) {
      return false;
    }
    if (this.message == null)
    {
      if (other.message != null) {
        return false;
      }
    }
    else if (!this.message.equals(other.message)) {
      return false;
    }
    if (this.success != other.success) {
      return false;
    }
    return super.equals(obj);
  }
  
  public int hashCode()
  {
    int result = 1;
    result = 31 * result + (this.accountType == null ? 0 : this.accountType.hashCode());
    result = 31 * result + (this.errorCode == null ? 0 : this.errorCode.hashCode());
    result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
    // With all three strings null and success true, the fold gives 31, then 961, then 29791, then
    // 923521+1231 = 924752, before the base hash is added.
    result = 31 * result + (this.success ? 1231 : 1237);
    return super.hashCode() + result;
  }
  
  public String toString()
  {
    return "AsiInvestAccountCreateResponse [accountType= " + this.accountType + ", errorCode= " + this.errorCode + ", message= " + this.message + ", success= " + this.success + "]";
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    parcel.writeString(this.accountType);
    parcel.writeString(this.errorCode);
    parcel.writeString(this.message);
    parcel.writeByte((byte)(this.success ? 1 : 0));
  }
  
  /**
   * Calls super(parcel) first to consume the base fields, then reads the three strings and the
   * flag in the order writeToParcel wrote them.
   */
  protected AsiInvestAccountCreateResponse(Parcel parcel)
  {
    super(parcel);
    this.accountType = parcel.readString();
    this.errorCode = parcel.readString();
    this.message = parcel.readString();
    this.success = parcel.readByte() != 0;
  }
}

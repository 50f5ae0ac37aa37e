/*
 * Carries a prepaid history query reply beside the Response fields: a message, a list of
 * transactions and a success flag, mapped by Gson and moved through Android Parcels. The
 * transaction list is created lazily by its getter, which both the Parcel writer and the Parcel
 * constructor use. Both share the order superclass, message, transactions, success, and changing
 * that order in one without the other misreads every later field.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.PrepaidHistoryQueryTransaction;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class PrepaidHistoryQueryResponse extends Response implements Parcelable {
  @SerializedName("message")
  protected String message;
  @SerializedName("prepaidHistoryTransactions")
  protected ArrayList<PrepaidHistoryQueryTransaction> prepaidHistoryTransactions;
  
  /**
   * Returns the live list, first replacing a null field with a new empty ArrayList.
   */
  public ArrayList<PrepaidHistoryQueryTransaction> getPrepaidHistoryTransactions() {
    if (this.prepaidHistoryTransactions == null) {
      this.prepaidHistoryTransactions = new ArrayList<PrepaidHistoryQueryTransaction>();
    }
    return this.prepaidHistoryTransactions;
  }
  @SerializedName("success")
  protected boolean success;
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    // Compares the messages and the transaction lists by equals (null matches null), then the
    // success flags, and only then defers to Response.equals.
    PrepaidHistoryQueryResponse other = (PrepaidHistoryQueryResponse) obj;
    if (message == null) {
      if (other.message != null)
        return false;
    } else if (!message.equals(other.message))
      return false;
    if (prepaidHistoryTransactions == null) {
      if (other.prepaidHistoryTransactions != null)
        return false;
    } else if (!prepaidHistoryTransactions.equals(other.prepaidHistoryTransactions))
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
    result = prime * result + ((prepaidHistoryTransactions == null) ? 0 : prepaidHistoryTransactions.hashCode());
    // With message and list both null and success false, result runs 31, then 961, then
    // 31*961+1237 = 31028 before the superclass hash is added.
    result = prime * result + (success ? 1231 : 1237);
    return result + super.hashCode();
  }
  
  @Override
  public String toString() {
    return "PrepaidHistoryQueryResponse [message= " + message + ", prepaidHistoryTransactions= " + prepaidHistoryTransactions + ", success= " + success + "]";
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.message);
    // The list is written through the getter, so a null field goes out as an empty list.
    dest.writeTypedList(this.getPrepaidHistoryTransactions());
    dest.writeByte(this.success ? (byte)1 : (byte)0);
  }
  
  public static final Parcelable.Creator<PrepaidHistoryQueryResponse> CREATOR = new Parcelable.Creator<PrepaidHistoryQueryResponse>() {
    public PrepaidHistoryQueryResponse createFromParcel(Parcel source) {
      return new PrepaidHistoryQueryResponse(source);
    }
    
    public PrepaidHistoryQueryResponse[] newArray(int size) {
      return new PrepaidHistoryQueryResponse[size];
    }

  };
  
  public int describeContents() {
    return 0;
  }
  
  protected PrepaidHistoryQueryResponse(Parcel in) {
    super(in);
    this.message = in.readString();
    // The typed list is read between message and success, matching where it was written, and
    // PrepaidHistoryQueryTransaction.CREATOR builds each element.
    in.readTypedList(this.getPrepaidHistoryTransactions(), PrepaidHistoryQueryTransaction.CREATOR);
    this.success = in.readByte() != 0;
  }
  
  public PrepaidHistoryQueryResponse() {
    super();
  }

}

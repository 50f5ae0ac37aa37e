/*
 * Holds the filter for a payment confirmation history query on top of the Request fields: an
 * account, an optional date range and an optional day count, all nullable. Gson maps them by
 * serialized name, and Android Parcels carry them in one field order that writeToParcel and the
 * Parcel constructor share. getObjectCopy builds a separate instance by writing this object to a
 * fresh Parcel and reading it back through CREATOR, so the copy holds exactly what the Parcel
 * format carries.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.Account;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.Date;

public class PaymentConfirmationHistoryRequest extends Request implements Parcelable {
  @SerializedName("account")
  protected Account account;
  @SerializedName("dateFrom")
  protected Date dateFrom;
  @SerializedName("dateTo")
  protected Date dateTo;
  @SerializedName("days")
  protected Integer days;
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    PaymentConfirmationHistoryRequest other = (PaymentConfirmationHistoryRequest) obj;
    if (account == null) {
      if (other.account != null)
        return false;
    } else if (!account.equals(other.account))
      return false;
    if (dateFrom == null) {
      if (other.dateFrom != null)
        return false;
    } else if (!dateFrom.equals(other.dateFrom))
      return false;
    if (dateTo == null) {
      if (other.dateTo != null)
        return false;
    } else if (!dateTo.equals(other.dateTo))
      return false;
    if (days == null) {
      if (other.days != null)
        return false;
    } else if (!days.equals(other.days))
      return false;
    return super.equals(obj);
  }
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((account == null) ? 0 : account.hashCode());
    result = prime * result + ((dateFrom == null) ? 0 : dateFrom.hashCode());
    result = prime * result + ((dateTo == null) ? 0 : dateTo.hashCode());
    result = prime * result + ((days == null) ? 0 : days.hashCode());
    return result + super.hashCode();
  }
  
  @Override
  public String toString() {
    return "PaymentConfirmationHistoryRequest [account= " + account + ", dateFrom= " + dateFrom + ", dateTo= " + dateTo + ", days= " + days + "]";
  }
  
  /**
   * Superclass fields go first so that Request(Parcel) reads its own part before this class reads
   * account, dateFrom, dateTo and days, in that order.
   */
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.account, flags);
    // Each nullable field is preceded by a presence byte. A null dateFrom writes only 0, while a
    // set one writes 1 and then its epoch milliseconds from getTime.
    if(this.dateFrom == null){
      dest.writeByte((byte)0);
    } else {
      dest.writeByte((byte)1);
      dest.writeLong(dateFrom.getTime());
    }
    if(this.dateTo == null){
      dest.writeByte((byte)0);
    } else {
      dest.writeByte((byte)1);
      dest.writeLong(dateTo.getTime());
    }
    // writeInt unboxes days only after the null check, so a null Integer never reaches it.
    if(this.days == null){
      dest.writeByte((byte)0);
    } else {
      dest.writeByte((byte)1);
      dest.writeInt(days);
    }
  }
  
  public static final Parcelable.Creator<PaymentConfirmationHistoryRequest> CREATOR = new Parcelable.Creator<PaymentConfirmationHistoryRequest>() {
    public PaymentConfirmationHistoryRequest createFromParcel(Parcel source) {
      return new PaymentConfirmationHistoryRequest(source);
    }
    
    public PaymentConfirmationHistoryRequest[] newArray(int size) {
      return new PaymentConfirmationHistoryRequest[size];
    }

  };
  
  public int describeContents() {
    return 0;
  }
  
  protected PaymentConfirmationHistoryRequest(Parcel in) {
    super(in);
    this.account = in.readParcelable(Account.class.getClassLoader());
    // The long is read only when the presence byte is nonzero, which keeps the read position in
    // step with what writeToParcel wrote.
    this.dateFrom = in.readByte() == 0 ? null : new Date(in.readLong());
    this.dateTo = in.readByte() == 0 ? null :new Date(in.readLong());
    this.days = in.readByte() == 0 ? null : in.readInt();
  }

  @Override
  public PaymentConfirmationHistoryRequest getObjectCopy() {
    
    Parcel p = Parcel.obtain();
    writeToParcel(p, 0);
    // The read position must go back to 0, because after writing it sits at the end of the data
    // that createFromParcel needs. recycle then hands the Parcel back to the pool once the copy is
    // built.
    p.setDataPosition(0);
    PaymentConfirmationHistoryRequest copiedObject = PaymentConfirmationHistoryRequest.CREATOR.createFromParcel(p);
    p.recycle();
    return copiedObject;
  }
  
  @Override
  public Request getObjectCopy_2() {
    return getObjectCopy();
  }
  
  public PaymentConfirmationHistoryRequest() {
    super();
  }

}

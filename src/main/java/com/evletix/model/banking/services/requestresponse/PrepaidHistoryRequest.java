/*
 * Holds the filter for a prepaid history request on top of the Request fields: an optional date
 * range, an optional day count and a prepaid provider type. Gson maps them by serialized name.
 * Android Parcels carry them in the order superclass, dateFrom, dateTo, days, prepaidProviderType,
 * and writeToParcel and the Parcel constructor must share that order. getObjectCopy builds its
 * copy through that format, so any field left out of it would be lost in the copy.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.PrepaidProviderType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.Date;

public class PrepaidHistoryRequest extends Request implements Parcelable {
  @SerializedName("dateFrom")
  protected Date dateFrom;
  @SerializedName("dateTo")
  protected Date dateTo;
  @SerializedName("days")
  protected Integer days;
  @SerializedName("prepaidProviderType")
  protected PrepaidProviderType prepaidProviderType;
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    PrepaidHistoryRequest other = (PrepaidHistoryRequest) obj;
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
    if (prepaidProviderType == null) {
      if (other.prepaidProviderType != null)
        return false;
    } else if (!prepaidProviderType.equals(other.prepaidProviderType))
      return false;
    return super.equals(obj);
  }
  
  /**
   * Each null field adds 0, so with all four null the own part is 31^4 = 923521 before
   * super.hashCode is added.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((dateFrom == null) ? 0 : dateFrom.hashCode());
    result = prime * result + ((dateTo == null) ? 0 : dateTo.hashCode());
    result = prime * result + ((days == null) ? 0 : days.hashCode());
    result = prime * result + ((prepaidProviderType == null) ? 0 : prepaidProviderType.hashCode());
    return result + super.hashCode();
  }
  
  @Override
  public String toString() {
    return "PrepaidHistoryRequest [dateFrom= " + dateFrom + ", dateTo= " + dateTo + ", days= " + days + ", prepaidProviderType= " + prepaidProviderType + "]";
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // A presence byte comes before each nullable value: 0 alone for null, or 1 followed by the
    // epoch milliseconds of the Date.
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
    if(this.days == null){
      dest.writeByte((byte)0);
    } else {
      dest.writeByte((byte)1);
      dest.writeInt(days);
    }
    // The provider type is written last, after the day count, so the constructor must also read it
    // last.
    dest.writeParcelable(this.prepaidProviderType, flags);
  }
  
  public static final Parcelable.Creator<PrepaidHistoryRequest> CREATOR = new Parcelable.Creator<PrepaidHistoryRequest>() {
    public PrepaidHistoryRequest createFromParcel(Parcel source) {
      return new PrepaidHistoryRequest(source);
    }
    
    public PrepaidHistoryRequest[] newArray(int size) {
      return new PrepaidHistoryRequest[size];
    }

  };
  
  public int describeContents() {
    return 0;
  }
  
  protected PrepaidHistoryRequest(Parcel in) {
    super(in);
    this.dateFrom = in.readByte() == 0 ? null : new Date(in.readLong());
    this.dateTo = in.readByte() == 0 ? null :new Date(in.readLong());
    // The conditional yields an Integer, so a presence byte of 0 leaves days null rather than 0.
    this.days = in.readByte() == 0 ? null : in.readInt();
    // readParcelable needs the class loader of PrepaidProviderType to rebuild the object whose
    // class name writeParcelable stored.
    this.prepaidProviderType = in.readParcelable(PrepaidProviderType.class.getClassLoader());
  }

  @Override
  public PrepaidHistoryRequest getObjectCopy() {
    
    Parcel p = Parcel.obtain();
    writeToParcel(p, 0);
    // Rewinds the Parcel so createFromParcel starts at the first written byte. recycle then
    // releases the Parcel once the copy exists.
    p.setDataPosition(0);
    PrepaidHistoryRequest copiedObject = PrepaidHistoryRequest.CREATOR.createFromParcel(p);
    p.recycle();
    return copiedObject;
  }
  
  @Override
  public Request getObjectCopy_2() {
    return getObjectCopy();
  }
  
  public PrepaidHistoryRequest() {
    super();
  }

}

/*
 * Wraps a single query type for a prepaid history query on top of the Request fields, mapped by
 * Gson under "queryType" and moved through Android Parcels. getObjectCopy makes a separate copy by
 * a Parcel round trip: it writes the superclass fields and then queryType, and reads them back in
 * that order through CREATOR.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.PrepaidHistoryQueryType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class PrepaidHistoryQueryRequest extends Request implements Parcelable {
  @SerializedName("queryType")
  protected PrepaidHistoryQueryType queryType;
  /**
   * Equal only for the same exact class with a matching queryType (null matches null), and then
   * only if Request.equals also agrees.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    PrepaidHistoryQueryRequest other = (PrepaidHistoryQueryRequest) obj;
    if (queryType == null) {
      if (other.queryType != null)
        return false;
    } else if (!queryType.equals(other.queryType))
      return false;
    return super.equals(obj);
  }
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((queryType == null) ? 0 : queryType.hashCode());
    return result + super.hashCode();
  }
  
  @Override
  public String toString() {
    return "PrepaidHistoryQueryRequest [queryType= " + queryType + "]";
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // writeParcelable records the class of queryType along with its data, so readParcelable can
    // rebuild it given a class loader. A null queryType is written as null and read back as null.
    dest.writeParcelable(this.queryType, flags);
  }
  
  public static final Parcelable.Creator<PrepaidHistoryQueryRequest> CREATOR = new Parcelable.Creator<PrepaidHistoryQueryRequest>() {
    public PrepaidHistoryQueryRequest createFromParcel(Parcel source) {
      return new PrepaidHistoryQueryRequest(source);
    }
    
    public PrepaidHistoryQueryRequest[] newArray(int size) {
      return new PrepaidHistoryQueryRequest[size];
    }

  };
  
  public int describeContents() {
    return 0;
  }
  
  protected PrepaidHistoryQueryRequest(Parcel in) {
    super(in);
    this.queryType = in.readParcelable(PrepaidHistoryQueryType.class.getClassLoader());
  }

  @Override
  public PrepaidHistoryQueryRequest getObjectCopy() {
    
    Parcel p = Parcel.obtain();
    writeToParcel(p, 0);
    // The Parcel must be rewound before reading, or createFromParcel would start at the end of the
    // written data. recycle afterwards returns the Parcel to the pool.
    p.setDataPosition(0);
    PrepaidHistoryQueryRequest copiedObject = PrepaidHistoryQueryRequest.CREATOR.createFromParcel(p);
    p.recycle();
    return copiedObject;
  }
  
  @Override
  public Request getObjectCopy_2() {
    return getObjectCopy();
  }
  
  public PrepaidHistoryQueryRequest() {
    super();
  }

}

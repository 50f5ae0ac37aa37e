/*
 * Carries a list of InstrumentKey values as a request body, read from and written to JSON through
 * Gson's SerializedName keys and passed between Android components as a Parcelable. The parcel
 * holds BaseRequest's data followed by the typed list, and writeToParcel and the Parcel
 * constructor must keep that order. getObjectCopy chains the two to produce a copy.
 */
package com.evletix.model.ost.legacy.portfolio.services.requestresponse;

import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public  class GetMarketOverviewStatsRequest extends BaseRequest implements android.os.Parcelable {

  @com.google.gson.annotations.SerializedName("instrumentKeys")protected java.util.ArrayList<InstrumentKey> instrumentKeys;
  /**
   * Returns the stored list itself, not a copy. A null field is first replaced by a new empty
   * list, so callers can append keys directly.
   */
  public java.util.ArrayList getInstrumentKeys(){
    if(instrumentKeys == null)
        instrumentKeys = new java.util.ArrayList<>();
    return instrumentKeys;
  }

  // Copies this request by writing it to a parcel and reading it back.
  @Override
  public GetMarketOverviewStatsRequest getObjectCopy() {
    android.os.Parcel parcel = android.os.Parcel.obtain();
    this.writeToParcel(parcel, 0);

    // Writing leaves the position at the end of the data, so it is rewound before reading.
    parcel.setDataPosition(0);
    GetMarketOverviewStatsRequest newGetMarketOverviewStatsRequest = CREATOR.createFromParcel(parcel);
    // Recycling hands the parcel back to Android's pool, so it happens only after the copy has
    // been fully read.
    parcel.recycle();
    return newGetMarketOverviewStatsRequest;
  }



  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    GetMarketOverviewStatsRequest other = (GetMarketOverviewStatsRequest) obj;
    // A null list and an empty list compare unequal here, although writing to a parcel turns a
    // null list into an empty one.
    if (instrumentKeys == null) {
      if (other.instrumentKeys != null)
        return false;
    } else if (!instrumentKeys.equals(other.instrumentKeys))
      return false;
    return super.equals(obj);
  }

@Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result
        + ((instrumentKeys == null) ? 0 : instrumentKeys.hashCode());
    result = result + super.hashCode();
    return result;
  }



  public GetMarketOverviewStatsRequest() {
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("GetMarketOverviewStatsRequest [instrumentKeys= ")
           .append(instrumentKeys)
           .append("]");
    return builder.toString();
  }



  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
     dest.writeTypedList(getInstrumentKeys());
  }

  public static final android.os.Parcelable.Creator<GetMarketOverviewStatsRequest> CREATOR = new android.os.Parcelable.Creator() {

      @Override
      public GetMarketOverviewStatsRequest createFromParcel(android.os.Parcel in) {
          return new GetMarketOverviewStatsRequest(in);
      }


      @Override
      public GetMarketOverviewStatsRequest[] newArray(int size) {
          return new GetMarketOverviewStatsRequest[size];
      }

  };

  protected GetMarketOverviewStatsRequest(android.os.Parcel in) {
      super(in);
     // The list is filled through the getter, which creates it first because the field is still
     // null at this point.
     in.readTypedList(getInstrumentKeys(), InstrumentKey.CREATOR);
  }



}

/*
 * Holds the InstrumentStatistic list returned for a market overview, read from JSON through Gson
 * keys and transferable as an Android Parcelable. The parcel carries the Response superclass data
 * first and then the typed list. The Parcel constructor reads them back in that same order. The
 * getter creates an empty list on demand, so both parcel paths work with a non-null list even when
 * none was received.
 */
package com.evletix.model.ost.legacy.portfolio.services.requestresponse;

import android.os.Parcelable;

import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.ost.legacy.portfolio.InstrumentStatistic;

public  class GetMarketOverviewStatsResponse extends Response implements android.os.Parcelable {

  @com.google.gson.annotations.SerializedName("overviewStats")protected java.util.ArrayList<InstrumentStatistic> overviewStats;
  /**
   * Returns the stored list itself. A null field becomes a fresh empty list, so a response without
   * statistics reads as empty rather than null.
   */
  public java.util.ArrayList getOverviewStats(){
    if(overviewStats == null)
        overviewStats = new java.util.ArrayList<>();
    return overviewStats;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    GetMarketOverviewStatsResponse other = (GetMarketOverviewStatsResponse) obj;
    // Null and empty lists differ here, and equality finishes with Response's own comparison.
    if (overviewStats == null) {
      if (other.overviewStats != null)
        return false;
    } else if (!overviewStats.equals(other.overviewStats))
      return false;
    return super.equals(obj);
  }

@Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result
        + ((overviewStats == null) ? 0 : overviewStats.hashCode());
    result = result + super.hashCode();
    return result;
  }
  

  
  public GetMarketOverviewStatsResponse() {
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("GetMarketOverviewStatsResponse [overviewStats= ")
           .append(overviewStats)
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
     // Going through the getter means a null list is written, and later read, as an empty list.
     dest.writeTypedList(getOverviewStats());
  }

  public static final Parcelable.Creator<GetMarketOverviewStatsResponse> CREATOR = new Parcelable.Creator() {

      @Override
      public GetMarketOverviewStatsResponse createFromParcel(android.os.Parcel in) {
          return new GetMarketOverviewStatsResponse(in);
      }


      @Override
      public GetMarketOverviewStatsResponse[] newArray(int size) {
          return new GetMarketOverviewStatsResponse[size];
      }

  };

  protected GetMarketOverviewStatsResponse(android.os.Parcel in) {
      super(in);
     in.readTypedList(getOverviewStats(), InstrumentStatistic.CREATOR);
  }


}

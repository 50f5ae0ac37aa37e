/*
 * Wraps a single PortfolioSummary returned by the service, read from JSON via Gson and passed
 * between Android components as a Parcelable. The parcel holds Response's data followed by the
 * nested summary. writeToParcel writes them, and the Parcel constructor that CREATOR calls reads
 * them back in the same order.
 */
package com.evletix.model.ost.legacy.portfolio.services.requestresponse;

import android.os.Parcelable;

import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.ost.legacy.portfolio.PortfolioSummary;

public  class PortfolioSummaryResponse extends Response implements android.os.Parcelable {

  @com.google.gson.annotations.SerializedName("portfolioSummary")protected PortfolioSummary portfolioSummary;

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    PortfolioSummaryResponse other = (PortfolioSummaryResponse) obj;
    if (portfolioSummary == null) {
      if (other.portfolioSummary != null)
        return false;
    } else if (!portfolioSummary.equals(other.portfolioSummary))
      return false;
    // Comparison ends with Response's equals, so a matching summary alone does not make two
    // responses equal.
    return super.equals(obj);
  }

@Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result
        + ((portfolioSummary == null) ? 0 : portfolioSummary.hashCode());
    result = result + super.hashCode();
    return result;
  }
  

  
  public PortfolioSummaryResponse() {
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("PortfolioSummaryResponse [portfolioSummary= ")
           .append(portfolioSummary)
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
     // writeParcelable records the summary's class name before its contents, and writes a null
     // marker when the summary is null.
     dest.writeParcelable(portfolioSummary, flags);
  }

  public static final Parcelable.Creator<PortfolioSummaryResponse> CREATOR = new Parcelable.Creator() {

      @Override
      public PortfolioSummaryResponse createFromParcel(android.os.Parcel in) {
          return new PortfolioSummaryResponse(in);
      }


      @Override
      public PortfolioSummaryResponse[] newArray(int size) {
          return new PortfolioSummaryResponse[size];
      }

  };

  protected PortfolioSummaryResponse(android.os.Parcel in) {
      super(in);
     // PortfolioSummary's class loader is needed to resolve the recorded class name. A null marker
     // yields a null summary.
     portfolioSummary = in.readParcelable(PortfolioSummary.class.getClassLoader());
  }


}

/*
 * Describes a portfolio query made of an account id, a list of PortfolioSummaryFilter entries, a
 * limit and a sort string, mapped to JSON keys by Gson and transferable as an Android Parcelable.
 * writeToParcel writes BaseRequest's data and then accountId, filter, limit and sort, in that
 * order. The Parcel constructor must read them in exactly the same sequence, or every later field
 * is misread. getObjectCopy chains the two to produce a copy, and the nullable Integer fields each
 * travel behind a one-byte presence flag.
 */
package com.evletix.model.ost.legacy.portfolio.services.requestresponse;

import android.os.Parcelable;

import com.evletix.model.ost.common.services.requestresponse.BaseRequest;
import com.evletix.model.ost.legacy.portfolio.PortfolioSummaryFilter;

public  class PortfolioRequest extends BaseRequest implements android.os.Parcelable {

  @com.google.gson.annotations.SerializedName("accountId")protected Integer accountId;
  @com.google.gson.annotations.SerializedName("filter")protected java.util.ArrayList<PortfolioSummaryFilter> filter;
  /**
   * Hands out the stored list and creates it on first use, so filters can be appended to the
   * returned list.
   */
  public java.util.ArrayList getFilter(){
    if(filter == null)
        filter = new java.util.ArrayList<>();
    return filter;
  }
  @com.google.gson.annotations.SerializedName("limit")protected Integer limit;
  @com.google.gson.annotations.SerializedName("sort")protected String sort;

  // Copies this request by writing it to a parcel and reading it back.
  @Override
  public PortfolioRequest getObjectCopy() {
    android.os.Parcel parcel = android.os.Parcel.obtain();
    this.writeToParcel(parcel, 0);

    parcel.setDataPosition(0);
    // Reads through CREATOR, which runs the Parcel constructor, so the copy gets a list and filter
    // objects of its own, rebuilt from the parcel.
    PortfolioRequest newPortfolioRequest = CREATOR.createFromParcel(parcel);
    parcel.recycle();
    return newPortfolioRequest;
  }



  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    PortfolioRequest other = (PortfolioRequest) obj;
    if (accountId == null) {
      if (other.accountId != null)
        return false;
    } else if (!accountId.equals(other.accountId))
      return false;
    // A null filter list and an empty one are unequal here, though a parcel round trip turns null
    // into empty.
    if (filter == null) {
      if (other.filter != null)
        return false;
    } else if (!filter.equals(other.filter))
      return false;
    if (limit == null) {
      if (other.limit != null)
        return false;
    } else if (!limit.equals(other.limit))
      return false;
    if (sort == null) {
      if (other.sort != null)
        return false;
    } else if (!sort.equals(other.sort))
      return false;
    return super.equals(obj);
  }

@Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result
        + ((accountId == null) ? 0 : accountId.hashCode());
    result = prime * result + ((filter == null) ? 0 : filter.hashCode());
    result = prime * result + ((limit == null) ? 0 : limit.hashCode());
    result = prime * result + ((sort == null) ? 0 : sort.hashCode());
    // The BaseRequest hash is added to the combined field hash instead of being folded in with the
    // prime.
    result = result + super.hashCode();
    return result;
  }
  


  public PortfolioRequest() {
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("PortfolioRequest [accountId= ")
           .append(accountId)
           .append(", filter= ")
           .append(filter)
           .append(", limit= ")
           .append(limit)
           .append(", sort= ")
           .append(sort)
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
      // A flag byte comes before the int so that null can be told apart from a real value. For an
      // accountId of 42 this writes 1 then 42, while null writes only 0.
      if (accountId == null) {
        dest.writeByte((byte)0);
      } else {
      dest.writeByte((byte)1);
        dest.writeInt(accountId);
      }
     dest.writeTypedList(getFilter());
      if (limit == null) {
        dest.writeByte((byte)0);
      } else {
      dest.writeByte((byte)1);
        dest.writeInt(limit);
      }
     // Parcel.writeString accepts null, so sort needs no flag of its own.
     dest.writeString(sort);
  }

  public static final Parcelable.Creator<PortfolioRequest> CREATOR = new Parcelable.Creator() {

      @Override
      public PortfolioRequest createFromParcel(android.os.Parcel in) {
          return new PortfolioRequest(in);
      }


      @Override
      public PortfolioRequest[] newArray(int size) {
          return new PortfolioRequest[size];
      }

  };

  protected PortfolioRequest(android.os.Parcel in) {
      super(in);
      byte is_accountIdIn;
     is_accountIdIn = in.readByte();
   // Any non-zero flag means an int follows. A zero flag means nothing else was written for this
   // field.
   if ( 0 == is_accountIdIn) {
        accountId = null;
      } else {
        int accountIdInUnboxed = in.readInt();
        accountId = Integer.valueOf(accountIdInUnboxed);
      }
     in.readTypedList(getFilter(), PortfolioSummaryFilter.CREATOR);
      byte is_limitIn;
     is_limitIn = in.readByte();
   if ( 0 == is_limitIn) {
        limit = null;
      } else {
        int limitInUnboxed = in.readInt();
        limit = Integer.valueOf(limitInUnboxed);
      }
     sort = in.readString();
  }


}

/*
 * Stores one chart point of time, price and volume, mapped to JSON by Gson and passed between
 * Android components as a Parcelable. Each of the three nullable fields is written behind a
 * presence byte: the date as epoch milliseconds, the price as its decimal string and the volume as
 * an int. The Parcel constructor reads them back in that order. Equality compares the price
 * numerically, while hashing goes through its double value.
 */
package com.evletix.model.ost.legacy.quote;

import java.math.BigDecimal;

public  class GraphData implements android.os.Parcelable {

  @com.google.gson.annotations.SerializedName("createdDateTime")protected java.util.Date createdDateTime;
  @com.google.gson.annotations.SerializedName("price")protected BigDecimal price;
  @com.google.gson.annotations.SerializedName("volume")protected Integer volume;

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    GraphData other = (GraphData) obj;
    if (createdDateTime == null) {
      if (other.createdDateTime != null)
        return false;
    } else if (!createdDateTime.equals(other.createdDateTime))
      return false;
    if (price == null) {
      if (other.price != null)
        return false;
    } else if (other.price == null ||price.compareTo(other.price) != 0)
      return false;
    if (volume == null) {
      if (other.volume != null)
        return false;
    } else if (!volume.equals(other.volume))
      return false;
    return true;
  }

@Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result
        + ((createdDateTime == null) ? 0 : createdDateTime.hashCode());
    // Numerically equal prices convert to the same double, so 3.10 and 3.1 hash alike and hashCode
    // stays consistent with the compareTo-based equals. Prices that differ only beyond double
    // precision also share a hash, which hashing allows.
    result = prime * result + ((price == null) ? 0 : Double.valueOf(price.doubleValue()).hashCode());
    result = prime * result + ((volume == null) ? 0 : volume.hashCode());
    return result;
  }
  


  public GraphData() {
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("GraphData [createdDateTime= ")
           .append(createdDateTime)
           .append(", price= ")
           .append(price)
           .append(", volume= ")
           .append(volume)
           .append("]");
    return builder.toString();
  }




  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
      if (createdDateTime == null) {
        dest.writeByte((byte)0);
      } else {
      dest.writeByte((byte)1);
        // getTime gives epoch milliseconds, which new Date restores to the same instant.
        dest.writeLong(createdDateTime.getTime());
      }
      if (price == null) {
        dest.writeByte((byte)0);
      } else {
      dest.writeByte((byte)1);
        // The string form keeps the scale, so 3.10 comes back with two decimal places.
        dest.writeString(price.toString());
      }
      if (volume == null) {
        dest.writeByte((byte)0);
      } else {
      dest.writeByte((byte)1);
        dest.writeInt(volume);
      }
  }

  public static final android.os.Parcelable.Creator<GraphData> CREATOR = new android.os.Parcelable.Creator() {

      @Override
      public GraphData createFromParcel(android.os.Parcel in) {
          return new GraphData(in);
      }


      @Override
      public GraphData[] newArray(int size) {
          return new GraphData[size];
      }

  };

  /**
   * Must read the date, price and volume flags in the same order they were written. A mismatch
   * misreads every later field.
   */
  protected GraphData(android.os.Parcel in) {
      byte is_createdDateTimeIn;
     is_createdDateTimeIn = in.readByte();
   if ( 0 == is_createdDateTimeIn) {
        createdDateTime = null;
      } else {
        long createdDateTimeInTime = in.readLong();
        createdDateTime = new java.util.Date(createdDateTimeInTime);
      }
      byte is_priceIn;
     is_priceIn = in.readByte();
   if ( 0 == is_priceIn) {
        price = null;
      } else {
        price = new BigDecimal(in.readString());
      }
      byte is_volumeIn;
     is_volumeIn = in.readByte();
   if ( 0 == is_volumeIn) {
        volume = null;
      } else {
        int volumeInUnboxed = in.readInt();
        volume = Integer.valueOf(volumeInUnboxed);
      }
  }


}

/*
 * Holds one bid and offer quote: prices as BigDecimal, market-order flags, order counts, volumes
 * and a timestamp, mapped to JSON keys by Gson and passed between Android components as a
 * Parcelable. equals compares decimals by numeric value through compareTo. hashCode routes them
 * through decimalHash, so numerically equal prices with different scales hash alike and the two
 * methods stay consistent. writeToParcel and the Parcel constructor share a fixed field order,
 * with each nullable field preceded by a presence byte, each decimal sent as its string form and
 * the date as epoch milliseconds.
 */
package com.evletix.model.ost.legacy.quote;

import java.math.BigDecimal;

public  class BidsAndOffers implements android.os.Parcelable {

  @com.google.gson.annotations.SerializedName("bid")protected BigDecimal bid;
  /**
   * Plain booleans default to false when the key is absent from the JSON or the object is newly
   * constructed.
   */
  @com.google.gson.annotations.SerializedName("bidAtMarket")protected boolean bidAtMarket;
  @com.google.gson.annotations.SerializedName("bidNumberOfOrders")protected Integer bidNumberOfOrders;
  @com.google.gson.annotations.SerializedName("bidOfferDateTime")protected java.util.Date bidOfferDateTime;
  @com.google.gson.annotations.SerializedName("bidVolume")protected Integer bidVolume;
  @com.google.gson.annotations.SerializedName("midValue")protected BigDecimal midValue;
  @com.google.gson.annotations.SerializedName("offer")protected BigDecimal offer;
  @com.google.gson.annotations.SerializedName("offerAtMarket")protected boolean offerAtMarket;
  @com.google.gson.annotations.SerializedName("offerNumberOfOrders")protected Integer offerNumberOfOrders;
  /**
   * Gson uses the annotation's string, not the field name, as the JSON key, so renaming the field
   * leaves the wire key unchanged. toString prints the same key.
   */
  @com.google.gson.annotations.SerializedName("offerVolumne")protected Integer offerVolume;

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    BidsAndOffers other = (BidsAndOffers) obj;
    if (bid == null) {
      if (other.bid != null)
        return false;
    } else if (other.bid == null || bid.compareTo(other.bid) != 0)
      return false;
    if (bidAtMarket != other.bidAtMarket)
      return false;
    if (bidNumberOfOrders == null) {
      if (other.bidNumberOfOrders != null)
        return false;
    } else if (!bidNumberOfOrders.equals(other.bidNumberOfOrders))
      return false;
    if (bidOfferDateTime == null) {
      if (other.bidOfferDateTime != null)
        return false;
    } else if (!bidOfferDateTime.equals(other.bidOfferDateTime))
      return false;
    if (bidVolume == null) {
      if (other.bidVolume != null)
        return false;
    } else if (!bidVolume.equals(other.bidVolume))
      return false;
    if (midValue == null) {
      if (other.midValue != null)
        return false;
    } else if (other.midValue == null ||midValue.compareTo(other.midValue) != 0)
      return false;
    if (offer == null) {
      if (other.offer != null)
        return false;
    } else if (other.offer == null ||offer.compareTo(other.offer) != 0)
      return false;
    if (offerAtMarket != other.offerAtMarket)
      return false;
    if (offerNumberOfOrders == null) {
      if (other.offerNumberOfOrders != null)
        return false;
    } else if (!offerNumberOfOrders.equals(other.offerNumberOfOrders))
      return false;
    if (offerVolume == null) {
      if (other.offerVolume != null)
        return false;
    } else if (!offerVolume.equals(other.offerVolume))
      return false;
    // All ten fields matched. No superclass comparison is made, since the class extends only
    // Object.
    return true;
  }

@Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + decimalHash(bid);
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    result = prime * result + (bidAtMarket ? 1231
        : 1237);
    result = prime * result
        + ((bidNumberOfOrders == null) ? 0 : bidNumberOfOrders.hashCode());
    result = prime * result
        + ((bidOfferDateTime == null) ? 0 : bidOfferDateTime.hashCode());
    result = prime * result + ((bidVolume == null) ? 0 : bidVolume.hashCode());
    result = prime * result + decimalHash(midValue);
    result = prime * result + decimalHash(offer);
    result = prime * result + (offerAtMarket ? 1231
        : 1237);
    result = prime
        * result
        + ((offerNumberOfOrders == null) ? 0 : offerNumberOfOrders.hashCode());
    result = prime * result
        + ((offerVolume == null) ? 0 : offerVolume.hashCode());
    // Each term is folded in with the prime in sequence, so swapping the bid and offer values
    // gives a different hash.
    return result;
  }
  


  /**
   * Hashes a decimal by numeric value: 1.50 and 1.5 both strip to 1.5 and get one hash, matching
   * equals. Zero of any scale, such as 0.00, returns 0 directly without stripping, and null also
   * returns 0.
   */
  private static int decimalHash(BigDecimal value) {
    if (value == null)
      return 0;
    return value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
  }

  public BidsAndOffers() {
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("BidsAndOffers [bid= ")
           .append(bid)
           .append(", bidAtMarket= ")
           .append(bidAtMarket)
           .append(", bidNumberOfOrders= ")
           .append(bidNumberOfOrders)
           .append(", bidOfferDateTime= ")
           .append(bidOfferDateTime)
           .append(", bidVolume= ")
           .append(bidVolume)
           .append(", midValue= ")
           .append(midValue)
           .append(", offer= ")
           .append(offer)
           .append(", offerAtMarket= ")
           .append(offerAtMarket)
           .append(", offerNumberOfOrders= ")
           .append(offerNumberOfOrders)
           .append(", offerVolumne= ")
           .append(offerVolume)
           .append("]");
    return builder.toString();
  }




  /**
   * 0 declares that no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
      // A null bid writes only the 0 byte. A bid of 2.5 writes 1 and then the string "2.5".
      if (bid == null) {
        dest.writeByte((byte)0);
      } else {
      dest.writeByte((byte)1);
        // toString keeps the scale, so 1.50 is sent as "1.50" and read back with scale 2. Exponent
        // forms such as 1E+3 are also accepted by the reading constructor.
        dest.writeString(bid.toString());
      }
     // Booleans always take exactly one byte, 1 or 0, with no presence flag because they cannot be
     // null.
     dest.writeByte((byte)(bidAtMarket ? 1 : 0));
      if (bidNumberOfOrders == null) {
        dest.writeByte((byte)0);
      } else {
      dest.writeByte((byte)1);
        dest.writeInt(bidNumberOfOrders);
      }
      if (bidOfferDateTime == null) {
        dest.writeByte((byte)0);
      } else {
      dest.writeByte((byte)1);
        // The date travels as milliseconds since the epoch, which new Date restores to the same
        // instant.
        dest.writeLong(bidOfferDateTime.getTime());
      }
      if (bidVolume == null) {
        dest.writeByte((byte)0);
      } else {
      dest.writeByte((byte)1);
        dest.writeInt(bidVolume);
      }
      if (midValue == null) {
        dest.writeByte((byte)0);
      } else {
      dest.writeByte((byte)1);
        dest.writeString(midValue.toString());
      }
      if (offer == null) {
        dest.writeByte((byte)0);
      } else {
      dest.writeByte((byte)1);
        dest.writeString(offer.toString());
      }
     dest.writeByte((byte)(offerAtMarket ? 1 : 0));
      if (offerNumberOfOrders == null) {
        dest.writeByte((byte)0);
      } else {
      dest.writeByte((byte)1);
        dest.writeInt(offerNumberOfOrders);
      }
      if (offerVolume == null) {
        dest.writeByte((byte)0);
      } else {
      dest.writeByte((byte)1);
        dest.writeInt(offerVolume);
      }
  }

  /**
   * CREATOR is the field Android looks up by name to rebuild instances from a parcel.
   */
  public static final android.os.Parcelable.Creator<BidsAndOffers> CREATOR = new android.os.Parcelable.Creator() {

      @Override
      public BidsAndOffers createFromParcel(android.os.Parcel in) {
          return new BidsAndOffers(in);
      }


      @Override
      public BidsAndOffers[] newArray(int size) {
          return new BidsAndOffers[size];
      }

  };

  /**
   * Reads fields in the same order writeToParcel wrote them, and each flag byte decides whether a
   * value follows.
   */
  protected BidsAndOffers(android.os.Parcel in) {
      byte is_bidIn;
     is_bidIn = in.readByte();
   if ( 0 == is_bidIn) {
        bid = null;
      } else {
        // new BigDecimal throws NumberFormatException on a string that is not a decimal, which
        // would stop reading the rest of the parcel.
        bid = new BigDecimal(in.readString());
      }
     // Any non-zero byte reads as true, so only 0 means false.
     bidAtMarket = in.readByte() != 0;
      byte is_bidNumberOfOrdersIn;
     is_bidNumberOfOrdersIn = in.readByte();
   if ( 0 == is_bidNumberOfOrdersIn) {
        bidNumberOfOrders = null;
      } else {
        int bidNumberOfOrdersInUnboxed = in.readInt();
        bidNumberOfOrders = Integer.valueOf(bidNumberOfOrdersInUnboxed);
      }
      byte is_bidOfferDateTimeIn;
     is_bidOfferDateTimeIn = in.readByte();
   if ( 0 == is_bidOfferDateTimeIn) {
        bidOfferDateTime = null;
      } else {
        long bidOfferDateTimeInTime = in.readLong();
        bidOfferDateTime = new java.util.Date(bidOfferDateTimeInTime);
      }
      byte is_bidVolumeIn;
     is_bidVolumeIn = in.readByte();
   if ( 0 == is_bidVolumeIn) {
        bidVolume = null;
      } else {
        int bidVolumeInUnboxed = in.readInt();
        bidVolume = Integer.valueOf(bidVolumeInUnboxed);
      }
      byte is_midValueIn;
     is_midValueIn = in.readByte();
   if ( 0 == is_midValueIn) {
        midValue = null;
      } else {
        midValue = new BigDecimal(in.readString());
      }
      byte is_offerIn;
     is_offerIn = in.readByte();
   if ( 0 == is_offerIn) {
        offer = null;
      } else {
        offer = new BigDecimal(in.readString());
      }
     offerAtMarket = in.readByte() != 0;
      byte is_offerNumberOfOrdersIn;
     is_offerNumberOfOrdersIn = in.readByte();
   if ( 0 == is_offerNumberOfOrdersIn) {
        offerNumberOfOrders = null;
      } else {
        int offerNumberOfOrdersInUnboxed = in.readInt();
        offerNumberOfOrders = Integer.valueOf(offerNumberOfOrdersInUnboxed);
      }
      byte is_offerVolumeIn;
     is_offerVolumeIn = in.readByte();
   if ( 0 == is_offerVolumeIn) {
        offerVolume = null;
      } else {
        int offerVolumeInUnboxed = in.readInt();
        offerVolume = Integer.valueOf(offerVolumeInUnboxed);
      }
  }


}

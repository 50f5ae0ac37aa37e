/*
 * Holds an interest rate, a savings amount, a period and a plan id, filled by Gson from the
 * matching JSON keys and passed between components as a Parcelable. equals compares all four
 * fields, and hashCode uses the same four. The parcel code writes and reads them in one fixed
 * order and marks the nullable period with a presence byte.
 */
package com.evletix.model.card.balancetransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class InterestSaving implements Parcelable {

  @SerializedName("interestRate")
  protected double interestRate;
  @SerializedName("interestSavingsAmount")
  protected AmountCurrency interestSavingsAmount;
  @SerializedName("period")
  protected Integer period;
  @SerializedName("planId")
  protected String planId;

  public InterestSaving() {

  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    InterestSaving other = (InterestSaving) obj;
    // Compares the doubles with !=, so 0.0 and -0.0 count as equal.
    if (interestRate != other.interestRate) {
      return false;
    }
    if (interestSavingsAmount == null) {
      if (other.interestSavingsAmount != null) {
        return false;
      }
    } else if (!interestSavingsAmount.equals(other.interestSavingsAmount)) {
      return false;
    }
    if (period == null) {
      if (other.period != null) {
        return false;
      }
    } else if (!period.equals(other.period)) {
      return false;
    }
    if (planId == null) {
      if (other.planId != null) {
        return false;
      }
    } else if (!planId.equals(other.planId)) {
      return false;
    }
    return true;
  }


  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Only the whole-number part of the rate enters the hash, so 3.75 and 3.2 both add 3. Equal
    // rates truncate alike, so equal objects still get equal codes.
    result = prime * result + (int) interestRate;
    result = prime * result + ((interestSavingsAmount == null) ? 0 : interestSavingsAmount.hashCode());
    result = prime * result + ((period == null) ? 0 : period.hashCode());
    result = prime * result + ((planId == null) ? 0 : planId.hashCode());
    return result;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    final String eol = " ";
    StringBuilder builder = new StringBuilder();
    builder.append("InterestSaving");
    builder.append(" ");
    builder.append("[");
    builder.append("interestRate= ");
    builder.append(interestRate);
    builder.append(",");
    builder.append(eol);
    builder.append("interestSavingsAmount= ");
    builder.append(interestSavingsAmount);
    builder.append(",");
    builder.append(eol);
    builder.append("period= ");
    builder.append(period);
    builder.append(",");
    builder.append(eol);
    builder.append("planId= ");
    builder.append(planId);
    builder.append("]");
    return builder.toString();
  }

  public static final Creator<InterestSaving> CREATOR = new Creator<InterestSaving>() {
    @Override
    public InterestSaving createFromParcel(Parcel in) {
      return new InterestSaving(in);
    }

    @Override
    public InterestSaving[] newArray(int size) {
      return new InterestSaving[size];
    }
  };

  /* (non-Javadoc)
* @see android.os.Parcelable#describeContents()
*/
  @Override
  public int describeContents() {
    return 0;
  }

  /* (non-Javadoc)
   * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here must match the Parcel constructor exactly: rate, amount, period flag and
    // value, then plan id.
    dest.writeDouble(this.interestRate);
    dest.writeParcelable(this.interestSavingsAmount, flags);
    // Byte 0 stands for a null period with no int after it. Byte 1 is followed by the period, so a
    // period of 12 is written as 0x01 and then 12.
    if (this.period == null) {
      dest.writeByte((byte) 0x00);
    } else {
      dest.writeByte((byte) 0x01);
      dest.writeInt(this.period);
    }
    dest.writeString(this.planId);
  }

  protected InterestSaving(Parcel in) {
    this.interestRate = in.readDouble();
    // The AmountCurrency class loader is needed to rebuild the nested parcelable, and a null
    // written by writeParcelable reads back as null.
    this.interestSavingsAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
    if (in.readByte() == 0) {
      this.period = null;
    } else {
      this.period = in.readInt();
    }
    this.planId = in.readString();
  }


}

/*
 * Holds a currency code and a net wealth amount that Gson fills from JSON by the SerializedName
 * keys, and carries them between Android components in a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, with netWealth preceded by a presence
 * byte. equals and hashCode compare the amount by numeric value, so amounts that differ only in
 * scale count as equal.
 */
package com.evletix.model.wealth.wealth360.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Wealth360SummaryResponse implements Parcelable {

    @SerializedName("currencyCode")
    protected String currencyCode;

    @SerializedName("netWealth")
    protected BigDecimal netWealth;

    @Override
    public String toString() {
        return "Wealth360SummaryResponse [currencyCode= " + this.currencyCode + ", netWealth= " + this.netWealth + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.currencyCode);
        // A null BigDecimal has no string form, so a 0 byte marks it absent and a 1 byte means a
        // string follows. The constructor reads this byte before it decides whether to read the
        // string.
        if (this.netWealth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Sent as its string form so that new BigDecimal on the reading side rebuilds both the
            // value and its scale.
            dest.writeString(this.netWealth.toString());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Wealth360SummaryResponse> CREATOR = new Parcelable.Creator<Wealth360SummaryResponse>() {

        @Override
        public Wealth360SummaryResponse createFromParcel(Parcel source) {
            return new Wealth360SummaryResponse(source);
        }

        @Override
        public Wealth360SummaryResponse[] newArray(int size) {
            return new Wealth360SummaryResponse[size];
        }
    };

    protected Wealth360SummaryResponse(Parcel in) {
        this.currencyCode = in.readString();
        this.netWealth = in.readByte() == 0 ? null : new BigDecimal(in.readString());
    }

  public Wealth360SummaryResponse() {}

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (this.getClass() != obj.getClass()) {
      return false;
    }
    final Wealth360SummaryResponse other = (Wealth360SummaryResponse) obj;
    if (this.currencyCode == null) {
      if (other.currencyCode != null) {
        return false;
      }
    } else if (!this.currencyCode.equals(other.currencyCode)) {
      return false;
    }
    if (this.netWealth == null) {
      if (other.netWealth != null) {
        return false;
      }
    } else if (other.netWealth == null) {
      return false;
    } else if (!(this.netWealth.compareTo(other.netWealth) == 0)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((this.currencyCode == null) ? 0 : this.currencyCode.hashCode());
    // Keeps the hash consistent with equals. 1.50 and 1.5 both strip to 1.5 and hash the same, and
    // every zero, whatever its scale, adds 0.
    result =
        prime * result
            + ((this.netWealth == null || this.netWealth.signum() == 0)
                ? 0
                : this.netWealth.stripTrailingZeros().hashCode());
    return result;
  }
}

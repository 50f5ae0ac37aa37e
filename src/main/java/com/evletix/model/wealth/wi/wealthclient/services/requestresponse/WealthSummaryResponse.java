/*
 * Holds a net wealth amount with its currency code. Gson reads it from JSON, and Android
 * components move it between them as a Parcelable. Amounts are compared by numeric value, not by
 * scale, and hashCode normalizes them the same way, so 1.5 and 1.50 are equal and share a hash.
 * The Parcel form stores the amount as text behind a presence byte, which lets a null amount
 * survive the round trip.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WealthSummaryResponse implements Parcelable {

    @SerializedName("currencyCode")
    protected String currencyCode;
    @SerializedName("netWealth")
    protected BigDecimal netWealth;

    public WealthSummaryResponse(){}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        WealthSummaryResponse other = (WealthSummaryResponse) o;
        if (currencyCode == null) {
            if (other.currencyCode != null) return false;
        } else if (!currencyCode.equals(other.currencyCode)) return false;
        if (netWealth == null) {
            if (other.netWealth != null) return false;
        } else if (other.netWealth == null) return false;
        else if (netWealth.compareTo(other.netWealth) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = prime + ((currencyCode == null) ? 0 : currencyCode.hashCode());
        // Stripping trailing zeros maps 2.10 and 2.1 to the same value before hashing. Any zero
        // hashes to 0 whatever its scale, so all zeros share one hash, matching equals, which
        // treats them as equal.
        return prime * result + ((netWealth == null || netWealth.signum() == 0) ? 0 : netWealth.stripTrailingZeros().hashCode());
    }

    @Override
    public String toString() {
        return "WealthSummaryResponse [currencyCode= " + currencyCode + ", netWealth= " + netWealth + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currencyCode);
        // Byte 0 marks a null amount. Otherwise byte 1 is followed by the decimal text, which new
        // BigDecimal(String) parses back to the same value and scale.
        if (this.netWealth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.netWealth.toString());
        }
    }

    protected WealthSummaryResponse(Parcel in) {
        this.currencyCode = in.readString();
        if (in.readByte() == 0) {
            this.netWealth = null;
        } else {
            this.netWealth = new BigDecimal(in.readString());
        }
    }

    public static final Parcelable.Creator<WealthSummaryResponse> CREATOR = new Parcelable.Creator<WealthSummaryResponse>() {
        @Override
        public WealthSummaryResponse createFromParcel(Parcel source) {
            return new WealthSummaryResponse(source);
        }

        @Override
        public WealthSummaryResponse[] newArray(int size) {
            return new WealthSummaryResponse[size];
        }
    };
}

/*
 * Holds the prime-rate reply as three doubles (maximum, minimum and prime), read from JSON through
 * Gson names and passed between Android components as a Parcelable. The Parcel constructor reads
 * the base Response state and then the three doubles in the same order that writeToParcel writes
 * them. equals and hashCode compare the same values and then defer to Response.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class PrimeRateResponse extends Response implements Parcelable {

    @SerializedName("maxRate")
    protected double maxRate;

    @SerializedName("minRate")
    protected double minRate;

    @SerializedName("primeRate")
    protected double primeRate;

    public PrimeRateResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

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
        final PrimeRateResponse other = (PrimeRateResponse) obj;
        // The != comparison treats 0.0 and -0.0 as equal, and the int casts in hashCode map both
        // to 0, so the two methods agree on that case.
        if (this.maxRate != other.maxRate) {
            return false;
        }
        if (this.minRate != other.minRate) {
            return false;
        }
        if (this.primeRate != other.primeRate) {
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each rate is truncated toward zero before it is mixed in, so 3.25 and 3.99 both
        // contribute 3; values that differ only in the fraction share a hash but still compare
        // unequal in equals.
        result = prime * result + (int) this.maxRate;
        result = prime * result + (int) this.minRate;
        result = prime * result + (int) this.primeRate;
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PrimeRateResponse [maxRate= " + this.maxRate + ", minRate= " + this.minRate + ", primeRate= "
                + this.primeRate + "]";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // This order is the wire format: the constructor reads maxRate, minRate and primeRate in
        // the same sequence, and swapping either side would silently exchange values.
        dest.writeDouble(this.maxRate);
        dest.writeDouble(this.minRate);
        dest.writeDouble(this.primeRate);
    }

    protected PrimeRateResponse(final Parcel in) {
        super(in);
        this.maxRate = in.readDouble();
        this.minRate = in.readDouble();
        this.primeRate = in.readDouble();
    }

    public static final Parcelable.Creator<PrimeRateResponse> CREATOR = new Parcelable.Creator<PrimeRateResponse>() {
        public PrimeRateResponse createFromParcel(final Parcel source) {
            return new PrimeRateResponse(source);
        }

        public PrimeRateResponse[] newArray(final int size) {
            return new PrimeRateResponse[size];
        }
    };
}

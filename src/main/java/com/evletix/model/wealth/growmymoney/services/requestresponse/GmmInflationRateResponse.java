/*
 * Wraps a single double read by Gson from the key "inflationRate" and passed between Android
 * components as a Parcelable. A missing key leaves it at 0.0, and equality, hash, text form and
 * parceling all depend only on that value.
 */
package com.evletix.model.wealth.growmymoney.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GmmInflationRateResponse implements Parcelable {

    @SerializedName("inflationRate")
    protected double inflationRate;

    public GmmInflationRateResponse() {
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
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
        GmmInflationRateResponse other = (GmmInflationRateResponse) obj;
        // Compared with ==, so 0.0 equals -0.0 and NaN never equals NaN.
        if (inflationRate != other.inflationRate) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The cast drops the fraction and saturates at the int range, so rates 2.5 and 2.9 both
        // give 31+2 = 33.
        result = prime * result + (int) (inflationRate);
        return result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GmmInflationRateResponse [inflationRate= ");
        // The double prints in Java's default form, for example 2.5 or 1.0E-4.
        builder.append(inflationRate);
        builder.append("]");
        return builder.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The rate is the only value in the parcel, and the constructor reads it back with
        // readDouble.
        dest.writeDouble(inflationRate);
    }

    public static final Creator<GmmInflationRateResponse> CREATOR = new Creator<GmmInflationRateResponse>() {
        @Override
        public GmmInflationRateResponse createFromParcel(Parcel in) {
            return new GmmInflationRateResponse(in);
        }

        @Override
        public GmmInflationRateResponse[] newArray(int size) {
            return new GmmInflationRateResponse[size];
        }
    };

    protected GmmInflationRateResponse(Parcel in) {
        inflationRate = in.readDouble();
    }

}

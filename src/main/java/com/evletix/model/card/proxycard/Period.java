/*
 * Holds an optional start and end date, read by Gson and passed as a Parcelable. Equality and
 * hashing compare both dates by value. The parcel form writes each date as a presence byte
 * followed by its epoch milliseconds, end date first, an order the parcel constructor mirrors.
 */
package com.evletix.model.card.proxycard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Period implements Parcelable {

    @SerializedName("endDate")
    protected Date endDate;

    @SerializedName("startDate")
    protected Date startDate;

    public Period() {}

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        Period other = (Period) object;

        if (endDate == null) {
            if (other.endDate != null) return false;
        } else {
            if (!endDate.equals(other.endDate)) return false;
        }

        if (startDate == null) {
            if (other.startDate != null) return false;
        } else {
            if (!startDate.equals(other.startDate)) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With both dates null the result is 31 times 31, 961; otherwise each date's hash is added
        // at its step.
        final int prime = 31;

        int result = 1;
        result = prime * result + ((endDate == null) ? 0 : endDate.hashCode());
        result = prime * result + ((startDate == null) ? 0 : startDate.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "Period [endDate= " + endDate + ", startDate= " + startDate + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Date is not parcelable, so each date is written as a flag byte, 0 for null, or 1
        // followed by its getTime milliseconds.
        if (this.endDate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.endDate.getTime());
        }
        if (this.startDate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.startDate.getTime());
        }
    }

    protected Period(Parcel parcel) {
        // Reads must follow the write order, end date then start date; each flag decides whether a
        // long follows, and a new Date is rebuilt from it.
        this.endDate = parcel.readByte() == 0 ? null : new Date(parcel.readLong());
        this.startDate = parcel.readByte() == 0 ? null : new Date(parcel.readLong());
    }

    public static final Parcelable.Creator<Period> CREATOR = new Parcelable.Creator<Period>() {
        @Override
        public Period createFromParcel(Parcel source) {
            return new Period(source);
        }

        @Override
        public Period[] newArray(int size) {
            return new Period[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

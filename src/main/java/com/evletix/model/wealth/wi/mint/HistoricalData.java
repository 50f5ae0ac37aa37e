/*
 * Pairs a date with a BigDecimal value from service JSON and carries both across parcels with
 * writeValue, which keeps nulls. equals and hashCode use both fields.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class HistoricalData implements Parcelable {

    @SerializedName("date")
    protected Date date;
    @SerializedName("value")
    protected BigDecimal value;

    public HistoricalData() {
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HistoricalData other = (HistoricalData) o;
        // BigDecimal equals also compares scale, so a value of 1.0 and a value of 1.00 on the same
        // date make unequal objects.
        return Objects.equals(date, other.date)
                && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is tagged by type, and both Date and BigDecimal go through Java
        // serialization; the constructor must read date first, then value.
        dest.writeValue(date);
        dest.writeValue(value);
    }

    protected HistoricalData(Parcel in) {
        date = (Date) in.readValue(Date.class.getClassLoader());
        // Each cast matches its write position; reading these out of order would throw
        // ClassCastException.
        value = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    public static final Parcelable.Creator<HistoricalData> CREATOR = new Parcelable.Creator<HistoricalData>() {
        @Override
        public HistoricalData createFromParcel(Parcel source) {
            return new HistoricalData(source);
        }

        @Override
        public HistoricalData[] newArray(int size) {
            return new HistoricalData[size];
        }
    };
}

/*
 * Holds the twelve-month high and low prices, each with its date, filled by Gson from the
 * annotated keys and passed between Android components as a Parcelable. equals and hashCode treat
 * the prices by numeric value, so 2.5 and 2.50 match. writeToParcel and the Parcel constructor
 * share one field order, with a presence byte before each value.
 */
package com.evletix.model.ost.legacy.quote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class HistoricalStatistics implements Parcelable {
    public static final Parcelable.Creator<HistoricalStatistics> CREATOR = new Parcelable.Creator<HistoricalStatistics>() {
        @Override
        public HistoricalStatistics createFromParcel(Parcel source) {
            return new HistoricalStatistics(source);
        }

        @Override
        public HistoricalStatistics[] newArray(int size) {
            return new HistoricalStatistics[size];
        }
    };
    /**
     * Gson fills each field from the key named in its annotation, not from the Java field name, so
     * incoming data depends on the annotation text staying as written.
     */
    @SerializedName("twelveMonthHigh")
    protected BigDecimal twelveMonthHigh;
    @SerializedName("twelveMonthHighDateTime")
    protected Date twelveMonthHighDateTime;
    @SerializedName("twelveMonthLow")
    protected BigDecimal twelveMonthLow;
    @SerializedName("twelveMonthLowDateTime")
    protected Date twelveMonthLowDateTime;

    public HistoricalStatistics() {
    }

    /**
     * Prices compare by compareTo, not BigDecimal.equals, so values that differ only in scale
     * match: 1.5 (scale 1) and 1.50 (scale 2) give compareTo 0 and count as equal, where equals
     * would reject them. Dates compare by Date.equals, which means by their millisecond instant.
     */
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
        HistoricalStatistics historicalStatistics = (HistoricalStatistics) obj;
        if (this.twelveMonthHigh == null) {
            if (historicalStatistics.twelveMonthHigh != null) {
                return false;
            }
        } else if (historicalStatistics.twelveMonthHigh == null || this.twelveMonthHigh.compareTo(historicalStatistics.twelveMonthHigh) != 0) {
            return false;
        }
        if (this.twelveMonthHighDateTime == null) {
            if (historicalStatistics.twelveMonthHighDateTime != null) {
                return false;
            }
        } else if (!this.twelveMonthHighDateTime.equals(historicalStatistics.twelveMonthHighDateTime)) {
            return false;
        }
        if (this.twelveMonthLow == null) {
            if (historicalStatistics.twelveMonthLow != null) {
                return false;
            }
        } else if (historicalStatistics.twelveMonthLow == null || this.twelveMonthLow.compareTo(historicalStatistics.twelveMonthLow) != 0) {
            return false;
        }
        if (this.twelveMonthLowDateTime == null) {
            if (historicalStatistics.twelveMonthLowDateTime != null) {
                return false;
            }
        } else if (!this.twelveMonthLowDateTime.equals(historicalStatistics.twelveMonthLowDateTime)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // Combines the four field hashes in the same order as equals with the multiply-by-31 chain
        // ((high + 31) * 31 + highDate) * 31 + low) * 31 + lowDate, using 0 for each null date.
        // Prices go through priceHash so that values equal under compareTo hash alike.
        int hashCode = ((((((priceHash(this.twelveMonthHigh)) + 31) * 31) + (this.twelveMonthHighDateTime == null ? 0 : this.twelveMonthHighDateTime.hashCode())) * 31) + (priceHash(this.twelveMonthLow))) * 31;
        if (this.twelveMonthLowDateTime != null) {
            i = this.twelveMonthLowDateTime.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Hashes a price by value rather than scale: stripTrailingZeros turns both 1.50 and 1.5 into
     * 1.5 before hashing. Every zero, such as 0 or 0.00, goes straight to 0, so the result does
     * not depend on how zero is stripped. This keeps hashCode consistent with the compareTo test
     * in equals.
     */
    private static int priceHash(BigDecimal value) {
        return value == null || value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
    }

    public String toString() {
        return "HistoricalStatistics [twelveMonthHigh= " + this.twelveMonthHigh + ", twelveMonthHighDateTime= " + this.twelveMonthHighDateTime + ", twelveMonthLow= " + this.twelveMonthLow + ", twelveMonthLowDateTime= " + this.twelveMonthLowDateTime + "]";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field as a presence byte, 0 for null and 1 otherwise, and writes the value only
     * when it is present. Prices are written as their toString text, which keeps the scale, and
     * dates as epoch milliseconds. The Parcel constructor reads back in this exact order, so
     * adding or moving a field here means changing it there too.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (this.twelveMonthHigh == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.twelveMonthHigh.toString());
        }
        if (this.twelveMonthHighDateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.twelveMonthHighDateTime.getTime());
        }
        if (this.twelveMonthLow == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.twelveMonthLow.toString());
        }
        if (this.twelveMonthLowDateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.twelveMonthLowDateTime.getTime());
        }
    }

    protected HistoricalStatistics(Parcel in) {
        BigDecimal bigDecimal = null;
        // Each read takes the presence byte first and only then the value, matching writeToParcel.
        // new BigDecimal parses the toString text back to the same value and scale, so "1.50"
        // becomes 1.50.
        this.twelveMonthHigh = in.readByte() == (byte) 0 ? null : new BigDecimal(in.readString());
        this.twelveMonthHighDateTime = in.readByte() == (byte) 0 ? null : new Date(in.readLong());
        // The test is inverted here: a nonzero byte reads the text, and byte 0 leaves the null
        // held in bigDecimal.
        this.twelveMonthLow = in.readByte() != (byte) 0 ? new BigDecimal(in.readString()) : bigDecimal;
        this.twelveMonthLowDateTime = in.readByte() == (byte) 0 ? null : new Date(in.readLong());
    }

}

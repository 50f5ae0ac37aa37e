/*
 * Carries one set of figures, times and percentages for an instrument through an Android Parcel.
 * The constructor reads fields in exactly the order writeToParcel writes them. Any field that is
 * added, removed or reordered must change in both places, or every later value shifts.
 */
package com.evletix.wealth.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.ost.common.InstrumentKey;

import java.util.Date;

public class WealthStatistic implements Parcelable {

    public static final Creator<WealthStatistic> CREATOR = new Creator<WealthStatistic>() {
        @Override
        public WealthStatistic createFromParcel(Parcel in) {
            return new WealthStatistic(in);
        }

        @Override
        public WealthStatistic[] newArray(int size) {
            return new WealthStatistic[size];
        }
    };
    private InstrumentKey instrumentKey;
    /**
     * These are boxed so a missing figure can be null, and writeValue and readValue carry that
     * null through the parcel, unlike the primitive fields below.
     */
    private Double currentValue;
    private Double costValue;
    private Double profitLoss;
    private Double returnValue;
    private long startTime;
    private long endTime;
    private long updateTime;
    private float sharePercent;
    private float weightPercent;
    private double averageReturn;
    private Date statisticDate;

    protected WealthStatistic(Parcel in) {
        // Uses InstrumentKey's class loader so the nested Parcelable can be rebuilt; a null key
        // written by writeParcelable comes back as null.
        instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        currentValue = (Double) in.readValue(Double.class.getClassLoader());
        costValue = (Double) in.readValue(Double.class.getClassLoader());
        profitLoss = (Double) in.readValue(Double.class.getClassLoader());
        returnValue = (Double) in.readValue(Double.class.getClassLoader());
        startTime = in.readLong();
        endTime = in.readLong();
        updateTime = in.readLong();
        sharePercent = in.readFloat();
        weightPercent = in.readFloat();
        averageReturn = in.readDouble();
        // -1 marks an absent date: writeToParcel writes a null statisticDate as -1, which is read
        // back here as null, and any other value becomes a Date at that epoch millisecond.
        final long statisticDateMillis = in.readLong();
        statisticDate = statisticDateMillis == -1 ? null : new Date(statisticDateMillis);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(instrumentKey, 0);
        dest.writeValue(currentValue);
        dest.writeValue(costValue);
        dest.writeValue(profitLoss);
        dest.writeValue(returnValue);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(updateTime);
        dest.writeFloat(sharePercent);
        dest.writeFloat(weightPercent);
        dest.writeDouble(averageReturn);
        dest.writeLong(statisticDate != null ? statisticDate.getTime() : -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Enum whose constant also keeps the raw text it came from; writeToParcel and CREATOR move both
 * the constant and that text through a Parcel.
 */
package com.evletix.model.ost.autoshareinvest.scheduler;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of schedule frequency, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum ScheduleFrequency implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<ScheduleFrequency> CREATOR = new Creator<ScheduleFrequency>() {
        public ScheduleFrequency createFromParcel(Parcel source) {
            // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; with
            // one constant only 0 is valid.
            ScheduleFrequency value = ScheduleFrequency.values()[source.readInt()];
            // Sets the text on the shared constant, so every holder of UNKNOWN_DEFAULT sees the
            // last text read.
            value.setOriginalValue(source.readString());
            return value;
        }

        public ScheduleFrequency[] newArray(int size) {
            return new ScheduleFrequency[size];
        }
    };
    private String originalValue;

    @Override
    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinal first, then text, the order createFromParcel reads; UNKNOWN_DEFAULT with text
        // "x" becomes int 0 then "x".
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }
}

/*
 * Enum whose constant also keeps its raw source text; writeToParcel and CREATOR carry the constant
 * and that text through a Parcel.
 */
package com.evletix.model.ost.autoshareinvest.scheduler;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of schedule status, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum ScheduleStatus implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<ScheduleStatus> CREATOR = new Creator<ScheduleStatus>() {
        public ScheduleStatus createFromParcel(Parcel source) {
            // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; with
            // one constant only 0 is valid.
            ScheduleStatus value = ScheduleStatus.values()[source.readInt()];
            // Sets the text on the shared constant, so every holder of UNKNOWN_DEFAULT sees the
            // last text read.
            value.setOriginalValue(source.readString());
            return value;
        }

        public ScheduleStatus[] newArray(int size) {
            return new ScheduleStatus[size];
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
        // Ordinal first, then text, as createFromParcel reads them; UNKNOWN_DEFAULT with text "x"
        // becomes int 0 then "x".
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }
}

/*
 * Enumerates severity levels that keep the raw value they were parsed from and can be passed
 * through a Parcel.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum SeverityLevel implements OriginalValueHolder, Parcelable {

    INFORMATIONAL(0),
    IMPORTANT(1),
    CRITICAL(2),
    /**
     * UNKNOWN_DEFAULT has code -1 but ordinal 3, and the parcel code uses the ordinal, not the
     * code.
     */
    UNKNOWN_DEFAULT(-1);

    private int code;

    /**
     * Each constant is one shared instance, so an original value set on it is seen by every holder
     * of that constant.
     */
    private String originalValue;

    private SeverityLevel(final int code) {
        this.code = code;
    }

    @Override
    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    /* Parcelable implementation */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, so the constants must keep their order for a parcel to read back the
        // same level.
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValue);
    }

    public static final Parcelable.Creator<SeverityLevel> CREATOR = new Parcelable.Creator<SeverityLevel>() {
        @Override
        public SeverityLevel createFromParcel(final Parcel in) {
            // The read int indexes values(), so it must be an ordinal from 0 to 3; the original
            // value follows it.
            SeverityLevel severityLevel = SeverityLevel.values()[in.readInt()];
            severityLevel.setOriginalValue(in.readString());
            return severityLevel;
        }

        @Override
        public SeverityLevel[] newArray(final int size) {
            return new SeverityLevel[size];
        }
    };
}

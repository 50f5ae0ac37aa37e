/*
 * Holds the single constant UNKNOWN_DEFAULT together with a raw text value, and moves it through a
 * Parcel as the ordinal, then the text.
 */
package com.evletix.model.framework.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * How often a notification is sent. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum NotificationFrequency implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<NotificationFrequency> CREATOR = new Creator<NotificationFrequency>() {
        public NotificationFrequency createFromParcel(Parcel source) {
            // values() has one entry, so any int read here other than 0 throws
            // ArrayIndexOutOfBoundsException.
            NotificationFrequency value = NotificationFrequency.values()[source.readInt()];
            // The text lands on the shared constant, replacing what every other holder of
            // UNKNOWN_DEFAULT sees.
            value.setOriginalValue(source.readString());
            return value;
        }

        public NotificationFrequency[] newArray(int size) {
            return new NotificationFrequency[size];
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
        dest.writeInt(ordinal());
        dest.writeString(originalValue);
    }
}

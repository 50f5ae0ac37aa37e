/*
 * Names two systems, ANDROID at ordinal 0 and UNKNOWN_DEFAULT at ordinal 1, each with a raw text
 * value, and moves a constant through a Parcel as the ordinal followed by the text.
 */
package com.evletix.model.framework.profile.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Operating system of a device. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum OperatingSystem implements OriginalValueHolder, Parcelable {
    ANDROID,
    UNKNOWN_DEFAULT;

    public static final Creator<OperatingSystem> CREATOR = new Creator<OperatingSystem>() {
        public OperatingSystem createFromParcel(Parcel source) {
            // A read int outside 0 to 1 throws ArrayIndexOutOfBoundsException.
            OperatingSystem value = OperatingSystem.values()[source.readInt()];
            // The text is set on the shared constant, so it replaces the value seen by every
            // holder of that constant.
            value.setOriginalValue(source.readString());
            return value;
        }

        public OperatingSystem[] newArray(int size) {
            return new OperatingSystem[size];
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

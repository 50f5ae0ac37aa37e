/*
 * A single-constant enum that attaches a raw string to its constant and moves the pair across an
 * Android Parcel as an int ordinal followed by a string.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Values of application state, read by Gson through OriginalValueHolder. Constants cross a Parcel by ordinal, so their order must not change.
 */
public enum ApplicationState implements OriginalValueHolder, Parcelable {
    UNKNOWN_DEFAULT;

    public static final Creator<ApplicationState> CREATOR = new Creator<ApplicationState>() {
        public ApplicationState createFromParcel(Parcel source) {
            // An ordinal other than 0 has no constant here and throws from the array index.
            ApplicationState value = ApplicationState.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        public ApplicationState[] newArray(int size) {
            return new ApplicationState[size];
        }
    };
    /**
     * Lives on the enum constant, so it is one value shared by all references to UNKNOWN_DEFAULT,
     * and each read from a Parcel replaces it.
     */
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

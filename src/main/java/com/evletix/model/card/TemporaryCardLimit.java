/*
 * A stateless Parcelable: nothing crosses a Parcel, and CREATOR returns a new empty instance per
 * entry.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Temporary card limit as sent by the service.
 */
public class TemporaryCardLimit implements Parcelable {

    public TemporaryCardLimit() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<TemporaryCardLimit> CREATOR = new Parcelable.Creator<TemporaryCardLimit>() {
        @Override
        public TemporaryCardLimit createFromParcel(Parcel source) {
            return new TemporaryCardLimit(source);
        }

        @Override
        public TemporaryCardLimit[] newArray(int size) {
            return new TemporaryCardLimit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads no bytes, matching the empty writeToParcel; the two must keep the same field order if
     * either changes.
     */
    protected TemporaryCardLimit(Parcel in) {

    }
}

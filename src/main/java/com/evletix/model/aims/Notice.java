/*
 * Holds no data and parcels as nothing. A Notice read from a Parcel is a new object, not the one
 * that was written.
 */
package com.evletix.model.aims;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Notice as sent by the service.
 */
public class Notice implements Parcelable {

    public Notice() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Notice> CREATOR = new Parcelable.Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel source) {
            return new Notice(source);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };

    /**
     * Returns 0, as there are no file descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Notice(Parcel in) {

    }
}

/*
 * A Parcelable with no fields, whose empty write and read make CREATOR return a fresh blank
 * object.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stop card reason as sent by the service.
 */
public class StopCardReason implements Parcelable {

    public StopCardReason() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<StopCardReason> CREATOR = new Parcelable.Creator<StopCardReason>() {
        @Override
        public StopCardReason createFromParcel(Parcel source) {
            return new StopCardReason(source);
        }

        @Override
        public StopCardReason[] newArray(int size) {
            return new StopCardReason[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the Parcel constructor must consume nothing, as it does.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected StopCardReason(Parcel in) {

    }
}

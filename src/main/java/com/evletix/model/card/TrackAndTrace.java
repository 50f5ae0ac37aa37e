/*
 * A Parcelable without state, so a Parcel round trip writes and reads nothing and yields a new
 * blank object.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Track and trace as sent by the service.
 */
public class TrackAndTrace implements Parcelable {

    public TrackAndTrace() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<TrackAndTrace> CREATOR = new Parcelable.Creator<TrackAndTrace>() {
        @Override
        public TrackAndTrace createFromParcel(Parcel source) {
            return new TrackAndTrace(source);
        }

        @Override
        public TrackAndTrace[] newArray(int size) {
            return new TrackAndTrace[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty, as the Parcel constructor reads nothing back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected TrackAndTrace(Parcel in) {

    }
}

/*
 * A stateless Parcelable whose empty write and read make every Parcel round trip yield a new blank
 * object.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Geo location as sent by the service.
 */
public class GeoLocation implements Parcelable {

    public GeoLocation() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<GeoLocation> CREATOR = new Parcelable.Creator<GeoLocation>() {
        @Override
        public GeoLocation createFromParcel(Parcel source) {
            return new GeoLocation(source);
        }

        @Override
        public GeoLocation[] newArray(int size) {
            return new GeoLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the Parcel constructor must read nothing either.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected GeoLocation(Parcel in) {

    }
}

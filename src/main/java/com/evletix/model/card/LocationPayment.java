/*
 * A Parcelable holding no data, so nothing is written to or read from a Parcel and CREATOR yields
 * new blank objects.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Location payment as sent by the service.
 */
public class LocationPayment implements Parcelable {

    public LocationPayment() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<LocationPayment> CREATOR = new Parcelable.Creator<LocationPayment>() {
        @Override
        public LocationPayment createFromParcel(Parcel source) {
            return new LocationPayment(source);
        }

        @Override
        public LocationPayment[] newArray(int size) {
            return new LocationPayment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty, matching the constructor that reads nothing from the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected LocationPayment(Parcel in) {

    }
}

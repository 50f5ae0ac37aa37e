/*
 * A Parcelable holding no data, so a Parcel round trip writes and reads nothing and yields a new
 * blank object.
 */
package com.evletix.model.card.staffweb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Biometrics as sent by the service.
 */
public class Biometrics implements Parcelable {

    public Biometrics() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Biometrics> CREATOR = new Parcelable.Creator<Biometrics>() {
        @Override
        public Biometrics createFromParcel(Parcel source) {
            return new Biometrics(source);
        }

        @Override
        public Biometrics[] newArray(int size) {
            return new Biometrics[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty, matching the constructor, which reads nothing back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Biometrics(Parcel in) {

    }
}

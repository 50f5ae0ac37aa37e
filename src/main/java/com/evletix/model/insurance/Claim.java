/*
 * Parcelable model with no fields; it is parcelled as zero bytes and rebuilt through CREATOR.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Claim as sent by the service.
 */
public class Claim implements Parcelable {

    public Claim() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Claim> CREATOR = new Parcelable.Creator<Claim>() {
        @Override
        public Claim createFromParcel(Parcel source) {
            return new Claim(source);
        }

        @Override
        public Claim[] newArray(int size) {
            return new Claim[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing; added fields must be
     * written and read in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Claim(Parcel in) {

    }
}

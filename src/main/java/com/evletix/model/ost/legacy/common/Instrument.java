/*
 * Parcelable type with no fields. CREATOR calls the protected Parcel constructor, which reads
 * nothing, so a round trip gives an empty Instrument and leaves the parcel position where it was.
 */
package com.evletix.model.ost.legacy.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instrument as sent by the service.
 */
public class Instrument implements Parcelable {

    public Instrument() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Instrument> CREATOR = new Parcelable.Creator<Instrument>() {
        @Override
        public Instrument createFromParcel(Parcel source) {
            return new Instrument(source);
        }

        @Override
        public Instrument[] newArray(int size) {
            return new Instrument[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing. Anything added here must be read back in the same order by the Parcel
     * constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Instrument(Parcel in) {

    }
}

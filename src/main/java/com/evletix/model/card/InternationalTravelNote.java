/*
 * A field-less Parcelable: writeToParcel and the Parcel constructor are both empty, so CREATOR
 * returns a fresh, empty instance each time.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * International travel note as sent by the service.
 */
public class InternationalTravelNote implements Parcelable {

    public InternationalTravelNote() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<InternationalTravelNote> CREATOR = new Parcelable.Creator<InternationalTravelNote>() {
        @Override
        public InternationalTravelNote createFromParcel(Parcel source) {
            return new InternationalTravelNote(source);
        }

        @Override
        public InternationalTravelNote[] newArray(int size) {
            return new InternationalTravelNote[size];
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
     * Consumes no bytes; any field written in writeToParcel would have to be read here in the same
     * order.
     */
    protected InternationalTravelNote(Parcel in) {

    }
}

/*
 * Parcelable model with no fields; it crosses a Parcel as zero bytes and CREATOR rebuilds it via
 * the Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Section as sent by the service.
 */
public class Section implements Parcelable {

    public Section() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel source) {
            return new Section(source);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing; new fields need one
     * write and read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Section(Parcel in) {

    }
}

/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * Fee.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fee as sent by the service.
 */
public class Fee implements Parcelable {

    public Fee() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Fee> CREATOR = new Parcelable.Creator<Fee>() {
        @Override
        public Fee createFromParcel(Parcel source) {
            return new Fee(source);
        }

        @Override
        public Fee[] newArray(int size) {
            return new Fee[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor; any added field must be written here and
     * read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Fee(Parcel in) {

    }
}

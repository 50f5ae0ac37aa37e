/*
 * Holds no fields, so a parcel round trip through CREATOR carries no data and yields a new, empty
 * ConversionRateFees.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Conversion rate fees as sent by the service.
 */
public class ConversionRateFees implements Parcelable {

    public ConversionRateFees() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ConversionRateFees> CREATOR = new Parcelable.Creator<ConversionRateFees>() {
        @Override
        public ConversionRateFees createFromParcel(Parcel source) {
            return new ConversionRateFees(source);
        }

        @Override
        public ConversionRateFees[] newArray(int size) {
            return new ConversionRateFees[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor; any added field must be written here and
     * read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ConversionRateFees(Parcel in) {

    }
}

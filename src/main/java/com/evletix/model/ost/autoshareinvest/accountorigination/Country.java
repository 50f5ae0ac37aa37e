/*
 * Parcelable model with no fields; it crosses a Parcel as zero bytes and CREATOR rebuilds it via
 * the Parcel constructor.
 */
package com.evletix.model.ost.autoshareinvest.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Country as sent by the service.
 */
public class Country implements Parcelable {

    public Country() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel source) {
            return new Country(source);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and the Parcel constructor reads nothing; any new field must keep one write
     * and read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Country(Parcel in) {

    }
}

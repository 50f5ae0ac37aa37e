/*
 * Declares no fields, so CREATOR turns any parcel into a new, empty City.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * City as sent by the service.
 */
public class City implements Parcelable {

    public City() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to match the Parcel constructor, which reads nothing; both must handle the
     * same fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected City(Parcel in) {

    }
}

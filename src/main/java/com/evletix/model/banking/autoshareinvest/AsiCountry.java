/*
 * No data is flattened: writeToParcel adds nothing and the constructor that CREATOR calls consumes
 * nothing, so unparceling produces a default instance.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asi country as sent by the service.
 */
public class AsiCountry implements Parcelable {

    public AsiCountry() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AsiCountry> CREATOR = new Parcelable.Creator<AsiCountry>() {
        @Override
        public AsiCountry createFromParcel(Parcel source) {
            return new AsiCountry(source);
        }

        @Override
        public AsiCountry[] newArray(int size) {
            return new AsiCountry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added needs a matching write here and a read, in the same order, in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AsiCountry(Parcel in) {

    }
}

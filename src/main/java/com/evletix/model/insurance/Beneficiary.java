/*
 * Parcelable model with no fields; it crosses a Parcel as zero bytes and CREATOR rebuilds it via
 * the Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Beneficiary as sent by the service.
 */
public class Beneficiary implements Parcelable {

    public Beneficiary() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Beneficiary> CREATOR = new Parcelable.Creator<Beneficiary>() {
        @Override
        public Beneficiary createFromParcel(Parcel source) {
            return new Beneficiary(source);
        }

        @Override
        public Beneficiary[] newArray(int size) {
            return new Beneficiary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and the Parcel constructor reads nothing; fields added later must be written
     * and read in one matching order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Beneficiary(Parcel in) {

    }
}

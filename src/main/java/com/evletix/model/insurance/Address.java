/*
 * Parcelable model with no fields; it is parcelled as zero bytes and rebuilt through CREATOR and
 * the protected Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address as sent by the service.
 */
public class Address implements Parcelable {

    public Address() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and the constructor below reads nothing; added fields must keep the same
     * write and read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Address(Parcel in) {

    }
}

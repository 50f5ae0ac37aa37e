/*
 * A Parcelable with no fields whose flattened form is empty, so unparceling yields an object
 * equivalent to one from the no-argument constructor.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Transactions as sent by the service.
 */
public class Transactions implements Parcelable {

    public Transactions() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Transactions> CREATOR = new Parcelable.Creator<Transactions>() {
        @Override
        public Transactions createFromParcel(Parcel source) {
            // Builds the result through the protected constructor, which reads no bytes from
            // source.
            return new Transactions(source);
        }

        @Override
        public Transactions[] newArray(int size) {
            return new Transactions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Transactions(Parcel in) {

    }
}

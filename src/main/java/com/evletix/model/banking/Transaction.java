/*
 * Empty Parcelable model: writeToParcel and the Parcel constructor both touch no data, so a Parcel
 * round trip only recreates a default object.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Transaction as sent by the service.
 */
public class Transaction implements Parcelable {

    public Transaction() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel source) {
            return new Transaction(source);
        }

        @Override
        public Transaction[] newArray(int size) {
            // Array entries stay null until the Parcel reader assigns them.
            return new Transaction[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Transaction(Parcel in) {

    }
}

/*
 * Parcelable model without state. CREATOR rebuilds instances through a Parcel constructor that
 * reads nothing, matching the empty writeToParcel, so a round trip carries no values.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Global transaction type as sent by the service.
 */
public class GlobalTransactionType implements Parcelable {

    public GlobalTransactionType() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<GlobalTransactionType> CREATOR = new Parcelable.Creator<GlobalTransactionType>() {
        @Override
        public GlobalTransactionType createFromParcel(Parcel source) {
            return new GlobalTransactionType(source);
        }

        // Gives an array of the requested size whose slots are all null.
        @Override
        public GlobalTransactionType[] newArray(int size) {
            return new GlobalTransactionType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected GlobalTransactionType(Parcel in) {

    }
}

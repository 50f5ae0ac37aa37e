/*
 * Defines a Parcelable transaction summary that declares no fields, so an instance carries no
 * values from JSON or across a Parcel. CREATOR rebuilds an instance through the protected Parcel
 * constructor and allocates typed arrays when a Parcel reads an array of them.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Transaction summary as sent by the service.
 */
public class TransactionSummary implements Parcelable {

    public TransactionSummary() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<TransactionSummary> CREATOR = new Parcelable.Creator<TransactionSummary>() {
        @Override
        public TransactionSummary createFromParcel(Parcel source) {
            return new TransactionSummary(source);
        }

        @Override
        public TransactionSummary[] newArray(int size) {
            return new TransactionSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected TransactionSummary(Parcel in) {

    }
}

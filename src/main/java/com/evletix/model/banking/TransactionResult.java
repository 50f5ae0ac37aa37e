/*
 * Carries no data across a Parcel: writeToParcel is empty and the protected constructor reads
 * nothing, matching it byte for byte.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Transaction result as sent by the service.
 */
public class TransactionResult implements Parcelable {

    public TransactionResult() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<TransactionResult> CREATOR = new Parcelable.Creator<TransactionResult>() {
        @Override
        public TransactionResult createFromParcel(Parcel source) {
            return new TransactionResult(source);
        }

        @Override
        public TransactionResult[] newArray(int size) {
            return new TransactionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Called by CREATOR; it must read fields in the order writeToParcel writes them, which is
     * currently none.
     */
    protected TransactionResult(Parcel in) {

    }
}

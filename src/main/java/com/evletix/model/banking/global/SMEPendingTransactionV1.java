/*
 * Parcelable model with no fields. The protected Parcel constructor reads no data, matching an
 * empty writeToParcel, so a round trip through CREATOR yields a blank instance.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sme pending transactionv1 as sent by the service.
 */
public class SMEPendingTransactionV1 implements Parcelable {

    public SMEPendingTransactionV1() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<SMEPendingTransactionV1> CREATOR = new Parcelable.Creator<SMEPendingTransactionV1>() {
        @Override
        public SMEPendingTransactionV1 createFromParcel(Parcel source) {
            return new SMEPendingTransactionV1(source);
        }

        @Override
        public SMEPendingTransactionV1[] newArray(int size) {
            return new SMEPendingTransactionV1[size];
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
     * Consumes nothing from in; any read added here needs a matching write above, in the same
     * position.
     */
    protected SMEPendingTransactionV1(Parcel in) {

    }
}

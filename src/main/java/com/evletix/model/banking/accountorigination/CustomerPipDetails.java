/*
 * Holds nothing to serialize; the CREATOR, writeToParcel and Parcel constructor together form an
 * empty round trip.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Customer pip details as sent by the service.
 */
public class CustomerPipDetails implements Parcelable {

    public CustomerPipDetails() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<CustomerPipDetails> CREATOR = new Parcelable.Creator<CustomerPipDetails>() {
        @Override
        public CustomerPipDetails createFromParcel(Parcel source) {
            return new CustomerPipDetails(source);
        }

        @Override
        public CustomerPipDetails[] newArray(int size) {
            // Returned slots are null.
            return new CustomerPipDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes, so the Parcel constructor must also read none to keep later Parcel contents
     * aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CustomerPipDetails(Parcel in) {

    }
}

/*
 * A Parcelable with no state: its write and read are empty, so CREATOR always returns a new blank
 * instance.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Customer identifier as sent by the service.
 */
public class CustomerIdentifier implements Parcelable {

    public CustomerIdentifier() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<CustomerIdentifier> CREATOR = new Parcelable.Creator<CustomerIdentifier>() {
        @Override
        public CustomerIdentifier createFromParcel(Parcel source) {
            return new CustomerIdentifier(source);
        }

        @Override
        public CustomerIdentifier[] newArray(int size) {
            return new CustomerIdentifier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; the Parcel constructor reads nothing, and adding a field means changing both
     * in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CustomerIdentifier(Parcel in) {

    }
}

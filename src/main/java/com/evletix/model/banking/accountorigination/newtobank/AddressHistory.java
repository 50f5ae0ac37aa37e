/*
 * No state crosses the Parcel: writeToParcel is empty and the constructor used by CREATOR reads
 * nothing.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address history as sent by the service.
 */
public class AddressHistory implements Parcelable {

    public AddressHistory() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AddressHistory> CREATOR = new Parcelable.Creator<AddressHistory>() {
        @Override
        public AddressHistory createFromParcel(Parcel source) {
            return new AddressHistory(source);
        }

        @Override
        public AddressHistory[] newArray(int size) {
            // The returned array holds nulls until the Parcel fills each slot.
            return new AddressHistory[size];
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
     * Must consume exactly what writeToParcel produced, which is nothing.
     */
    protected AddressHistory(Parcel in) {

    }
}

/*
 * Stateless Parcelable whose write side adds nothing and whose read constructor consumes nothing,
 * so a round trip restores a default object.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address field values as sent by the service.
 */
public class AddressFieldValues implements Parcelable {

    public AddressFieldValues() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AddressFieldValues> CREATOR = new Parcelable.Creator<AddressFieldValues>() {
        @Override
        public AddressFieldValues createFromParcel(Parcel source) {
            return new AddressFieldValues(source);
        }

        @Override
        public AddressFieldValues[] newArray(int size) {
            // Slots start null.
            return new AddressFieldValues[size];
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
     * Must read exactly what writeToParcel wrote, in order, which is nothing here.
     */
    protected AddressFieldValues(Parcel in) {

    }
}

/*
 * Holds address info with no fields, so its parcel form is empty: writeToParcel writes nothing and
 * the Parcel constructor reads nothing, keeping writing and reading in step.
 */
package com.evletix.model.wealth.wi.mint.services;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address info as sent by the service.
 */
public class AddressInfo implements Parcelable {

    public AddressInfo() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AddressInfo> CREATOR = new Parcelable.Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel source) {
            return new AddressInfo(source);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AddressInfo(Parcel in) {

    }
}

/*
 * Stateless Parcelable: the write side and the protected read constructor are both empty, so a
 * Parcel round trip recreates a default object.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asi company address as sent by the service.
 */
public class AsiCompanyAddress implements Parcelable {

    public AsiCompanyAddress() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AsiCompanyAddress> CREATOR = new Parcelable.Creator<AsiCompanyAddress>() {
        @Override
        public AsiCompanyAddress createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which does not touch source.
            return new AsiCompanyAddress(source);
        }

        @Override
        public AsiCompanyAddress[] newArray(int size) {
            return new AsiCompanyAddress[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the output contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AsiCompanyAddress(Parcel in) {

    }
}

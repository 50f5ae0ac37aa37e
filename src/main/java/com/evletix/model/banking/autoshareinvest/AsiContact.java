/*
 * Contains no fields; its Parcel form is empty on write and ignored on read, yielding a fresh
 * instance on each call.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asi contact as sent by the service.
 */
public class AsiContact implements Parcelable {

    public AsiContact() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AsiContact> CREATOR = new Parcelable.Creator<AsiContact>() {
        @Override
        public AsiContact createFromParcel(Parcel source) {
            return new AsiContact(source);
        }

        @Override
        public AsiContact[] newArray(int size) {
            // Array slots are null.
            return new AsiContact[size];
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
     * Reads mirror writes in order; both are empty here.
     */
    protected AsiContact(Parcel in) {

    }
}

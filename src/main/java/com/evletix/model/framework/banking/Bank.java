/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a rebuilt Bank matches a new one in content. CREATOR lets Android recreate it or
 * allocate arrays, and describeContents reports no file descriptors.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bank as sent by the service.
 */
public class Bank implements Parcelable {

    public Bank() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Bank> CREATOR = new Parcelable.Creator<Bank>() {
        @Override
        public Bank createFromParcel(Parcel source) {
            return new Bank(source);
        }

        @Override
        public Bank[] newArray(int size) {
            return new Bank[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Bank(Parcel in) {

    }
}

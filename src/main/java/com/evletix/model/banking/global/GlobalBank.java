/*
 * Stateless Parcelable: both constructors set nothing, and the parcel methods write and read
 * nothing, so a round trip returns an empty instance.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Global bank as sent by the service.
 */
public class GlobalBank implements Parcelable {

    public GlobalBank() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<GlobalBank> CREATOR = new Parcelable.Creator<GlobalBank>() {
        @Override
        public GlobalBank createFromParcel(Parcel source) {
            // Consumes nothing from source, matching the empty writeToParcel.
            return new GlobalBank(source);
        }

        @Override
        public GlobalBank[] newArray(int size) {
            return new GlobalBank[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected GlobalBank(Parcel in) {

    }
}

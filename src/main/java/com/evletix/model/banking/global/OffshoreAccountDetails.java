/*
 * Model without fields that still implements Parcelable. The write side emits no data, the read
 * side consumes none, and CREATOR therefore returns a new blank instance each time.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Offshore account details as sent by the service.
 */
public class OffshoreAccountDetails implements Parcelable {

    public OffshoreAccountDetails() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<OffshoreAccountDetails> CREATOR = new Parcelable.Creator<OffshoreAccountDetails>() {
        @Override
        public OffshoreAccountDetails createFromParcel(Parcel source) {
            // The source is left untouched, since the constructor reads nothing.
            return new OffshoreAccountDetails(source);
        }

        @Override
        public OffshoreAccountDetails[] newArray(int size) {
            return new OffshoreAccountDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected OffshoreAccountDetails(Parcel in) {

    }
}

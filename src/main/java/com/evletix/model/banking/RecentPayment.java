/*
 * Has no fields, so writing it to a Parcel adds no data and reading it creates a fresh default
 * instance.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recent payment as sent by the service.
 */
public class RecentPayment implements Parcelable {

    public RecentPayment() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<RecentPayment> CREATOR = new Parcelable.Creator<RecentPayment>() {
        @Override
        public RecentPayment createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which ignores the Parcel because nothing was
            // written.
            return new RecentPayment(source);
        }

        @Override
        public RecentPayment[] newArray(int size) {
            return new RecentPayment[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are flattened.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected RecentPayment(Parcel in) {

    }
}

/*
 * Holds no data. Writing it to a Parcel adds nothing, and reading it back through CREATOR and the
 * protected constructor yields a new empty DebitOrder.
 */
package com.evletix.model.aims;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Debit order as sent by the service.
 */
public class DebitOrder implements Parcelable {

    public DebitOrder() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DebitOrder> CREATOR = new Parcelable.Creator<DebitOrder>() {
        @Override
        public DebitOrder createFromParcel(Parcel source) {
            return new DebitOrder(source);
        }

        @Override
        public DebitOrder[] newArray(int size) {
            return new DebitOrder[size];
        }
    };

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected DebitOrder(Parcel in) {

    }
}

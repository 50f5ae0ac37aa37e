/*
 * A stateless Parcelable: the Parcel exchange is empty and CREATOR builds a new instance each
 * time.
 */
package com.evletix.model.card.deliverydetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Locker as sent by the service.
 */
public class Locker implements Parcelable {

    public Locker() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Locker> CREATOR = new Parcelable.Creator<Locker>() {
        @Override
        public Locker createFromParcel(Parcel source) {
            return new Locker(source);
        }

        @Override
        public Locker[] newArray(int size) {
            return new Locker[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the Parcel constructor reads nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Locker(Parcel in) {

    }
}

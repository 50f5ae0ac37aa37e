/*
 * Declares no fields, so CREATOR turns any parcel into a new, empty Biller.
 */
package com.evletix.model.banking.extras;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Biller as sent by the service.
 */
public class Biller implements Parcelable {

    public Biller() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Biller> CREATOR = new Parcelable.Creator<Biller>() {
        @Override
        public Biller createFromParcel(Parcel source) {
            return new Biller(source);
        }

        @Override
        public Biller[] newArray(int size) {
            return new Biller[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to match the Parcel constructor, which reads nothing; both must handle the
     * same fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Biller(Parcel in) {

    }
}

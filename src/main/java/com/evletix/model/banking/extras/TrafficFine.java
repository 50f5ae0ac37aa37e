/*
 * Declares no fields, so CREATOR turns any parcel into a new, empty TrafficFine and no data
 * crosses it.
 */
package com.evletix.model.banking.extras;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Traffic fine as sent by the service.
 */
public class TrafficFine implements Parcelable {

    public TrafficFine() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<TrafficFine> CREATOR = new Parcelable.Creator<TrafficFine>() {
        @Override
        public TrafficFine createFromParcel(Parcel source) {
            return new TrafficFine(source);
        }

        @Override
        public TrafficFine[] newArray(int size) {
            return new TrafficFine[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to match the protected Parcel constructor, which reads nothing; both must
     * handle the same fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected TrafficFine(Parcel in) {

    }
}

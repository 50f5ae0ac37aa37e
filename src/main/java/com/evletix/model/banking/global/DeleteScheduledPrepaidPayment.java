/*
 * Parcelable model of a scheduled prepaid payment deletion with no fields; CREATOR rebuilds it
 * through the protected Parcel constructor.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Delete scheduled prepaid payment as sent by the service.
 */
public class DeleteScheduledPrepaidPayment implements Parcelable {

    public DeleteScheduledPrepaidPayment() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DeleteScheduledPrepaidPayment> CREATOR = new Parcelable.Creator<DeleteScheduledPrepaidPayment>() {
        @Override
        public DeleteScheduledPrepaidPayment createFromParcel(Parcel source) {
            return new DeleteScheduledPrepaidPayment(source);
        }

        @Override
        public DeleteScheduledPrepaidPayment[] newArray(int size) {
            return new DeleteScheduledPrepaidPayment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and the Parcel constructor reads nothing; a field added to one must be added
     * to the other at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected DeleteScheduledPrepaidPayment(Parcel in) {

    }
}

/*
 * A Parcelable with no fields: writeToParcel and the Parcel constructor are both empty, so they
 * stay in step. createFromParcel always returns a new instance rather than the one that was
 * written.
 */
package com.evletix.model.aims;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Debit order reversal reason as sent by the service.
 */
public class DebitOrderReversalReason implements Parcelable {

    public DebitOrderReversalReason() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DebitOrderReversalReason> CREATOR = new Parcelable.Creator<DebitOrderReversalReason>() {
        @Override
        public DebitOrderReversalReason createFromParcel(Parcel source) {
            return new DebitOrderReversalReason(source);
        }

        @Override
        public DebitOrderReversalReason[] newArray(int size) {
            return new DebitOrderReversalReason[size];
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
     * Must read exactly what writeToParcel writes, in the same order, which here is nothing.
     */
    protected DebitOrderReversalReason(Parcel in) {

    }
}

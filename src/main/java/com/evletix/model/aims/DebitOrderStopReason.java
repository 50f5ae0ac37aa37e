/*
 * Has no state to carry. The public constructor is for plain creation and the protected one is
 * CREATOR's way back from a Parcel; neither reads nor sets anything.
 */
package com.evletix.model.aims;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Debit order stop reason as sent by the service.
 */
public class DebitOrderStopReason implements Parcelable {

    public DebitOrderStopReason() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DebitOrderStopReason> CREATOR = new Parcelable.Creator<DebitOrderStopReason>() {
        @Override
        public DebitOrderStopReason createFromParcel(Parcel source) {
            return new DebitOrderStopReason(source);
        }

        // Gives Parcel an array of nulls of the requested length to fill.
        @Override
        public DebitOrderStopReason[] newArray(int size) {
            return new DebitOrderStopReason[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected DebitOrderStopReason(Parcel in) {

    }
}

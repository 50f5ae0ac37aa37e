/*
 * An empty Parcelable: no bytes cross the Parcel, and CREATOR makes a fresh instance per entry or
 * a null-filled array of the asked size.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Decline card renewal reason as sent by the service.
 */
public class DeclineCardRenewalReason implements Parcelable {

    public DeclineCardRenewalReason() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DeclineCardRenewalReason> CREATOR = new Parcelable.Creator<DeclineCardRenewalReason>() {
        @Override
        public DeclineCardRenewalReason createFromParcel(Parcel source) {
            return new DeclineCardRenewalReason(source);
        }

        @Override
        public DeclineCardRenewalReason[] newArray(int size) {
            return new DeclineCardRenewalReason[size];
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
     * Reads nothing, matching the empty writeToParcel; both must stay in the same field order.
     */
    protected DeclineCardRenewalReason(Parcel in) {

    }
}

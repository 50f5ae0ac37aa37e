/*
 * An empty Parcelable: no data crosses a Parcel, so CREATOR returns a new instance, or an array of
 * nulls of the requested size.
 */
package com.evletix.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Virtual card otp preference as sent by the service.
 */
public class VirtualCardOtpPreference implements Parcelable {

    public VirtualCardOtpPreference() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<VirtualCardOtpPreference> CREATOR = new Parcelable.Creator<VirtualCardOtpPreference>() {
        @Override
        public VirtualCardOtpPreference createFromParcel(Parcel source) {
            return new VirtualCardOtpPreference(source);
        }

        @Override
        public VirtualCardOtpPreference[] newArray(int size) {
            return new VirtualCardOtpPreference[size];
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
     * Reads nothing, matching writeToParcel; a field added to one side needs the same position on
     * the other.
     */
    protected VirtualCardOtpPreference(Parcel in) {

    }
}

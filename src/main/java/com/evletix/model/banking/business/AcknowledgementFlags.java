/*
 * Parcelable with no fields; CREATOR calls a protected constructor that consumes none of the
 * Parcel, matching the empty writeToParcel.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Acknowledgement flags as sent by the service.
 */
public class AcknowledgementFlags implements Parcelable {

    public AcknowledgementFlags() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<AcknowledgementFlags> CREATOR = new Parcelable.Creator<AcknowledgementFlags>() {
        @Override
        public AcknowledgementFlags createFromParcel(Parcel source) {
            return new AcknowledgementFlags(source);
        }

        @Override
        public AcknowledgementFlags[] newArray(int size) {
            return new AcknowledgementFlags[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writing nothing keeps the Parcel aligned for whatever follows, as long as the read side also
     * reads nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AcknowledgementFlags(Parcel in) {

    }
}

/*
 * A Parcelable model without fields that writes nothing to a Parcel. CREATOR builds a new instance
 * through the protected constructor, which reads nothing.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Future dated instruction as sent by the service.
 */
public class FutureDatedInstruction implements Parcelable {

    public FutureDatedInstruction() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<FutureDatedInstruction> CREATOR = new Parcelable.Creator<FutureDatedInstruction>() {
        @Override
        public FutureDatedInstruction createFromParcel(Parcel source) {
            return new FutureDatedInstruction(source);
        }

        @Override
        public FutureDatedInstruction[] newArray(int size) {
            return new FutureDatedInstruction[size];
        }
    };

    /**
     * Returns 0 because the object carries no file descriptors, so a Parcel of it needs no special
     * handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected FutureDatedInstruction(Parcel in) {

    }
}

/*
 * Carries no fields and crosses a Parcel as an empty record: writeToParcel adds no bytes and the
 * Parcel constructor reads none, so unparcelling gives a new blank instance.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Display type actionv1 as sent by the service.
 */
public class DisplayTypeActionV1 implements Parcelable {

    public DisplayTypeActionV1() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DisplayTypeActionV1> CREATOR = new Parcelable.Creator<DisplayTypeActionV1>() {
        @Override
        public DisplayTypeActionV1 createFromParcel(Parcel source) {
            return new DisplayTypeActionV1(source);
        }

        @Override
        public DisplayTypeActionV1[] newArray(int size) {
            return new DisplayTypeActionV1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added later must be written here in the same order the Parcel constructor reads it
     * back, or every later value in the parcel shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected DisplayTypeActionV1(Parcel in) {

    }
}

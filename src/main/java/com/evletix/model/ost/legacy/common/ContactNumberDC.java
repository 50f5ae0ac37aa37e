/*
 * Holds no state but can still travel in a Parcel. writeToParcel writes no bytes, the Parcel
 * constructor reads none, and CREATOR turns the parcel at its current position into a fresh empty
 * instance.
 */
package com.evletix.model.ost.legacy.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contact numberdc as sent by the service.
 */
public class ContactNumberDC implements Parcelable {

    public ContactNumberDC() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ContactNumberDC> CREATOR = new Parcelable.Creator<ContactNumberDC>() {
        @Override
        public ContactNumberDC createFromParcel(Parcel source) {
            return new ContactNumberDC(source);
        }

        @Override
        public ContactNumberDC[] newArray(int size) {
            return new ContactNumberDC[size];
        }
    };

    /**
     * Zero means no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ContactNumberDC(Parcel in) {

    }
}

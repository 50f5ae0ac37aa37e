/*
 * A Parcelable with no data; nothing is written or read, and CREATOR yields a fresh empty object.
 */
package com.evletix.model.card.easytrace;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contact as sent by the service.
 */
public class Contact implements Parcelable {

    public Contact() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel source) {
            return new Contact(source);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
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
     * Reads nothing, matching writeToParcel, so no bytes are consumed.
     */
    protected Contact(Parcel in) {

    }
}

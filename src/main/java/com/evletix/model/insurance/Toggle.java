/*
 * Parcelable model with no fields; it is parcelled as zero bytes and rebuilt by CREATOR.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Toggle as sent by the service.
 */
public class Toggle implements Parcelable {

    public Toggle() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Toggle> CREATOR = new Parcelable.Creator<Toggle>() {
        @Override
        public Toggle createFromParcel(Parcel source) {
            return new Toggle(source);
        }

        @Override
        public Toggle[] newArray(int size) {
            return new Toggle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and the constructor below reads nothing; added fields must be written and
     * read in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Toggle(Parcel in) {

    }
}

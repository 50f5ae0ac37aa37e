/*
 * No state is stored, so a Parcel round trip through CREATOR and the protected constructor reads
 * and writes nothing.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Highlight as sent by the service.
 */
public class Highlight implements Parcelable {

    public Highlight() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Highlight> CREATOR = new Parcelable.Creator<Highlight>() {
        @Override
        public Highlight createFromParcel(Parcel source) {
            return new Highlight(source);
        }

        @Override
        public Highlight[] newArray(int size) {
            // Entries begin as null.
            return new Highlight[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Highlight(Parcel in) {

    }
}

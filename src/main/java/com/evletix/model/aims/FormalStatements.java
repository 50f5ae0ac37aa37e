/*
 * Writes no fields when parcelled and reads none back, so CREATOR.createFromParcel yields a new,
 * empty FormalStatements each time.
 */
package com.evletix.model.aims;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Formal statements as sent by the service.
 */
public class FormalStatements implements Parcelable {

    public FormalStatements() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<FormalStatements> CREATOR = new Parcelable.Creator<FormalStatements>() {
        @Override
        public FormalStatements createFromParcel(Parcel source) {
            return new FormalStatements(source);
        }

        @Override
        public FormalStatements[] newArray(int size) {
            return new FormalStatements[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes nothing, and the Parcel constructor mirrors this by reading
     * nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected FormalStatements(Parcel in) {

    }
}

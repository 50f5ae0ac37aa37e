/*
 * An empty Parcelable: the no-argument constructor and the Parcel constructor both leave it blank,
 * and writeToParcel adds nothing. The round trip therefore has no field order to keep.
 */
package com.evletix.model.aims;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Statement preference as sent by the service.
 */
public class StatementPreference implements Parcelable {

    public StatementPreference() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<StatementPreference> CREATOR = new Parcelable.Creator<StatementPreference>() {
        @Override
        public StatementPreference createFromParcel(Parcel source) {
            // Reads nothing itself and passes the Parcel on to the protected constructor.
            return new StatementPreference(source);
        }

        @Override
        public StatementPreference[] newArray(int size) {
            return new StatementPreference[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected StatementPreference(Parcel in) {

    }
}

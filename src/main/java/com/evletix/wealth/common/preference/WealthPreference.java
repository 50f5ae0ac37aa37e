/*
 * Lets a display preference travel in an Intent or Bundle, but no data goes into the parcel:
 * writeToParcel writes nothing, and CREATOR reads nothing back.
 */
package com.evletix.wealth.common.preference;

import android.os.Parcel;
import android.os.Parcelable;

/** A user's wealth display preference, carried with a holding between screens. */
public class WealthPreference implements Parcelable {
    public static final Creator<WealthPreference> CREATOR = new Creator<WealthPreference>() {
        @Override
        public WealthPreference createFromParcel(Parcel in) {
            // Reads nothing from the parcel, which matches writeToParcel, so any data written
            // after it is read from the right position.
            return new WealthPreference();
        }

        @Override
        public WealthPreference[] newArray(int size) {
            return new WealthPreference[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

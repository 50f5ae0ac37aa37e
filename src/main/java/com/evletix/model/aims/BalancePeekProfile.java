/*
 * An empty Parcelable that holds no state, writes nothing to a Parcel and reads nothing back.
 * CREATOR hands the Parcel to the protected constructor to make each new instance.
 */
package com.evletix.model.aims;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Balance peek profile as sent by the service.
 */
public class BalancePeekProfile implements Parcelable {

    public BalancePeekProfile() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BalancePeekProfile> CREATOR = new Parcelable.Creator<BalancePeekProfile>() {
        @Override
        public BalancePeekProfile createFromParcel(Parcel source) {
            return new BalancePeekProfile(source);
        }

        // Returns a sized array of nulls for Parcel to fill when it reads an array of these.
        @Override
        public BalancePeekProfile[] newArray(int size) {
            return new BalancePeekProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected BalancePeekProfile(Parcel in) {

    }
}

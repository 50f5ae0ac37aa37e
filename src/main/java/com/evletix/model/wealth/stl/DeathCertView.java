/*
 * Defines a death cert view with no fields that implements Parcelable. A Parcel round trip
 * produces a new instance through CREATOR, and nothing is written or read along the way.
 */
package com.evletix.model.wealth.stl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Death cert view as sent by the service.
 */
public class DeathCertView implements Parcelable {

    public DeathCertView() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DeathCertView> CREATOR = new Parcelable.Creator<DeathCertView>() {
        @Override
        public DeathCertView createFromParcel(Parcel source) {
            return new DeathCertView(source);
        }

        @Override
        public DeathCertView[] newArray(int size) {
            return new DeathCertView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected DeathCertView(Parcel in) {

    }
}

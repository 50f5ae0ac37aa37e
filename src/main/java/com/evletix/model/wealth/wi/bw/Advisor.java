/*
 * Defines an advisor model with no fields that implements Parcelable. writeToParcel writes nothing
 * and the protected Parcel constructor reads nothing, and CREATOR connects the two for the
 * framework.
 */
package com.evletix.model.wealth.wi.bw;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Advisor as sent by the service.
 */
public class Advisor implements Parcelable {

    public Advisor() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Advisor> CREATOR = new Parcelable.Creator<Advisor>() {
        @Override
        public Advisor createFromParcel(Parcel source) {
            return new Advisor(source);
        }

        @Override
        public Advisor[] newArray(int size) {
            return new Advisor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Advisor(Parcel in) {

    }
}

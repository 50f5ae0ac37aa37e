/*
 * Parcelable model with no fields; writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance crosses a Parcel as zero bytes and CREATOR rebuilds it.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

public class Policy implements Parcelable {

    public Policy() {
    }

    /**
     * Returning 0 declares no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Policy(Parcel in) {
    }

    public static final Parcelable.Creator<Policy> CREATOR = new Parcelable.Creator<Policy>() {
        @Override
        public Policy createFromParcel(Parcel source) {
            return new Policy(source);
        }

        @Override
        public Policy[] newArray(int size) {
            return new Policy[size];
        }
    };
}

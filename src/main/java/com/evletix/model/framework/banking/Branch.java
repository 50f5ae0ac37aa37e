/*
 * Has no fields, so writeToParcel and the Parcel constructor are both empty and a round trip
 * carries no data of its own. Android rebuilds it through CREATOR, which also allocates
 * null-filled arrays. describeContents reports no file descriptors.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Branch as sent by the service.
 */
public class Branch implements Parcelable {

    public Branch() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Branch> CREATOR = new Parcelable.Creator<Branch>() {
        @Override
        public Branch createFromParcel(Parcel source) {
            return new Branch(source);
        }

        @Override
        public Branch[] newArray(int size) {
            return new Branch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Branch(Parcel in) {

    }
}

/*
 * Holds no fields; both parcel methods are empty, so a round trip makes a new, empty instance.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Id info as sent by the service.
 */
public class IdInfo implements Parcelable {

    public IdInfo() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<IdInfo> CREATOR = new Parcelable.Creator<IdInfo>() {
        @Override
        public IdInfo createFromParcel(Parcel source) {
            return new IdInfo(source);
        }

        @Override
        public IdInfo[] newArray(int size) {
            return new IdInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and the Parcel constructor reads nothing to match; the two must stay aligned
     * if fields are added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected IdInfo(Parcel in) {

    }
}

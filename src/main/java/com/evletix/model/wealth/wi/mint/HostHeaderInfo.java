/*
 * Parcelable with no state: the parcel write and read are both empty, so copying through a parcel
 * just builds a new instance.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Host header info as sent by the service.
 */
public class HostHeaderInfo implements Parcelable {

    public HostHeaderInfo() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<HostHeaderInfo> CREATOR = new Parcelable.Creator<HostHeaderInfo>() {
        @Override
        public HostHeaderInfo createFromParcel(Parcel source) {
            return new HostHeaderInfo(source);
        }

        @Override
        public HostHeaderInfo[] newArray(int size) {
            return new HostHeaderInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty because there are no fields; any field added needs its write here and its read in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected HostHeaderInfo(Parcel in) {

    }
}

package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Net wealth as sent by the service.
 */
public class NetWealth implements Parcelable {

    public NetWealth() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<NetWealth> CREATOR = new Parcelable.Creator<NetWealth>() {
        @Override
        public NetWealth createFromParcel(Parcel source) {
            return new NetWealth(source);
        }

        @Override
        public NetWealth[] newArray(int size) {
            return new NetWealth[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected NetWealth(Parcel in) {

    }
}

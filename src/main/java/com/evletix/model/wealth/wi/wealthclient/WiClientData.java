package com.evletix.model.wealth.wi.wealthclient;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wi client data as sent by the service.
 */
public class WiClientData implements Parcelable {

    public WiClientData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<WiClientData> CREATOR = new Parcelable.Creator<WiClientData>() {
        @Override
        public WiClientData createFromParcel(Parcel source) {
            return new WiClientData(source);
        }

        @Override
        public WiClientData[] newArray(int size) {
            return new WiClientData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected WiClientData(Parcel in) {

    }
}

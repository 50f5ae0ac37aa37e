package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Key value data as sent by the service.
 */
public class KeyValueData implements Parcelable {

    public KeyValueData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<KeyValueData> CREATOR = new Parcelable.Creator<KeyValueData>() {
        @Override
        public KeyValueData createFromParcel(Parcel source) {
            return new KeyValueData(source);
        }

        @Override
        public KeyValueData[] newArray(int size) {
            return new KeyValueData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected KeyValueData(Parcel in) {

    }
}

/*
 * Wraps one string key, which Gson fills from the JSON key "key" and getKey returns. The key
 * crosses a Parcel as a single string: writeToParcel writes it and the Parcel constructor reads it
 * back.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Key value data as sent by the service.
 */
public class KeyValueData implements Parcelable {

    @SerializedName("key") protected String key;

    public KeyValueData() {
        super();
    }

    public String getKey() {
        return key;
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
        // A null key is written as null and read back as null by readString.
        dest.writeString(key);
    }

    protected KeyValueData(Parcel in) {
        key = in.readString();
    }
}

/*
 * Defines a linked client model with no fields. It implements Parcelable with an empty write and a
 * matching empty read, and CREATOR calls the protected Parcel constructor to produce instances.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Linked client as sent by the service.
 */
public class LinkedClient implements Parcelable {

    public LinkedClient() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<LinkedClient> CREATOR = new Parcelable.Creator<LinkedClient>() {
        @Override
        public LinkedClient createFromParcel(Parcel source) {
            return new LinkedClient(source);
        }

        @Override
        public LinkedClient[] newArray(int size) {
            return new LinkedClient[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected LinkedClient(Parcel in) {

    }
}

/*
 * Defines a single user rights model that declares no fields and implements Parcelable. The empty
 * write and the empty protected-constructor read stay matched, and CREATOR allocates instances and
 * arrays for the Parcel framework.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Single user rights as sent by the service.
 */
public class SingleUserRights implements Parcelable {

    public SingleUserRights() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<SingleUserRights> CREATOR = new Parcelable.Creator<SingleUserRights>() {
        @Override
        public SingleUserRights createFromParcel(Parcel source) {
            return new SingleUserRights(source);
        }

        @Override
        public SingleUserRights[] newArray(int size) {
            return new SingleUserRights[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected SingleUserRights(Parcel in) {

    }
}

/*
 * Defines a Parcelable model for IOGroupUserRights that declares no fields.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Io group user rights as sent by the service.
 */
public class IOGroupUserRights implements Parcelable {

    public IOGroupUserRights() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<IOGroupUserRights> CREATOR = new Parcelable.Creator<IOGroupUserRights>() {
        // Rebuilds an instance through the protected constructor, which reads nothing from the
        // Parcel to match the empty write in writeToParcel.
        @Override
        public IOGroupUserRights createFromParcel(Parcel source) {
            return new IOGroupUserRights(source);
        }

        @Override
        public IOGroupUserRights[] newArray(int size) {
            return new IOGroupUserRights[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected IOGroupUserRights(Parcel in) {

    }
}

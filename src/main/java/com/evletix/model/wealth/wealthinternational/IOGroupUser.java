/*
 * Defines a Parcelable IOGroupUser model with no fields. CREATOR builds instances from a Parcel
 * through the protected constructor, which reads nothing because writeToParcel writes nothing.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Io group user as sent by the service.
 */
public class IOGroupUser implements Parcelable {

    public IOGroupUser() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<IOGroupUser> CREATOR = new Parcelable.Creator<IOGroupUser>() {
        @Override
        public IOGroupUser createFromParcel(Parcel source) {
            return new IOGroupUser(source);
        }

        @Override
        public IOGroupUser[] newArray(int size) {
            return new IOGroupUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected IOGroupUser(Parcel in) {

    }
}

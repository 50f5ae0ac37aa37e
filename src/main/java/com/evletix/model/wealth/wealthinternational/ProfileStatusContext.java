/*
 * Defines a profile status context model with no fields. CREATOR builds instances from a Parcel
 * through the protected constructor, which reads nothing because writeToParcel writes nothing.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Profile status context as sent by the service.
 */
public class ProfileStatusContext implements Parcelable {

    public ProfileStatusContext() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ProfileStatusContext> CREATOR = new Parcelable.Creator<ProfileStatusContext>() {
        @Override
        public ProfileStatusContext createFromParcel(Parcel source) {
            return new ProfileStatusContext(source);
        }

        @Override
        public ProfileStatusContext[] newArray(int size) {
            return new ProfileStatusContext[size];
        }
    };

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ProfileStatusContext(Parcel in) {

    }
}

/*
 * Defines an offshore user profile model with no fields. It implements Parcelable with an empty
 * writeToParcel and an empty protected Parcel constructor, and CREATOR connects that constructor
 * to the framework.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Offshore user profile as sent by the service.
 */
public class OffshoreUserProfile implements Parcelable {

    public OffshoreUserProfile() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<OffshoreUserProfile> CREATOR = new Parcelable.Creator<OffshoreUserProfile>() {
        @Override
        public OffshoreUserProfile createFromParcel(Parcel source) {
            return new OffshoreUserProfile(source);
        }

        @Override
        public OffshoreUserProfile[] newArray(int size) {
            return new OffshoreUserProfile[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected OffshoreUserProfile(Parcel in) {

    }
}

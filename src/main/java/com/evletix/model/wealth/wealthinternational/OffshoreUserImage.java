/*
 * Defines a Parcelable model for an offshore user image that declares no fields, so no image data
 * or other values are held or moved.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Offshore user image as sent by the service.
 */
public class OffshoreUserImage implements Parcelable {

    public OffshoreUserImage() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<OffshoreUserImage> CREATOR = new Parcelable.Creator<OffshoreUserImage>() {
        // Passes the Parcel to the protected constructor, which reads nothing to match
        // writeToParcel.
        @Override
        public OffshoreUserImage createFromParcel(Parcel source) {
            return new OffshoreUserImage(source);
        }

        @Override
        public OffshoreUserImage[] newArray(int size) {
            return new OffshoreUserImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected OffshoreUserImage(Parcel in) {

    }
}

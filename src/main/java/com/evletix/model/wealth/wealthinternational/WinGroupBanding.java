/*
 * Defines a WinGroupBanding model with no fields. Parcel support is present but moves nothing:
 * CREATOR calls the protected constructor, which reads nothing, matching writeToParcel.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Win group banding as sent by the service.
 */
public class WinGroupBanding implements Parcelable {

    public WinGroupBanding() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<WinGroupBanding> CREATOR = new Parcelable.Creator<WinGroupBanding>() {
        @Override
        public WinGroupBanding createFromParcel(Parcel source) {
            return new WinGroupBanding(source);
        }

        // Allocates an array of nulls of the given size.
        @Override
        public WinGroupBanding[] newArray(int size) {
            return new WinGroupBanding[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected WinGroupBanding(Parcel in) {

    }
}

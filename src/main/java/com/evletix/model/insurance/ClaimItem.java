/*
 * Parcelable model with no fields; it goes into a Parcel as zero bytes and CREATOR rebuilds it
 * through the Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Claim item as sent by the service.
 */
public class ClaimItem implements Parcelable {

    public ClaimItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ClaimItem> CREATOR = new Parcelable.Creator<ClaimItem>() {
        @Override
        public ClaimItem createFromParcel(Parcel source) {
            return new ClaimItem(source);
        }

        @Override
        public ClaimItem[] newArray(int size) {
            return new ClaimItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing; added fields must be
     * written here and read there in one order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ClaimItem(Parcel in) {

    }
}

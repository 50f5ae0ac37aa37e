/*
 * Has no fields to parcel, so writing adds nothing and reading through CREATOR returns a new,
 * empty FutureDatedItem.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Future dated item as sent by the service.
 */
public class FutureDatedItem implements Parcelable {

    public FutureDatedItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<FutureDatedItem> CREATOR = new Parcelable.Creator<FutureDatedItem>() {
        @Override
        public FutureDatedItem createFromParcel(Parcel source) {
            return new FutureDatedItem(source);
        }

        @Override
        public FutureDatedItem[] newArray(int size) {
            return new FutureDatedItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads nothing, matching writeToParcel. If one side read or wrote a value the other did not,
     * later data in the same Parcel would be misread.
     */
    protected FutureDatedItem(Parcel in) {

    }
}

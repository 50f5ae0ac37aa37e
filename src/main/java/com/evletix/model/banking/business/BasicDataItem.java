/*
 * No fields are parceled; CREATOR rebuilds an instance with a protected constructor that reads
 * nothing, mirroring the empty writeToParcel.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Basic data item as sent by the service.
 */
public class BasicDataItem implements Parcelable {

    public BasicDataItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<BasicDataItem> CREATOR = new Parcelable.Creator<BasicDataItem>() {
        @Override
        public BasicDataItem createFromParcel(Parcel source) {
            // Leaves the source Parcel position untouched.
            return new BasicDataItem(source);
        }

        @Override
        public BasicDataItem[] newArray(int size) {
            return new BasicDataItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: there are no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected BasicDataItem(Parcel in) {

    }
}

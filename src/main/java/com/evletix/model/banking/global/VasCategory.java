/*
 * Empty Parcelable model: the write side adds no bytes and the read side takes none, so CREATOR
 * always returns a new blank object.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Vas category as sent by the service.
 */
public class VasCategory implements Parcelable {

    public VasCategory() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<VasCategory> CREATOR = new Parcelable.Creator<VasCategory>() {
        @Override
        public VasCategory createFromParcel(Parcel source) {
            return new VasCategory(source);
        }

        @Override
        public VasCategory[] newArray(int size) {
            return new VasCategory[size];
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
     * Reads nothing, matching the empty writeToParcel above.
     */
    protected VasCategory(Parcel in) {

    }
}

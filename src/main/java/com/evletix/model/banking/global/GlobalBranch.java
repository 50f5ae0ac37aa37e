/*
 * Empty Parcelable model. Writing adds nothing to the parcel and reading takes nothing from it, so
 * CREATOR always yields a fresh blank object.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Global branch as sent by the service.
 */
public class GlobalBranch implements Parcelable {

    public GlobalBranch() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<GlobalBranch> CREATOR = new Parcelable.Creator<GlobalBranch>() {
        @Override
        public GlobalBranch createFromParcel(Parcel source) {
            return new GlobalBranch(source);
        }

        @Override
        public GlobalBranch[] newArray(int size) {
            return new GlobalBranch[size];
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
     * Reads nothing, so the parcel position after this object is unchanged.
     */
    protected GlobalBranch(Parcel in) {

    }
}

/*
 * Has no state to carry, so its parcel write adds nothing and its Parcel constructor reads
 * nothing, yielding a new, empty instance.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Item refresh info as sent by the service.
 */
public class ItemRefreshInfo implements Parcelable {

    public ItemRefreshInfo() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ItemRefreshInfo> CREATOR = new Parcelable.Creator<ItemRefreshInfo>() {
        @Override
        public ItemRefreshInfo createFromParcel(Parcel source) {
            return new ItemRefreshInfo(source);
        }

        @Override
        public ItemRefreshInfo[] newArray(int size) {
            return new ItemRefreshInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty since the class has no fields; any field added needs a write here and a read in the
     * Parcel constructor, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ItemRefreshInfo(Parcel in) {

    }
}

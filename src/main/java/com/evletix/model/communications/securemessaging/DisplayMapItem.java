/*
 * Holds no fields, so a Parcel round trip carries nothing. writeToParcel writes no data, and the
 * Parcel constructor reads none, so a rebuilt instance matches a new one in content. Android
 * rebuilds instances through CREATOR, and describeContents reports no file descriptors.
 */
package com.evletix.model.communications.securemessaging;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Display map item as sent by the service.
 */
public class DisplayMapItem implements Parcelable {

    public DisplayMapItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DisplayMapItem> CREATOR = new Parcelable.Creator<DisplayMapItem>() {
        @Override
        public DisplayMapItem createFromParcel(Parcel source) {
            return new DisplayMapItem(source);
        }

        @Override
        public DisplayMapItem[] newArray(int size) {
            return new DisplayMapItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected DisplayMapItem(Parcel in) {

    }
}

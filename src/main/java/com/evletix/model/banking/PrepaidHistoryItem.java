/*
 * A field-less Parcelable whose CREATOR rebuilds instances through the protected Parcel
 * constructor, which consumes no bytes because writeToParcel writes none.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Prepaid history item as sent by the service.
 */
public class PrepaidHistoryItem implements Parcelable {

    public PrepaidHistoryItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<PrepaidHistoryItem> CREATOR = new Parcelable.Creator<PrepaidHistoryItem>() {
        @Override
        public PrepaidHistoryItem createFromParcel(Parcel source) {
            return new PrepaidHistoryItem(source);
        }

        @Override
        public PrepaidHistoryItem[] newArray(int size) {
            // Slots of the returned array start as null until the Parcel fills them.
            return new PrepaidHistoryItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected PrepaidHistoryItem(Parcel in) {

    }
}

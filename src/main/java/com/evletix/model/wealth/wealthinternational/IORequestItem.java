/*
 * Defines an IORequestItem model that has no fields, so neither Gson nor a Parcel moves any values
 * for it. CREATOR still gives the Parcel framework a way to make instances and arrays.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Io request item as sent by the service.
 */
public class IORequestItem implements Parcelable {

    public IORequestItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<IORequestItem> CREATOR = new Parcelable.Creator<IORequestItem>() {
        @Override
        public IORequestItem createFromParcel(Parcel source) {
            return new IORequestItem(source);
        }

        @Override
        public IORequestItem[] newArray(int size) {
            return new IORequestItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected IORequestItem(Parcel in) {

    }
}

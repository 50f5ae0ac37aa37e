/*
 * Parcelable type with no fields, so nothing crosses the parcel and each round trip yields a new,
 * empty instance.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Date value item as sent by the service.
 */
public class DateValueItem implements Parcelable {

    public DateValueItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<DateValueItem> CREATOR = new Parcelable.Creator<DateValueItem>() {
        @Override
        public DateValueItem createFromParcel(Parcel source) {
            return new DateValueItem(source);
        }

        @Override
        public DateValueItem[] newArray(int size) {
            return new DateValueItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, to match the Parcel constructor that reads nothing; the two must stay in
     * step if fields are added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected DateValueItem(Parcel in) {

    }
}

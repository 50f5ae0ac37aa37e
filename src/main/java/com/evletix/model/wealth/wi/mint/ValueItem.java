/*
 * Parcelable type with no fields, so both writeToParcel and the Parcel constructor do nothing. A
 * copy sent through a Parcel returns as a fresh empty instance.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Value item as sent by the service.
 */
public class ValueItem implements Parcelable {

    public ValueItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ValueItem> CREATOR = new Parcelable.Creator<ValueItem>() {
        @Override
        public ValueItem createFromParcel(Parcel source) {
            return new ValueItem(source);
        }

        @Override
        public ValueItem[] newArray(int size) {
            return new ValueItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ValueItem(Parcel in) {

    }
}

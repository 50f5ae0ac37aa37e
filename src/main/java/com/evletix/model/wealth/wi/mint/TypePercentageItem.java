/*
 * Parcelable type without state: nothing is written by writeToParcel and nothing is read by the
 * Parcel constructor. Any instance rebuilt from a Parcel is a new empty object, and Gson leaves it
 * empty as well.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Type percentage item as sent by the service.
 */
public class TypePercentageItem implements Parcelable {

    public TypePercentageItem() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<TypePercentageItem> CREATOR = new Parcelable.Creator<TypePercentageItem>() {
        @Override
        public TypePercentageItem createFromParcel(Parcel source) {
            return new TypePercentageItem(source);
        }

        @Override
        public TypePercentageItem[] newArray(int size) {
            return new TypePercentageItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected TypePercentageItem(Parcel in) {

    }
}

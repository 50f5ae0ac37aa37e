/*
 * Parcelable with no state: writeToParcel and the parcel constructor are both empty, so a round
 * trip through CREATOR yields an instance that holds nothing, like one made by the public
 * constructor.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Review date as sent by the service.
 */
public class ReviewDate implements Parcelable {

    public ReviewDate() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ReviewDate> CREATOR = new Parcelable.Creator<ReviewDate>() {
        @Override
        public ReviewDate createFromParcel(Parcel source) {
            return new ReviewDate(source);
        }

        @Override
        public ReviewDate[] newArray(int size) {
            return new ReviewDate[size];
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
     * Reads nothing, matching the empty write.
     */
    protected ReviewDate(Parcel in) {

    }
}

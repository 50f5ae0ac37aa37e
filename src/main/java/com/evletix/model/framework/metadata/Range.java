/*
 * Gives a range a Parcel form holding no values; writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so each read yields a new empty Range.
 */
package com.evletix.model.framework.metadata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A range of values.
 */
public class Range implements Parcelable {

    public Range() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<Range> CREATOR = new Parcelable.Creator<Range>() {
        @Override
        public Range createFromParcel(Parcel source) {
            return new Range(source);
        }

        @Override
        public Range[] newArray(int size) {
            return new Range[size];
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
     * Has to mirror writeToParcel field for field and in the same order; both are empty here.
     */
    protected Range(Parcel in) {

    }
}

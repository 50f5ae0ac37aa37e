/*
 * Parcelable model with no fields; an instance crosses a Parcel as zero bytes and CREATOR rebuilds
 * it via the Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Option list as sent by the service.
 */
public class OptionList implements Parcelable {

    public OptionList() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<OptionList> CREATOR = new Parcelable.Creator<OptionList>() {
        @Override
        public OptionList createFromParcel(Parcel source) {
            return new OptionList(source);
        }

        @Override
        public OptionList[] newArray(int size) {
            return new OptionList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the constructor below that reads nothing; new fields must be
     * written and read in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected OptionList(Parcel in) {

    }
}

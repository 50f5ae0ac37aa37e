/*
 * Field-less Parcelable: nothing goes into the Parcel on write and nothing is taken out on read,
 * so unparceled copies match a fresh instance.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Interest breakdown as sent by the service.
 */
public class InterestBreakdown implements Parcelable {

    public InterestBreakdown() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<InterestBreakdown> CREATOR = new Parcelable.Creator<InterestBreakdown>() {
        @Override
        public InterestBreakdown createFromParcel(Parcel source) {
            return new InterestBreakdown(source);
        }

        @Override
        public InterestBreakdown[] newArray(int size) {
            return new InterestBreakdown[size];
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
     * Paired with writeToParcel; reads must mirror its writes in order, and both are empty.
     */
    protected InterestBreakdown(Parcel in) {

    }
}

/*
 * Parcelable model with no fields; an instance crosses a Parcel as zero bytes and CREATOR rebuilds
 * it via the protected Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Claim details as sent by the service.
 */
public class ClaimDetails implements Parcelable {

    public ClaimDetails() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ClaimDetails> CREATOR = new Parcelable.Creator<ClaimDetails>() {
        @Override
        public ClaimDetails createFromParcel(Parcel source) {
            return new ClaimDetails(source);
        }

        @Override
        public ClaimDetails[] newArray(int size) {
            return new ClaimDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and the constructor below reads nothing; a new field needs a write here and a
     * read there, in matching order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ClaimDetails(Parcel in) {

    }
}

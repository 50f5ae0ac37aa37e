/*
 * Parcelable model with no fields; an instance crosses a Parcel as zero bytes and CREATOR rebuilds
 * it through the protected Parcel constructor.
 */
package com.evletix.model.insurance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Claim tracking data as sent by the service.
 */
public class ClaimTrackingData implements Parcelable {

    public ClaimTrackingData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ClaimTrackingData> CREATOR = new Parcelable.Creator<ClaimTrackingData>() {
        @Override
        public ClaimTrackingData createFromParcel(Parcel source) {
            return new ClaimTrackingData(source);
        }

        @Override
        public ClaimTrackingData[] newArray(int size) {
            return new ClaimTrackingData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and the Parcel constructor reads nothing; any field added must be written and
     * read in the same order, or later values shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ClaimTrackingData(Parcel in) {

    }
}

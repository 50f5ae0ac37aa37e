/*
 * Carries no fields, so parcelling it writes nothing of its own, and createFromParcel only
 * constructs a new instance through the protected parcel constructor.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Review graph data as sent by the service.
 */
public class ReviewGraphData implements Parcelable {

    public ReviewGraphData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ReviewGraphData> CREATOR = new Parcelable.Creator<ReviewGraphData>() {
        @Override
        public ReviewGraphData createFromParcel(Parcel source) {
            return new ReviewGraphData(source);
        }

        @Override
        public ReviewGraphData[] newArray(int size) {
            return new ReviewGraphData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here must be written in the order the parcel constructor reads it, or later
     * reads from an enclosing parcel would shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ReviewGraphData(Parcel in) {

    }
}

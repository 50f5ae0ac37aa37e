/*
 * Parcelable with no fields: writeToParcel leaves the parcel untouched and the parcel constructor
 * reads nothing back.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stepper state data as sent by the service.
 */
public class StepperStateData implements Parcelable {

    public StepperStateData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<StepperStateData> CREATOR = new Parcelable.Creator<StepperStateData>() {
        @Override
        public StepperStateData createFromParcel(Parcel source) {
            return new StepperStateData(source);
        }

        @Override
        public StepperStateData[] newArray(int size) {
            // Allocates an array of nulls of the requested size, which Parcel fills when reading
            // typed arrays of this class.
            return new StepperStateData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected StepperStateData(Parcel in) {

    }
}

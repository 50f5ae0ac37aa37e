/*
 * Declares no fields, so the Parcelable methods write nothing and read nothing, and an instance
 * crossing a Parcel comes back as a new empty object. The read must take zero bytes so that later
 * values in the same Parcel stay aligned.
 */
package com.evletix.model.wealth.wi.roboadvisor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fund data as sent by the service.
 */
public class FundData implements Parcelable {

    public FundData() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<FundData> CREATOR = new Parcelable.Creator<FundData>() {
        @Override
        public FundData createFromParcel(Parcel source) {
            return new FundData(source);
        }

        @Override
        public FundData[] newArray(int size) {
            return new FundData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected FundData(Parcel in) {

    }
}

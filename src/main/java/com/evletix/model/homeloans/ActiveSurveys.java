/*
 * Parcelable model with no fields, so an instance crosses a Parcel as zero bytes and CREATOR
 * rebuilds it through the protected Parcel constructor.
 */
package com.evletix.model.homeloans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Active surveys as sent by the service.
 */
public class ActiveSurveys implements Parcelable {

    public ActiveSurveys() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<ActiveSurveys> CREATOR = new Parcelable.Creator<ActiveSurveys>() {
        @Override
        public ActiveSurveys createFromParcel(Parcel source) {
            return new ActiveSurveys(source);
        }

        @Override
        public ActiveSurveys[] newArray(int size) {
            return new ActiveSurveys[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and the Parcel constructor reads nothing; any field added must be written
     * here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ActiveSurveys(Parcel in) {

    }
}

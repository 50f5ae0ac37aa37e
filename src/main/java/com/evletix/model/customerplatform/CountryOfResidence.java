package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Country of residence as sent by the service.
 */
public class CountryOfResidence implements Parcelable {

    public CountryOfResidence() {
        super();
    }

    // Parcelable
    public static final Parcelable.Creator<CountryOfResidence> CREATOR = new Parcelable.Creator<CountryOfResidence>() {
        @Override
        public CountryOfResidence createFromParcel(Parcel source) {
            return new CountryOfResidence(source);
        }

        @Override
        public CountryOfResidence[] newArray(int size) {
            return new CountryOfResidence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CountryOfResidence(Parcel in) {

    }
}
